package com.beldatix.vetmemoddx.thirdleveldata;

import androidx.annotation.Keep;

import com.beldatix.vetmemoddx.shared.view.materialsearchbar.data.SearchableDataElement;

/**
 * Interface pour les données de troisième niveau.
 */
@Keep
public interface ThirdLevelDataElement {

    /**
     * Le type de données pour l'élément de troisième niveau (signe clinique ou résultat de laboratoire)
     */
    SearchableDataElement getElementType();

    /**
     * Identifiant de l'élément
     */
    int getElementId();

    /**
     * Indique si cet élément fait partie de l'historique
     */
    boolean getElementIsHistoric();

    /**
     * Définition de l'élément
     */
    String getElementDefinition();

    /**
     * Combinaisons associées à l'élément
     */
    String getElementCombinaisons();

    /**
     * Titre ou intitulé de l'élément
     */
    String getElementTitle();

    /**
     * Références bibliographiques de l'élément
     */
    String getElementRefBib();

    /**
     * Causes fréquentes
     */
    String getElementCausesFrequentes();

    /**
     * Autres causes
     */
    String getElementAutresCauses();
}

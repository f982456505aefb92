package com.beldatix.vetmemoddx.thirdleveldata

import androidx.annotation.Keep

import com.beldatix.vetmemoddx.shared.view.materialsearchbar.data.SearchableDataElement

/**
 * Interface pour les données de troisième niveau.
 */
@Keep
interface ThirdLevelDataElement {

    /**
     * Le type de données pour l'élément de troisième niveau (signe clinique ou résultat de laboratoire)
     */
    val elementType: SearchableDataElement

    /**
     * Identifiant de l'élément
     */
    val elementId: Int

    /**
     * Indique si cet élément fait partie de l'historique
     */
    val elementIsHistoric: Boolean

    /**
     * Définition de l'élément
     */
    val elementDefinition: String

    /**
     * Combinaisons associées à l'élément
     */
    val elementCombinaisons: String

    /**
     * Titre ou intitulé de l'élément
     */
    val elementTitle: String

    /**
     * Références bibliographiques de l'élément
     */
    val elementRefBib: String

    /**
     * Causes fréquentes
     */
    val elementCausesFrequentes: String

    /**
     * Autres causes
     */
    val elementAutresCauses: String
}

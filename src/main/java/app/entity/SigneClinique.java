/*
 * Holds one clinical sign row as immutable text fields and exposes it through the
 * ThirdLevelDataElement interface. That interface lets lists, search suggestions and the details
 * screen handle it like the other element kinds.
 */
package app.entity;

import com.beldatix.vetmemoddx.shared.view.materialsearchbar.data.SearchableDataElement;
import com.beldatix.vetmemoddx.thirdleveldata.ThirdLevelDataElement;

/**
 * A row of the SigneClinique table (a clinical sign). historicData is not a constructor value; it
 * marks the element last opened.
 */
public final class SigneClinique implements ThirdLevelDataElement {
    private final int id;
    private final String title;
    private final String definition;
    private final String maincauses;
    private final String othercauses;
    private final String combinationcauses;
    private final String bibliographicreferences;
    /**
     * Starts false and is not set here. Callers set it directly, and getElementIsHistoric reports
     * it, for example to choose the historic icon in search suggestions.
     */
    public boolean historicData;

    /**
     * Values are stored as given, with no null checks, so any text getter can return null.
     */
    public SigneClinique(int id, String title, String definition, String maincauses, String othercauses,
            String combinationcauses, String bibliographicreferences) {
        this.id = id;
        this.title = title;
        this.definition = definition;
        this.maincauses = maincauses;
        this.othercauses = othercauses;
        this.combinationcauses = combinationcauses;
        this.bibliographicreferences = bibliographicreferences;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDefinition() {
        return definition;
    }

    public String getMaincauses() {
        return maincauses;
    }

    public String getOthercauses() {
        return othercauses;
    }

    public String getCombinationcauses() {
        return combinationcauses;
    }

    public String getBibliographicreferences() {
        return bibliographicreferences;
    }

    /**
     * Always SIGNE_CLINIQUE. SearchSuggestionAdapter sends every type other than
     * LABORATOIRE_RESULTAT to the SIGNE_CLINIQUE details screen.
     */
    @Override
    public SearchableDataElement getElementType() {
        return SearchableDataElement.SIGNE_CLINIQUE;
    }

    /**
     * The row id, which ActionDispatcher passes to the details screen to find this sign.
     */
    @Override
    public int getElementId() {
        return id;
    }

    @Override
    public boolean getElementIsHistoric() {
        return historicData;
    }

    @Override
    public String getElementDefinition() {
        return definition;
    }

    @Override
    public String getElementCombinaisons() {
        return combinationcauses;
    }

    @Override
    public String getElementTitle() {
        return title;
    }

    @Override
    public String getElementRefBib() {
        return bibliographicreferences;
    }

    /**
     * The interface getters map onto columns: causes frequentes to maincauses, autres causes to
     * othercauses, combinaisons to combinationcauses and ref bib to bibliographicreferences.
     */
    @Override
    public String getElementCausesFrequentes() {
        return maincauses;
    }

    @Override
    public String getElementAutresCauses() {
        return othercauses;
    }
}

/*
 * Builds once, at class load, a table from SearchableDataElement ordinal to case index:
 * SIGNE_CLINIQUE is 1 and LABORATOIRE_RESULTAT is 2.
 */
package app.ui.adapter;

import com.beldatix.vetmemoddx.shared.view.materialsearchbar.data.SearchableDataElement;

public abstract class ElementTypeMap {

    // Case index per SearchableDataElement ordinal; 0 where no case applies.
    public static final int[] SEARCHABLE_DATA_ELEMENT;

    static {
        int[] ordinals = new int[SearchableDataElement.values().length];
        // Each assignment has its own try, so a constant absent at runtime leaves its slot 0.
        try {
            ordinals[SearchableDataElement.SIGNE_CLINIQUE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[SearchableDataElement.LABORATOIRE_RESULTAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        SEARCHABLE_DATA_ELEMENT = ordinals;
    }
}

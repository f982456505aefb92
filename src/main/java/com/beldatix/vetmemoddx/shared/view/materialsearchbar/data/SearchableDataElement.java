package com.beldatix.vetmemoddx.shared.view.materialsearchbar.data;

import androidx.annotation.Keep;

import enumentries.EnumEntryList;

import enumutil.EnumEntryUtil;

/**
 * Enum représentant le type de données qui peuvent être recherchées dans
 * la barre de recherche matérielle.
 */
@Keep
public enum SearchableDataElement {
    SIGNE_CLINIQUE,
    LABORATOIRE_RESULTAT;

    /**
     * Built once from values(), so entries follow declaration order; reordering the constants
     * changes that order.
     */
    private static final EnumEntryList ENTRIES = EnumEntryUtil.entriesOf(values());

    public static EnumEntryList getEntries() {
        return ENTRIES;
    }
}

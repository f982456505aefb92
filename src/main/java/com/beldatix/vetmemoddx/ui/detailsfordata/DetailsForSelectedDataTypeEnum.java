/*
 * Lists the three kinds of item the details screen can show, with the entry list built once from
 * values() and returned by getEntries().
 */
package com.beldatix.vetmemoddx.ui.detailsfordata;

import androidx.annotation.Keep;

import enumentries.EnumEntryList;

import enumutil.EnumEntryUtil;

@Keep
public enum DetailsForSelectedDataTypeEnum {
    SIGNE_CLINIQUE,
    RESULTAT_LABORATOIRE,
    COMMEMORATIF_CLINIQUE;

    private static final EnumEntryList ENTRIES = EnumEntryUtil.entriesOf(values());

    public static EnumEntryList getEntries() {
        return ENTRIES;
    }
}

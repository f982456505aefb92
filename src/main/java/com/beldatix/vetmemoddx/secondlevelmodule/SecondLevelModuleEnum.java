/*
 * Enumerates three second-level module kinds, each holding a fixed integer id from 1 to 3, plus an
 * entry list built once from values().
 */
package com.beldatix.vetmemoddx.secondlevelmodule;

import enumentries.EnumEntryList;

import androidx.annotation.Keep;

import enumutil.EnumEntryUtil;

@Keep
public enum SecondLevelModuleEnum {
    SIGNE_CLINIQUE_MODULES(1),
    SIGNE_COMMEMORATIF_MODULES(2),
    RESULTAT_LABORATOIRE_MODULES(3);
    
    private static final EnumEntryList $ENTRIES = EnumEntryUtil.entriesOf(values());
    private final int id;

    private SecondLevelModuleEnum(int i) {
        this.id = i;
    }

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    /**
     * Unlike ordinal(), the id does not change if constants are reordered.
     */
    public final int getId() {
        return this.id;
    }
}

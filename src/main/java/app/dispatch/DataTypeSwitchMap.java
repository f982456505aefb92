/*
 * Builds a table from each ordinal of DetailsForSelectedDataTypeEnum to a switch label, so that a
 * switch can match RESULTAT_LABORATOIRE through label 1.
 */
package app.dispatch;

import com.beldatix.vetmemoddx.ui.detailsfordata.DetailsForSelectedDataTypeEnum;

public abstract class DataTypeSwitchMap {
    public static final int[] $SwitchMap$com$beldatix$vetmemoddx$ui$detailsfordata$DetailsForSelectedDataTypeEnum;

    // Maps enum ordinals to switch case labels.
    static {
        // One slot per enum constant; every slot not set below stays 0, which matches no case
        // label and falls to the default branch.
        int[] ordinals = new int[DetailsForSelectedDataTypeEnum.values().length];
        try {
            ordinals[DetailsForSelectedDataTypeEnum.RESULTAT_LABORATOIRE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$beldatix$vetmemoddx$ui$detailsfordata$DetailsForSelectedDataTypeEnum = ordinals;
    }
}

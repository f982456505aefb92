/*
 * Maps each DetailsForSelectedDataTypeEnum ordinal to a branch number: RESULTAT_LABORATOIRE gets 1
 * and every other constant stays 0. A missing constant is caught, leaving its slot at 0.
 */
package app.ui.combiner;

import com.beldatix.vetmemoddx.ui.detailsfordata.DetailsForSelectedDataTypeEnum;

public abstract class DetailsTypeSwitchMap {
    public static final int[] $SwitchMap$com$beldatix$vetmemoddx$ui$detailsfordata$DetailsForSelectedDataTypeEnum;

    static {
        int[] iArr = new int[DetailsForSelectedDataTypeEnum.values().length];
        try {
            iArr[DetailsForSelectedDataTypeEnum.RESULTAT_LABORATOIRE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$beldatix$vetmemoddx$ui$detailsfordata$DetailsForSelectedDataTypeEnum = iArr;
    }
}

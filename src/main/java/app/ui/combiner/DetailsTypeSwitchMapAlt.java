package app.ui.combiner;

import com.beldatix.vetmemoddx.ui.detailsfordata.DetailsForSelectedDataTypeEnum;

public abstract class DetailsTypeSwitchMapAlt {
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

package com.beldatix.vetmemoddx.ui.main;

import androidx.annotation.Keep;

import com.beldatix.vetmemoddx.ui.detailsfordata.DetailsForSelectedDataTypeEnum;

import kotlin.jvm.internal.Intrinsics;

/**
 * Class which contains the element ID and the detailsForSelectedDataTypeEnum
 * class instance to use.
 */
@Keep
public final class SearchDataForMain {

    /**
     * Any int is accepted. No range check is applied here or in the setter.
     */
    private int elementId;

    /**
     * Kind of data to get and use for search treatment.
     */
    private DetailsForSelectedDataTypeEnum detailsForSelectedDataTypeEnum;

    /**
     * A null enum is rejected here and in the setter. The setter reports it under the name
     * "<set-?>".
     */
    public SearchDataForMain(
            int elementId, DetailsForSelectedDataTypeEnum detailsForSelectedDataTypeEnum) {
        Intrinsics.checkNotNullParameter(detailsForSelectedDataTypeEnum, "detailsForSelectedDataTypeEnum");
        this.elementId = elementId;
        this.detailsForSelectedDataTypeEnum = detailsForSelectedDataTypeEnum;
    }

    public final DetailsForSelectedDataTypeEnum getDetailsForSelectedDataTypeEnum() {
        return this.detailsForSelectedDataTypeEnum;
    }

    public final int getElementId() {
        return this.elementId;
    }

    public final void setDetailsForSelectedDataTypeEnum(DetailsForSelectedDataTypeEnum detailsForSelectedDataTypeEnum) {
        Intrinsics.checkNotNullParameter(
                detailsForSelectedDataTypeEnum,
                "<set-?>");
        this.detailsForSelectedDataTypeEnum = detailsForSelectedDataTypeEnum;
    }

    public final void setElementId(int elementId) {
        this.elementId = elementId;
    }

    /** Equal when they name the same element of the same kind, as the combiner's selection map expects. */
    @Override
    public boolean equals(Object other) {
        return other instanceof SearchDataForMain && ((SearchDataForMain) other).elementId == elementId
                && ((SearchDataForMain) other).detailsForSelectedDataTypeEnum == detailsForSelectedDataTypeEnum;
    }

    @Override
    public int hashCode() {
        return 31 * elementId + detailsForSelectedDataTypeEnum.hashCode();
    }
}

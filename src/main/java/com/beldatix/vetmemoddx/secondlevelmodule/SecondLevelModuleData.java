package com.beldatix.vetmemoddx.secondlevelmodule;

import androidx.annotation.Keep;

@Keep
public interface SecondLevelModuleData {
    String getDataIcone();

    int getDataId();

    boolean getDataIsValeurDeReferences();

    String getDataName();

    int getDataPlace();

    SecondLevelModuleEnum getDataType();
}

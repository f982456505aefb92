package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.content.Intent;

import com.beldatix.vetmemoddx.secondlevelmodule.SecondLevelModuleEnum;
import com.beldatix.vetmemoddx.ui.secondlevelelement.SecondLevelElementActivity;

/** l is the module family chosen last, t stores it and opens that family's screen. */
public final class b2_2 {
    public static SecondLevelModuleEnum family;

    private b2_2() {
    }

    public static SecondLevelModuleEnum l() {
        return family;
    }

    public static void t(Context context, SecondLevelModuleEnum chosen) {
        family = chosen;
        context.startActivity(new Intent(context, SecondLevelElementActivity.class));
    }
}

package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.content.Intent;

import com.beldatix.vetmemoddx.secondlevelmodule.SecondLevelModuleEnum;
import com.beldatix.vetmemoddx.ui.secondlevelelement.SecondLevelElementActivity;

import java.io.File;

import kotlin.ResultKt;
import kotlin.io.FilesKt;

/**
 * u checks a coroutine step's incoming result: a failure is thrown on. l is the module family
 * chosen last, t stores it and opens that family's screen. i deletes a file or folder tree.
 */
public final class b2_2 {
    public static SecondLevelModuleEnum family;

    private b2_2() {
    }

    public static void u(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static SecondLevelModuleEnum l() {
        return family;
    }

    public static void t(Context context, SecondLevelModuleEnum chosen) {
        family = chosen;
        context.startActivity(new Intent(context, SecondLevelElementActivity.class));
    }

    public static boolean i(File file) {
        return FilesKt.deleteRecursively(file);
    }
}

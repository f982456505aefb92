package navigation;

import android.content.Context;
import android.content.Intent;

import com.beldatix.vetmemoddx.secondlevelmodule.SecondLevelModuleEnum;
import com.beldatix.vetmemoddx.ui.thirdlevelelement.ThirdLevelElementActivity;
import com.google.android.gms.internal.measurement.b2_2;

import modulestate.CombinerClickListener;

/** Opens the element list of one module, keeping its family, id and name for that screen. */
public final class ThirdLevelLauncher {
    private ThirdLevelLauncher() {
    }

    public static void start(Context context, SecondLevelModuleEnum family, int moduleId, String moduleName) {
        b2_2.family = family;
        CombinerClickListener.parentModule = family;
        CombinerClickListener.moduleCode = moduleId;
        CombinerClickListener.moduleName = moduleName;
        context.startActivity(new Intent(context, ThirdLevelElementActivity.class));
    }
}

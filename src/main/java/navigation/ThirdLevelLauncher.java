package navigation;

import android.content.Context;
import android.content.Intent;

import app.secondlevel.ChosenModuleFamily;

import com.beldatix.vetmemoddx.secondlevelmodule.SecondLevelModuleEnum;
import com.beldatix.vetmemoddx.ui.thirdlevelelement.ThirdLevelElementActivity;

import modulestate.ListedModule;

/** Opens the element list of one module, keeping its family, id and name for that screen. */
public final class ThirdLevelLauncher {
    private ThirdLevelLauncher() {
    }

    public static void start(Context context, SecondLevelModuleEnum family, int moduleId, String moduleName) {
        ChosenModuleFamily.family = family;
        ListedModule.parentModule = family;
        ListedModule.moduleCode = moduleId;
        ListedModule.moduleName = moduleName;
        context.startActivity(new Intent(context, ThirdLevelElementActivity.class));
    }
}

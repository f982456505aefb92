package app.secondlevel;

import android.content.Context;
import android.content.Intent;

import com.beldatix.vetmemoddx.secondlevelmodule.SecondLevelModuleEnum;
import com.beldatix.vetmemoddx.ui.secondlevelelement.SecondLevelElementActivity;

/**
 * The module family chosen last (family, read by get); chooseAndOpen stores it and opens that
 * family's screen.
 */
public final class ChosenModuleFamily {
    public static SecondLevelModuleEnum family;

    private ChosenModuleFamily() {
    }

    public static SecondLevelModuleEnum get() {
        return family;
    }

    public static void chooseAndOpen(Context context, SecondLevelModuleEnum chosen) {
        family = chosen;
        context.startActivity(new Intent(context, SecondLevelElementActivity.class));
    }
}

/*
 * Handles clicks on main screen menu entries, with one listener per entry holding the activity and
 * a fixed action number. Module entries close the activity and open a module family chooser. The
 * tag entry saves the clicked view's tag through a background coroutine in the view model's scope.
 * The fallback entry opens the combiner screen.
 */
package app.mainscreen.handlers;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.secondlevel.ChosenModuleFamily;

import com.beldatix.vetmemoddx.secondlevelmodule.SecondLevelModuleEnum;
import com.beldatix.vetmemoddx.ui.combiner.ActivityCombiner;
import com.beldatix.vetmemoddx.ui.main.MainActivity;
import com.beldatix.vetmemoddx.ui.secondlevelelement.SecondLevelElementActivity;

import kotlinx.coroutines.Dispatchers;
import coroutines.Launcher;

import logging.ExceptionLogger;

/**
 * actionId picks the target: 0, 2 and 3 pass a module enum to ChosenModuleFamily.chooseAndOpen,
 * 1 launches a tag job, and any other value opens ActivityCombiner.
 */
public final class MainMenuClickListener implements View.OnClickListener {

    public final int actionId;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity mainactivity, int action) {
        actionId = action;
        activity = mainactivity;
    }

    @Override
    public final void onClick(View view) {
        int action = actionId;
        MainActivity mainactivity = activity;
        switch (action) {
            case 0:
                // The activity is finished before chooseAndOpen receives it, so the next screen
                // replaces this one; cases 2 and 3 follow the same order.
                mainactivity.finish();
                ChosenModuleFamily.chooseAndOpen(mainactivity, SecondLevelModuleEnum.SIGNE_COMMEMORATIF_MODULES);
                return;
            case 1:
                SearchViewModel viewModel = mainactivity.getViewModel();
                Object obj = view.getTag();
                try {

                    // Only a String tag is saved; a null or non-String tag makes the click do
                    // nothing.
                    if (obj instanceof String) {
                        // The job is bound to the view model's scope and runs on the IO
                        // dispatcher, so the save stays off the main thread.
                        Launcher.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), new HistoricDataSaver(obj, viewModel, null), 2);
                    }
                } catch (Exception e1) {
                    ExceptionLogger.log(e1);
                }
                return;
            case 2:
                mainactivity.finish();
                ChosenModuleFamily.chooseAndOpen(mainactivity, SecondLevelModuleEnum.SIGNE_CLINIQUE_MODULES);
                return;
            case 3:
                mainactivity.finish();
                ChosenModuleFamily.chooseAndOpen(mainactivity, SecondLevelModuleEnum.RESULTAT_LABORATOIRE_MODULES);
                return;
            default:
                mainactivity.finish();
                try {
                    mainactivity.startActivity(new Intent(mainactivity, ActivityCombiner.class));
                    // The transition animations are applied right after startActivity; if either
                    // call throws, the exception is logged and the already-finished activity is
                    // not restored.
                    mainactivity.overridePendingTransition(2130772008, 2130772009);
                } catch (Exception e) {
                    ExceptionLogger.log(e);
                }
                break;
        }
    }
}

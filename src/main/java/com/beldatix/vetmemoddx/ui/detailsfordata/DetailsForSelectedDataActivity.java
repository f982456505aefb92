/*
 * Shows the details of one selected data item. Its type, id and originating screen are read from
 * DataSelectionUtils. onCreate styles the bars white and picks the action bar title from the
 * source ordinal. For the three module sources it also shows the module name in parentheses as a
 * subtitle. It then observes the DetailsViewModel's dataLiveData through ResultHandler and
 * launches LoadDetailsSuspend on the IO dispatcher in the view model's scope. navigateBack serves
 * both the back and home actions: it closes this screen and reopens the source, which is a
 * third-level module list, MainActivity or ActivityCombiner.
 */
package com.beldatix.vetmemoddx.ui.detailsfordata;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelKt;

import base.BaseActivity;

import com.beldatix.vetmemoddx.R;
import com.beldatix.vetmemoddx.secondlevelmodule.SecondLevelModuleEnum;
import com.beldatix.vetmemoddx.ui.combiner.ActivityCombiner;
import com.beldatix.vetmemoddx.ui.main.MainActivity;

import kotlinx.coroutines.Dispatchers;
import coroutines.Launcher;

import app.details.DataSelectionUtils;

import app.dispatch.ActivityValueFunction;
import dispatch.DetailsViewModel;
import dispatch.LoadDetailsSuspend;
import app.dispatch.ResultHandler;

import logging.ExceptionLogger;

import app.mainscreen.handlers.LiveDataObserverWrapper;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

import navigation.ThirdLevelLauncher;

import reflection.KotlinClasses;

import textviews.TextViewApi26Helper;

import toolbars.ToolbarWrapper;

import viewmodels.ViewModelLazy;

public final class DetailsForSelectedDataActivity extends BaseActivity {
    public static final int DEFAULT_VALUE;
    public static final int INIT_FLAG;

    static {
        DEFAULT_VALUE = INIT_FLAG = 0;
    }

    /**
     * Held lazily like the combiner's view model. onCreate reads it twice through getValue() and
     * casts it to DetailsViewModel each time.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(KotlinClasses.of(DetailsViewModel.class),
            new ActivityValueFunction(this, 0),
            new ActivityValueFunction(this, 1),
            new ActivityValueFunction(this, 2));

    /**
     * Back and the toolbar home button share navigateBack, so both return to the screen the
     * details were opened from.
     */
    @Override
    public final void onBackPressed() {
        try {
            navigateBack();
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            // The window and action bar styling matches the combiner screen: white system bars, a
            // white action bar background, an up button and a transparent icon.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getColor(android.R.color.white));
            getWindow().setNavigationBarColor(getColor(android.R.color.white));

            if (getDecorActionBar() != null)
                getDecorActionBar().containerView.setPrimaryBackground(new ColorDrawable(getColor(android.R.color.white)));
            if (getDecorActionBar() != null) getDecorActionBar().setHomeAsUpEnabled(true);
            if (getDecorActionBar() != null) {
                ColorDrawable transparentDrawable = new ColorDrawable(getColor(android.R.color.transparent));
                ToolbarWrapper toolbarWrapper = (ToolbarWrapper) getDecorActionBar().decorToolbar;
                toolbarWrapper.iconDrawable = transparentDrawable;
                toolbarWrapper.refreshIcon();
            }

            // The layout is set before the findViewById calls. The helper is applied to the four
            // title views only on Android O and later.
            setContentView(R.layout.detailsfordata_activity);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                TextViewApi26Helper.apply(findViewById(R.id.details_for_main_title));
                TextViewApi26Helper.apply(findViewById(R.id.details_for_i_title));
                TextViewApi26Helper.apply(findViewById(R.id.details_for_l_title));
                TextViewApi26Helper.apply(findViewById(R.id.details_for_c_title));
            }

            // 0, 1, 2 : modules de deuxième niveau ; 3 : accueil ; 4 : combinateur
            switch (DataSelectionUtils.getDetailsSource().ordinal()) {

                // Sources 0 to 2 show a module title plus the selected module's name in
                // parentheses, so a name "Cardio" becomes the subtitle "(Cardio)".
                case 0: {
                    String title = getString(R.string.i_adv_title);
                    SpannableString spannableString = new SpannableString(title.toUpperCase(Locale.ROOT));
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getColor(R.color.black));
                    spannableString.setSpan(foregroundColorSpan, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    if (getDecorActionBar() != null) {
                        getDecorActionBar().setTitleText(spannableString);
                    }
                    if (getDecorActionBar() != null) {
                        String subtitle = DataSelectionUtils.getSelectedModuleName();
                        subtitle = "(" + subtitle + ")";
                        ToolbarWrapper toolbarWrapper = (ToolbarWrapper) getDecorActionBar().decorToolbar;
                        // The subtitle is stored on the wrapper even when the display bit is
                        // clear. In that case only the toolbar view update is skipped.
                        toolbarWrapper.subtitle = subtitle;
                        // Le sous-titre n'est affiché que si le titre l'est
                        if ((toolbarWrapper.displayOptions & 8) != 0) {
                            toolbarWrapper.toolbar.setSubtitle(subtitle);
                        }
                    }
                    break;
                }

                // Same pattern as case 0, using the l_changcmt_title string.
                case 1: {
                    String title = getString(R.string.l_changcmt_title);
                    SpannableString spannableString = new SpannableString(title.toUpperCase(Locale.ROOT));
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getColor(R.color.black));
                    spannableString.setSpan(foregroundColorSpan, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    if (getDecorActionBar() != null) {
                        getDecorActionBar().setTitleText(spannableString);
                    }
                    if (getDecorActionBar() != null) {
                        String subtitle = DataSelectionUtils.getSelectedModuleName();
                        subtitle = "(" + subtitle + ")";
                        ToolbarWrapper toolbarWrapper = (ToolbarWrapper) getDecorActionBar().decorToolbar;
                        toolbarWrapper.subtitle = subtitle;
                        if ((toolbarWrapper.displayOptions & 8) != 0) {
                            toolbarWrapper.toolbar.setSubtitle(subtitle);
                        }
                    }
                    break;
                }

                // Same pattern as case 0, using the cliniqueorcommmenadv_c string.
                case 2: {
                    String title = getString(R.string.cliniqueorcommmenadv_c);
                    SpannableString spannableString = new SpannableString(title.toUpperCase(Locale.ROOT));
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getColor(R.color.black));
                    spannableString.setSpan(foregroundColorSpan, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    if (getDecorActionBar() != null) {
                        getDecorActionBar().setTitleText(spannableString);
                    }
                    if (getDecorActionBar() != null) {
                        String subtitle = DataSelectionUtils.getSelectedModuleName();
                        subtitle = "(" + subtitle + ")";
                        ToolbarWrapper toolbarWrapper = (ToolbarWrapper) getDecorActionBar().decorToolbar;
                        toolbarWrapper.subtitle = subtitle;
                        if ((toolbarWrapper.displayOptions & 8) != 0) {
                            toolbarWrapper.toolbar.setSubtitle(subtitle);
                        }
                    }
                    break;
                }

                // Home source: the title is the platform's search_go string, with no subtitle.
                case 3: {
                    String title = getString(android.R.string.search_go);
                    SpannableString spannableString = new SpannableString(title.toUpperCase(Locale.ROOT));
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getColor(R.color.black));
                    spannableString.setSpan(foregroundColorSpan, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    if (getDecorActionBar() != null) {
                        getDecorActionBar().setTitleText(spannableString);
                    }
                    break;
                }

                // Combiner source: the same combiner_l title that ActivityCombiner shows, with no
                // subtitle.
                case 4: {
                    String title = getString(R.string.combiner_l);
                    SpannableString spannableString = new SpannableString(title.toUpperCase(Locale.ROOT));
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getColor(R.color.black));
                    spannableString.setSpan(foregroundColorSpan, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    if (getDecorActionBar() != null) {
                        getDecorActionBar().setTitleText(spannableString);
                    }
                    break;
                }

                default:
                    // An unlisted ordinal throws here. The outer catch logs it, so neither the
                    // observer below nor the load gets set up.
                    throw new NoWhenBranchMatchedException();
            }

            // Observation des changements d'état dans le ViewModel
            ((DetailsViewModel) viewModel.getValue()).dataLiveData.observe(this, new LiveDataObserverWrapper(
                    new ResultHandler(0, this), 2));

            // Chargement en arrière-plan des données de l'élément sélectionné
            DetailsViewModel detailsViewModel = (DetailsViewModel) viewModel.getValue();
            // The type and id of the selected item are read once here and handed to
            // LoadDetailsSuspend together with this activity.
            DetailsForSelectedDataTypeEnum dataType = DataSelectionUtils.getDetailsForSelectedDataTypeEnum();
            int dataId = DataSelectionUtils.getSelectedDataId();
            try {
                // viewModelScope is cancelled when the view model is cleared, so the load does not
                // outlive it, and the IO dispatcher keeps the load off the main thread. A failed
                // launch is logged by the inner catch, and the observer registered above stays in
                // place.
                Launcher.launch(ViewModelKt.getViewModelScope(detailsViewModel), Dispatchers.getIO(),
                        new LoadDetailsSuspend(detailsViewModel, dataType, this, dataId, null), 2);
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }

        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        try {
            switch (item.getItemId()) {
                // Home navigates back and breaks to the final return false. Other items go to the
                // base class.
                case android.R.id.home:
                    navigateBack();
                    break;

                default:
                    return super.onOptionsItemSelected(item);
            }
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
        // Reached after the home action or after a logged exception.
        return false;
    }

    public final void navigateBack() {
        try {
            // finish() is called before the source is read, so this screen closes in every case,
            // even when the switch below throws and the exception is only logged.
            finish();
            switch (DataSelectionUtils.getDetailsSource().ordinal()) {

                // Each module source reopens the third-level list for its module family, using the
                // module id and name stored in DataSelectionUtils. The mapping is 0 to
                // SIGNE_CLINIQUE_MODULES, 1 to RESULTAT_LABORATOIRE_MODULES and 2 to
                // SIGNE_COMMEMORATIF_MODULES.
                case 0: {
                    String moduleName = DataSelectionUtils.getSelectedModuleName();
                    int moduleId = DataSelectionUtils.getSelectedModuleId();
                    ThirdLevelLauncher.start(this, SecondLevelModuleEnum.SIGNE_CLINIQUE_MODULES, moduleId, moduleName);
                    break;
                }
                case 1: {
                    String moduleName = DataSelectionUtils.getSelectedModuleName();
                    int moduleId = DataSelectionUtils.getSelectedModuleId();
                    ThirdLevelLauncher.start(this, SecondLevelModuleEnum.RESULTAT_LABORATOIRE_MODULES, moduleId, moduleName);
                    break;
                }
                case 2: {
                    String moduleName = DataSelectionUtils.getSelectedModuleName();
                    int moduleId = DataSelectionUtils.getSelectedModuleId();
                    ThirdLevelLauncher.start(this, SecondLevelModuleEnum.SIGNE_COMMEMORATIF_MODULES, moduleId, moduleName);
                    break;
                }
                // Home source: starts MainActivity with the slide-from-top animation. A failed
                // start is logged.
                case 3: {
                    try {
                        startActivity(new Intent(DetailsForSelectedDataActivity.this, MainActivity.class));
                        overridePendingTransition(R.anim.slide_from_top, R.anim.slide_to_bottom);
                    } catch (Exception e) {
                        ExceptionLogger.log(e);
                    }
                    break;
                }
                // Combiner source: starts ActivityCombiner the same way.
                case 4: {
                    try {
                        startActivity(new Intent(DetailsForSelectedDataActivity.this, ActivityCombiner.class));
                        overridePendingTransition(R.anim.slide_from_top, R.anim.slide_to_bottom);
                    } catch (Exception e) {
                        ExceptionLogger.log(e);
                    }
                    break;
                }
                default:
                    // An unlisted ordinal ends here after finish() has already run, so no screen
                    // is started.
                    throw new NoWhenBranchMatchedException();
            }
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }
}

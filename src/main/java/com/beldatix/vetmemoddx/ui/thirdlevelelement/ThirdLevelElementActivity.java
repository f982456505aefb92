/*
 * Shows the third-level screen for the module family held by ChosenModuleFamily. It uses the same
 * white bar styling as the second level, an upper-cased yellow family title and a family-specific
 * element heading. A subtitle shows the current module code in parentheses. Each onResume launches
 * ThirdLevelModuleLoader with a ResultHandler built from 3 and this activity. Up and back both
 * finish this activity and reopen the second level for the family from
 * ListedModule.getParentModule through ChosenModuleFamily.chooseAndOpen, so navigation goes back
 * one level rather than to MainActivity. Exceptions in each callback are logged by
 * ExceptionLogger.
 */
package com.beldatix.vetmemoddx.ui.thirdlevelelement;

import thirdlevel.ThirdLevelModuleLoader;

import modulestate.ListedModule;

import coroutines.CoroutineLauncher;

import textviews.TextViewApi26Helper;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.LifecycleOwnerKt;

import com.beldatix.vetmemoddx.R;
import com.beldatix.vetmemoddx.secondlevelmodule.SecondLevelModuleEnum;

import app.dispatch.ResultHandler;
import app.secondlevel.ChosenModuleFamily;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import base.BaseActivity;

import logging.ExceptionLogger;

public final class ThirdLevelElementActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Styles the window and action bar, inflates the layout, fills the title and heading for the
     * chosen family, and finally sets the module-code subtitle. The title text view lookups only
     * work after setContentView.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window draw the white status and
            // navigation bar colours set next.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getColor(android.R.color.white));
            getWindow().setNavigationBarColor(getColor(android.R.color.white));
            // getSupportActionBar returns null when the theme has no action bar, so each bar call
            // is guarded and skipped then.
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setBackgroundDrawable(new ColorDrawable(getColor(android.R.color.white)));
            }
            ActionBar supportActionBar2 = getSupportActionBar();
            if (supportActionBar2 != null) {
                supportActionBar2.setDisplayHomeAsUpEnabled(true);
            }
            ActionBar supportActionBar3 = getSupportActionBar();
            if (supportActionBar3 != null) {
                supportActionBar3.setIcon(new ColorDrawable(getColor(android.R.color.transparent)));
            }
            setContentView(R.layout.activity_third_level_element);
            // TextViewApi26Helper is applied only on API 26 and above.
            if (Build.VERSION.SDK_INT >= 26) {
                TextViewApi26Helper.apply((TextView) findViewById(R.id.third_level_element_title_textview));
            }
            // Every case ends in break, not return, so each family reaches the subtitle step after
            // the switch. The headings use the element strings, whereas the second level uses the
            // module strings.
            switch (ChosenModuleFamily.get()) {
                case SIGNE_COMMEMORATIF_MODULES:
                    String string = getString(R.string.main_layout_title_signe_commemoratif);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // Locale.ROOT keeps the upper-casing the same whatever the device language.
                    String upperCase = string.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    SpannableString spannableString = new SpannableString(upperCase);
                    // The colour covers the whole title from 0 to its length; 18 is
                    // Spanned.SPAN_INCLUSIVE_INCLUSIVE, so text added at either end would take the
                    // colour too.
                    spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.custom_yellow)), 0, spannableString.length(), 18);
                    ActionBar supportActionBar4 = getSupportActionBar();
                    if (supportActionBar4 != null) {
                        supportActionBar4.setTitle(spannableString);
                    }
                    ((TextView) findViewById(R.id.third_level_element_title_textview)).setText(getString(R.string.main_layout_title_signe_commemoratif_element));
                    break;
                case SIGNE_CLINIQUE_MODULES:
                    String string2 = getString(R.string.main_layout_title_signe_clinique);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    String upperCase2 = string2.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase2, "toUpperCase(...)");
                    SpannableString spannableString2 = new SpannableString(upperCase2);
                    spannableString2.setSpan(new ForegroundColorSpan(getColor(R.color.custom_yellow)), 0, spannableString2.length(), 18);
                    ActionBar supportActionBar5 = getSupportActionBar();
                    if (supportActionBar5 != null) {
                        supportActionBar5.setTitle(spannableString2);
                    }
                    ((TextView) findViewById(R.id.third_level_element_title_textview)).setText(getString(R.string.main_layout_title_signe_clinique_element));
                    break;
                case RESULTAT_LABORATOIRE_MODULES:
                    String string3 = getString(R.string.main_layout_title_resultat_laboratoire);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    String upperCase3 = string3.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase3, "toUpperCase(...)");
                    SpannableString spannableString3 = new SpannableString(upperCase3);
                    spannableString3.setSpan(new ForegroundColorSpan(getColor(R.color.custom_yellow)), 0, spannableString3.length(), 18);
                    ActionBar supportActionBar6 = getSupportActionBar();
                    if (supportActionBar6 != null) {
                        supportActionBar6.setTitle(spannableString3);
                    }
                    ((TextView) findViewById(R.id.third_level_element_title_textview)).setText(getString(R.string.main_layout_title_resultat_laboratoire_element));
                    break;
                default:
                    // An unknown family throws here; the catch logs it, and the subtitle step is
                    // skipped.
                    throw new NoWhenBranchMatchedException();
            }
            // The subtitle is built as an opening parenthesis, the module code and a closing
            // parenthesis; for example a code ab3 gives (ab3). A null code is appended as the text
            // null.
            ActionBar supportActionBar7 = getSupportActionBar();
            if (supportActionBar7 != null) {
                StringBuilder sb = new StringBuilder("(");
                sb.append(ListedModule.getModuleCode());
                sb.append(')');
                supportActionBar7.setSubtitle(sb.toString());
            }
            return;
        } catch (Exception e) {
            // A failure at any step is only logged, so the later steps are skipped while the
            // activity stays open.
            ExceptionLogger.logException(e);
            return;
        }
    }

    /**
     * Reloads the third-level data on every resume, not only at creation. The lifecycle scope
     * cancels the job when the activity is destroyed.
     */
    @Override
    public final void onResume() {
        try {
            super.onResume();
            try {
                // ResultHandler receives 3 and this activity, following the same pattern as the
                // second level's 2.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), new ThirdLevelModuleLoader(this, null), new ResultHandler(3, this));
                return;
            } catch (Exception e) {
                ExceptionLogger.logException(e);
                return;
            }
        } catch (Exception e2) {
            ExceptionLogger.logException(e2);
            return;
        }
    }

    /**
     * Non-Up items are delegated to the superclass and its result is returned. Up leads back to
     * the parent family's second-level screen, and the method then returns false, also after a
     * logged failure.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        try {
            if (menuItem.getItemId() != android.R.id.home) {
                return super.onOptionsItemSelected(menuItem);
            }
            // finish runs before chooseAndOpen so this screen is dropped as the second-level
            // screen opens. The family comes from ListedModule.getParentModule, not from
            // ChosenModuleFamily.get as in onCreate.
            finish();
            switch (ListedModule.getParentModule()) {
                case SIGNE_COMMEMORATIF_MODULES:
                    ChosenModuleFamily.chooseAndOpen(this, SecondLevelModuleEnum.SIGNE_COMMEMORATIF_MODULES);
                    break;
                case SIGNE_CLINIQUE_MODULES:
                    ChosenModuleFamily.chooseAndOpen(this, SecondLevelModuleEnum.SIGNE_CLINIQUE_MODULES);
                    break;
                case RESULTAT_LABORATOIRE_MODULES:
                    ChosenModuleFamily.chooseAndOpen(this, SecondLevelModuleEnum.RESULTAT_LABORATOIRE_MODULES);
                    break;
                default:
                    // An unknown parent throws after finish has already run; the catch logs it, so
                    // this screen closes without a new one being opened.
                    throw new NoWhenBranchMatchedException();
            }
        } catch (Exception e) {
            ExceptionLogger.logException(e);
        }
        return false;
    }

    /**
     * Overrides back without calling super, so the default back handling never runs; it follows
     * the same parent-family path as Up.
     */
    @Override
    public final void onBackPressed() {
        try {
            finish();
            switch (ListedModule.getParentModule()) {
                case SIGNE_COMMEMORATIF_MODULES:
                    ChosenModuleFamily.chooseAndOpen(this, SecondLevelModuleEnum.SIGNE_COMMEMORATIF_MODULES);
                    return;
                case SIGNE_CLINIQUE_MODULES:
                    ChosenModuleFamily.chooseAndOpen(this, SecondLevelModuleEnum.SIGNE_CLINIQUE_MODULES);
                    return;
                case RESULTAT_LABORATOIRE_MODULES:
                    ChosenModuleFamily.chooseAndOpen(this, SecondLevelModuleEnum.RESULTAT_LABORATOIRE_MODULES);
                    return;
                default:
                    // As with Up, an unknown parent throws after finish; the exception is logged
                    // and no second-level screen opens.
                    throw new NoWhenBranchMatchedException();
            }
        } catch (Exception e) {
            ExceptionLogger.logException(e);
        }
    }
}

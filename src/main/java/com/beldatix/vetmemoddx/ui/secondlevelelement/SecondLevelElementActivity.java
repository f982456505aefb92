/*
 * Shows the second-level screen for the module family held by ChosenModuleFamily. It paints the
 * window and action bar white and puts the family name, upper-cased and yellow, in the action bar.
 * A heading line for that family goes in the title text view. Each onResume launches
 * SecondLevelModuleLoader in the lifecycle scope with a ResultHandler built from 2 and this
 * activity, so the content is loaded again whenever the screen returns to the foreground. Both the
 * Up arrow and the back button finish this activity and start MainActivity with a left-to-right
 * slide. Every callback catches exceptions and passes them to ExceptionLogger instead of letting
 * them escape.
 */
package com.beldatix.vetmemoddx.ui.secondlevelelement;

import app.secondlevel.ChosenModuleFamily;
import app.secondlevel.SecondLevelModuleLoader;

import coroutines.CoroutineLauncher;

import textviews.TextViewApi26Helper;

import android.content.Intent;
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
import com.beldatix.vetmemoddx.ui.main.MainActivity;

import app.dispatch.ResultHandler;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import base.BaseActivity;

import logging.ExceptionLogger;

public final class SecondLevelElementActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Builds the screen in a fixed order: window and action-bar styling, then setContentView, then
     * the title text view lookups. The lookups must come after setContentView because findViewById
     * only finds views of the inflated layout.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for the status and navigation bar
            // colours set next to be drawn by the window.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getColor(android.R.color.white));
            getWindow().setNavigationBarColor(getColor(android.R.color.white));
            // getSupportActionBar returns null when the theme has no action bar, so each
            // action-bar call is guarded and simply skipped in that case.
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
                // A transparent ColorDrawable is used as the icon, so no visible icon is drawn
                // beside the title.
                supportActionBar3.setIcon(new ColorDrawable(getColor(android.R.color.transparent)));
            }
            setContentView(R.layout.activity_second_level_element);
            // TextViewApi26Helper is applied only on API 26 and above; older devices keep the header as
            // the layout defines it.
            if (Build.VERSION.SDK_INT >= 26) {
                TextViewApi26Helper.apply((TextView) findViewById(R.id.second_level_element_title_textview));
            }
            // The family comes from ChosenModuleFamily's shared state. The three cases differ only
            // in their string pair: for example the clinique family shows its upper-cased family
            // name in the bar and its module heading in the text view.
            switch (ChosenModuleFamily.get()) {
                case SIGNE_COMMEMORATIF_MODULES:
                    String string = getString(R.string.main_layout_title_signe_commemoratif);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // Locale.ROOT keeps the upper-casing independent of the device language, so
                    // the same letters map the same way on every device.
                    String upperCase = string.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    SpannableString spannableString = new SpannableString(upperCase);
                    // The span runs from 0 to the full length, colouring the whole title; flag 18
                    // is Spanned.SPAN_INCLUSIVE_INCLUSIVE, so text inserted at either end would
                    // take the colour too.
                    spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.custom_yellow)), 0, spannableString.length(), 18);
                    ActionBar supportActionBar4 = getSupportActionBar();
                    if (supportActionBar4 != null) {
                        supportActionBar4.setTitle(spannableString);
                    }
                    ((TextView) findViewById(R.id.second_level_element_title_textview)).setText(getString(R.string.main_layout_title_signe_commemoratif_module));
                    // break reaches the return after the switch, so it ends onCreate just as the
                    // return in the other two cases does.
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
                    ((TextView) findViewById(R.id.second_level_element_title_textview)).setText(getString(R.string.main_layout_title_signe_clinique_module));
                    return;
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
                    ((TextView) findViewById(R.id.second_level_element_title_textview)).setText(getString(R.string.main_layout_title_resultat_laboratoire_module));
                    return;
                default:
                    // An unknown family throws here, but the catch below logs it, so the screen
                    // still shows its styling and layout without a title.
                    throw new NoWhenBranchMatchedException();
            }
            return;
        } catch (Exception e) {
            // Any failure above is only logged; the steps after the failing one are skipped and
            // the activity stays open.
            ExceptionLogger.logException(e);
            return;
        }
    }

    /**
     * Launches the loader on every resume, not only at creation, so data is fetched again each
     * time the user comes back. The job runs in the lifecycle scope, which cancels it when the
     * activity is destroyed.
     */
    @Override
    public final void onResume() {
        try {
            super.onResume();
            try {
                // ThirdLevelElementActivity follows the same pattern, passing 3 instead of 2 to
                // ResultHandler.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), new SecondLevelModuleLoader(this, null), new ResultHandler(2, this));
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
     * Only android.R.id.home is handled here; any other item goes to the superclass and its result
     * is returned. After handling Up, or after a logged failure, the method returns false.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        try {
            if (menuItem.getItemId() != android.R.id.home) {
                return super.onOptionsItemSelected(menuItem);
            }
            // finish runs before startActivity, so this screen is not kept below MainActivity on
            // the back stack.
            finish();
            try {
                startActivity(new Intent(this, MainActivity.class));
                // overridePendingTransition must follow startActivity to replace that launch's
                // default animation with the slide.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            } catch (Exception e) {
                ExceptionLogger.logException(e);
            }
        } catch (Exception e2) {
            ExceptionLogger.logException(e2);
        }
        return false;
    }

    /**
     * Overrides back without calling super, so the default back handling never runs; it repeats
     * the Up path and goes to MainActivity instead.
     */
    @Override
    public final void onBackPressed() {
        try {
            finish();
            try {
                startActivity(new Intent(this, MainActivity.class));
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            } catch (Exception e) {
                ExceptionLogger.logException(e);
            }
        } catch (Exception e2) {
            ExceptionLogger.logException(e2);
        }
    }
}

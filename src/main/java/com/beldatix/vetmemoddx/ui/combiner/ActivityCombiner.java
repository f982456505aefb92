/*
 * Runs a search screen where the user types or speaks a query into a MaterialSearchBar, with its
 * state held in a SearchViewModel. onCreate styles the window and action bar white, sets an
 * upper-case black title, and attaches the search action, focus and text-change listeners to the
 * bar's edit text. startVoiceSearch launches a speech recognition intent, and onActivityResult
 * copies the first recognized phrase into the bar. onResume observes the view model's suggestions,
 * results and selected items and then requests fresh results and suggestions; onPause detaches
 * those observers. Back and the toolbar home button both close this screen and start MainActivity
 * with a slide animation.
 */
package com.beldatix.vetmemoddx.ui.combiner;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.TextView;

import base.BaseActivity;

import app.ui.combiner.ActivityCombinerCallback;
import app.ui.combiner.CombinerSourceGetter;
import app.ui.combiner.SearchViewModel;
import app.ui.adapter.SearchSuggestionAdapter;

import combinerui.CombinerContent;

import com.beldatix.vetmemoddx.R;
import com.beldatix.vetmemoddx.shared.view.materialsearchbar.MaterialSearchBar;
import com.beldatix.vetmemoddx.ui.main.MainActivity;

import logging.ExceptionLogger;

import app.mainscreen.handlers.LiveDataObserverWrapper;
import app.mainscreen.handlers.SearchTextWatcher;

import java.util.ArrayList;
import java.util.Locale;

import listeners.IndexedFocusListener;

import reflection.KotlinClasses;

import app.clinique.data.SigneCliniqueRepository;

import textviews.TextViewApi26Helper;

import toolbars.ToolbarWrapper;

import viewmodels.ViewModelLazy;

/**
 * Écran du combinateur, avec une barre de recherche à saisie texte ou vocale.
 */
public final class ActivityCombiner extends BaseActivity {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public CombinerContent content;
    public SearchSuggestionAdapter suggestionAdapter;

    /**
     * Set in the constructor; onActivityResult handles only results carrying this code, the same
     * value startVoiceSearch passes.
     */
    public final int VOICE_RECOGNITION_REQUEST_CODE;

    /**
     * The three CombinerSourceGetter arguments are passed through as given. getViewModel reads the
     * instance through getValue() and casts it, and every lifecycle method goes through that
     * accessor.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(KotlinClasses.of(SearchViewModel.class),
            new CombinerSourceGetter(this, 1),
            new CombinerSourceGetter(this, 0),
            new CombinerSourceGetter(this, 2));

    public ActivityCombiner() {
        // 3524 only has to match between startVoiceSearch and onActivityResult, and both read this
        // field.
        VOICE_RECOGNITION_REQUEST_CODE = 3524;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // As in every method here, a failure is only logged through ExceptionLogger, so an
        // exception partway through leaves the screen as far as it got.
        try {
            super.onActivityResult(requestCode, resultCode, data);

            // A cancelled recognition, a result for another request code, or a null intent all
            // fall through without touching the search bar.
            if (requestCode == VOICE_RECOGNITION_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
                ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                // Only the first candidate is used, so ["fever", "fevers"] gives "fever". The bar
                // is opened before the text is set, and the selection is then placed at the text
                // length (5 here), which puts the caret after the last character.
                if (result != null && !result.isEmpty()) {
                    ((MaterialSearchBar) findViewById(R.id.searchBar)).openSearch();
                    ((MaterialSearchBar) findViewById(R.id.searchBar)).getSearchEditText().setText(result.get(0), TextView.BufferType.EDITABLE);
                    ((MaterialSearchBar) findViewById(R.id.searchBar)).getSearchEditText().setSelection(((MaterialSearchBar) findViewById(R.id.searchBar)).getSearchEditText().getText().length());
                }
            }
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    @Override
    public final void onBackPressed() {
        try {
            // finish() runs before MainActivity is started, so this screen closes even if that
            // start fails. The inner catch logs the failure without undoing the finish.
            finish();
            try {
                startActivity(new Intent(ActivityCombiner.this, MainActivity.class));
                overridePendingTransition(R.anim.slide_from_top, R.anim.slide_to_bottom);
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            // The window draws the status and navigation bar colours set just after this only when
            // this flag is set.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getColor(android.R.color.white));
            getWindow().setNavigationBarColor(getColor(android.R.color.white));

            // Each action-bar step checks getDecorActionBar() again. A window without an action
            // bar skips the background, up button and icon changes but still gets its layout.
            if (getDecorActionBar() != null)
                getDecorActionBar().containerView.setPrimaryBackground(new ColorDrawable(getColor(android.R.color.white)));
            if (getDecorActionBar() != null) getDecorActionBar().setHomeAsUpEnabled(true);
            if (getDecorActionBar() != null) {
                // The toolbar icon is replaced by a transparent drawable, and refreshIcon() makes
                // the change visible.
                ColorDrawable transparentDrawable = new ColorDrawable(getColor(android.R.color.transparent));
                ToolbarWrapper toolbarWrapper = (ToolbarWrapper) getDecorActionBar().decorToolbar;
                toolbarWrapper.iconDrawable = transparentDrawable;
                toolbarWrapper.refreshIcon();
            }

            // The layout must be set before any findViewById call below. The API 26 helper is
            // applied to the title view only on Android O and later.
            setContentView(R.layout.acitvity_combiner);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                TextViewApi26Helper.apply(findViewById(R.id.main_title));
            }

            String title = getString(R.string.combiner_l);
            // Locale.ROOT makes the upper-casing independent of the device language. The black
            // span runs from 0 to the full length, for example 0 to 8 for an eight-character
            // title.
            SpannableString spannableString = new SpannableString(title.toUpperCase(Locale.ROOT));
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getColor(R.color.black));
            spannableString.setSpan(foregroundColorSpan, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            if (getDecorActionBar() != null) {
                getDecorActionBar().setTitleText(spannableString);
            }

            ((MaterialSearchBar) findViewById(R.id.searchBar)).setOnSearchActionListener(new SigneCliniqueRepository(this));

            ((MaterialSearchBar) findViewById(R.id.searchBar)).getSearchEditText().setOnFocusChangeListener(new IndexedFocusListener(2, this));

            ((MaterialSearchBar) findViewById(R.id.searchBar)).getSearchEditText().addTextChangedListener(new SearchTextWatcher(this, 1));
            ((MaterialSearchBar) findViewById(R.id.searchBar)).setSuggestionsEnabled(true);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        try {
            // The home button follows the same path as back and returns false. Any other item is
            // left to the base class.
            switch (item.getItemId()) {
                case android.R.id.home:
                    finish();
                    try {
                        startActivity(new Intent(ActivityCombiner.this, MainActivity.class));
                        overridePendingTransition(R.anim.slide_from_top, R.anim.slide_to_bottom);
                    } catch (Exception e) {
                        ExceptionLogger.log(e);
                    }
                    return false;

                default:
                    return super.onOptionsItemSelected(item);
            }
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
        // Reached only after an exception has been caught and logged.
        return false;
    }

    /**
     * onResume and onPause both use this cast accessor, so they register and remove observers on
     * the same view model's fields.
     */
    public final SearchViewModel getViewModel() {
        return (SearchViewModel) viewModel.getValue();
    }

    /**
     * Observers are attached on every resume; onPause calls removeObservers(this) on the same three fields. The
     * refresh calls run only after all three observers are attached.
     */
    @Override
    public final void onResume() {
        try {
            super.onResume();

            getViewModel().suggestions.observe(this, new LiveDataObserverWrapper(
                    new ActivityCombinerCallback(this, 0), 1));

            getViewModel().results.observe(this, new LiveDataObserverWrapper(
                    new ActivityCombinerCallback(this, 1), 1));

            getViewModel().selectedItems.observe(this, new LiveDataObserverWrapper(
                    new ActivityCombinerCallback(this, 2), 1));

            getViewModel().updateSearchResults(this);
            getViewModel().updateSuggestions(this);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    @Override
    public final void onPause() {
        try {
            super.onPause();

            // Without these removals, each pause and resume cycle would leave the earlier
            // observers attached beside the new ones that onResume adds.
            getViewModel().suggestions.removeObservers(this);
            getViewModel().results.removeObservers(this);
            getViewModel().selectedItems.removeObservers(this);

        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    public final void startVoiceSearch() {
        try {
            // The action and extras are the RecognizerIntent constants written as literals: a
            // free-form model, the default locale as a language tag such as fr-FR, and an empty
            // prompt. If no recognizer can handle the intent, the start call throws and the
            // exception is logged.
            Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
            intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
            intent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault().toLanguageTag());
            intent.putExtra("android.speech.extra.PROMPT", "");
            startActivityForResult(intent, VOICE_RECOGNITION_REQUEST_CODE);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }
}

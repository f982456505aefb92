/*
 * Runs the main screen: it lays out a title, a search bar with voice input and suggestions, four
 * menu tiles and a side drawer, and wires each of them to handler objects that receive this
 * activity. Search state lives in a SearchViewModel obtained through viewModelDelegate. onResume
 * attaches two observers to its results and history LiveData and starts a search, and onPause
 * detaches them again. Voice search leaves through startSpeechRecognition and comes back in
 * onActivityResult, which fills the search bar. Each overridden method catches any exception and
 * hands it to ExceptionLogger instead of letting it propagate.
 */
package com.beldatix.vetmemoddx.ui.main;

import app.mainscreen.handlers.DrawerItemHandler;
import app.mainscreen.handlers.LiveDataObserverWrapper;
import app.mainscreen.handlers.MainActivityProvider;
import app.mainscreen.handlers.MainMenuClickListener;
import app.mainscreen.handlers.MainSearchCallback;
import mainscreen.ReviewCompleteListener;
import app.mainscreen.handlers.SearchTextWatcher;
import app.mainscreen.handlers.SearchViewModel;

import drawerext.IconExtensions;
import drawerext.NameExtensions;

import playreview.ReviewManager;
import playreview.ReviewRequester;

import kotlin.collections.CollectionsKt;

import drawer.DrawerItem;
import drawer.DrawerItemGroup;
import drawer.DrawerSection;
import drawer.IDrawerItem;

import logging.ExceptionLogger;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import viewmodels.ViewModelLazy;

import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;
import com.beldatix.vetmemoddx.R;
import com.beldatix.vetmemoddx.shared.view.materialsearchbar.MaterialSearchBar;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.Locale;

import itemadapter.ItemAdapter;
import drawerholder.IconInfo;
import app.ui.adapter.SearchSuggestionAdapter;
import network.NetworkUtil;
import app.preferences.PreferencesHolder;
import secureprefs.SharedPreferences2;
import searchactions.SearchActionHandler;
import tasks.PendingTask;

/**
 * Main activity class
 *
 *
 * @see BaseActivity
 */
public final class MainActivity extends BaseActivity {

    /**
     * Passed as variant number 0 to several handler constructors below, next to the literal
     * variants 1 to 4.
     */
    public static final int DEFAULT_VALUE    = 0;
    public SearchSuggestionAdapter suggestionAdapter;
    /**
     * Request code for the speech recognizer launched by startSpeechRecognition; onActivityResult
     * acts only on results carrying this code.
     */
    public final int speechRequestCode = 3524;
    public final int shareRequestCode = 325;
    public final ViewModelLazy viewModelDelegate;

    /**
     * Builds the lazy delegate for SearchViewModel from three MainActivityProvider instances over
     * this activity, with variants 1, 0 and 2; the view model is read through getViewModel.
     */
    public MainActivity() {
        MainActivity mainActivity = this;
        MainActivityProvider factoryProducer = new MainActivityProvider(mainActivity, DEFAULT_VALUE);
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(
                SearchViewModel.class), new MainActivityProvider(mainActivity, 1), factoryProducer,
                new MainActivityProvider(mainActivity, 2));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // All setup runs inside one try block, so an exception at any step is logged and the
        // remaining steps are skipped, including attaching the drawer click listener at the end.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_main);

            Window window = getWindow();
            window.addFlags(Integer.MIN_VALUE);
            window.setStatusBarColor(getColor(android.R.color.white));
            window.setNavigationBarColor(getColor(android.R.color.transparent));
            ((TextView) findViewById(R.id.tvTitle)).setText(
                    ((TextView) findViewById(R.id.tvTitle)).getText()
                            + "\n" + getString(R.string.purpose));
            ((MaterialSearchBar) findViewById(R.id.searchBar)).setOnSearchActionListener(
                    new SearchActionHandler(4, this));
            ((MaterialSearchBar) findViewById(R.id.searchBar)).getSearchEditText().addTextChangedListener(
                    new SearchTextWatcher(this, DEFAULT_VALUE));
            ((MaterialSearchBar) findViewById(R.id.searchBar)).setSuggestionsEnabled(true);

            ((LinearLayout) findViewById(R.id.llPremium)).setOnClickListener(
                    new MainMenuClickListener(this, DEFAULT_VALUE));
            ((LinearLayout) findViewById(R.id.llAbstracts)).setOnClickListener(
                    new MainMenuClickListener(this, 2));
            ((LinearLayout) findViewById(R.id.llImages)).setOnClickListener(
                    new MainMenuClickListener(this, 3));
            ((LinearLayout) findViewById(R.id.llPresentation)).setOnClickListener(
                    new MainMenuClickListener(this, 4));

            // Drawer contents depend on connectivity at creation time. With no connection, a tools
            // section holding the premium item (identifier 5) and an extra divider are added,
            // giving 14 entries. With a connection the list has 11 entries and no premium item.
            // Identifiers 2 to 8 are set only on clickable items; sections and dividers get none.
            MaterialDrawerSliderView drawerSliderView = ((MaterialDrawerSliderView) findViewById(
                    R.id.materialDrawerSliderView));
            MaterialDrawerSliderView.g(drawerSliderView);
            boolean connected = NetworkUtil.isConnected();
            if (!connected) {
                ItemAdapter itemAdapter = drawerSliderView.getItemAdapter();
                DrawerSection editionSection = new DrawerSection();
                NameExtensions.setNameRes(editionSection, R.string.edition_tab);
                DrawerItem instagramItem = new DrawerItem();
                // Unlike the other items, the Instagram item also carries an IconInfo with resId
                // -1 and the text INSTAGRAM, which is set before setIconRes is called on it.
                instagramItem.identifier = 8L;
                IconInfo instagramInfo = new IconInfo();
                instagramInfo.resId = -1;
                instagramInfo.text = "INSTAGRAM";
                instagramItem.iconInfo = instagramInfo;
                IconExtensions.setIconRes(instagramItem, R.drawable.ic_instagram);
                DrawerItem editionItem = new DrawerItem();
                editionItem.identifier = 2L;
                NameExtensions.setNameRes(editionItem, R.string.edition);
                IconExtensions.setIconRes(editionItem, R.drawable.ic_book_open);
                DrawerItem subscriptionItem = new DrawerItem();
                subscriptionItem.identifier = 3L;
                NameExtensions.setNameRes(subscriptionItem, R.string.subscription);
                IconExtensions.setIconRes(subscriptionItem, R.drawable.ic_eye);
                DrawerItem aboutItem = new DrawerItem();
                aboutItem.identifier = 4L;
                NameExtensions.setNameRes(aboutItem, R.string.about);
                IconExtensions.setIconRes(aboutItem, R.drawable.ic_info);
                DrawerItemGroup firstDivider = new DrawerItemGroup();
                DrawerSection toolsSection = new DrawerSection();
                NameExtensions.setNameRes(toolsSection, R.string.tools_tab);
                DrawerItem premiumItem = new DrawerItem();
                premiumItem.identifier = 5L;
                NameExtensions.setNameRes(premiumItem, R.string.premium);
                IconExtensions.setIconRes(premiumItem, R.drawable.ic_trophy);
                DrawerItemGroup secondDivider = new DrawerItemGroup();
                DrawerSection miscellaneousSection = new DrawerSection();
                NameExtensions.setNameRes(miscellaneousSection, R.string.miscellaneous_tab);
                DrawerItem shareItem = new DrawerItem();
                shareItem.identifier = 6L;
                NameExtensions.setNameRes(shareItem, R.string.share);
                IconExtensions.setIconRes(shareItem, R.drawable.ic_share);
                DrawerItemGroup thirdDivider = new DrawerItemGroup();
                DrawerSection aboutApplicationSection = new DrawerSection();
                NameExtensions.setNameRes(aboutApplicationSection, R.string.about_application);
                DrawerItem rateItem = new DrawerItem();
                rateItem.identifier = 7L;
                NameExtensions.setNameRes(rateItem, R.string.rate);
                IconExtensions.setIconRes(rateItem, R.drawable.ic_star);
                // Items are added in this array's order, with each section header placed ahead of
                // its items and a divider between groups.
                itemAdapter.add(new IDrawerItem[]{editionSection, instagramItem, editionItem, subscriptionItem,
                        aboutItem, firstDivider, toolsSection, premiumItem, secondDivider, miscellaneousSection,
                        shareItem, thirdDivider, aboutApplicationSection, rateItem});
            } else {
                ItemAdapter itemAdapter = drawerSliderView.getItemAdapter();
                DrawerSection editionSection = new DrawerSection();
                NameExtensions.setNameRes(editionSection, R.string.edition_tab);
                DrawerItem instagramItem = new DrawerItem();
                instagramItem.identifier = 8L;
                IconInfo instagramInfo = new IconInfo();
                instagramInfo.resId = -1;
                instagramInfo.text = "INSTAGRAM";
                instagramItem.iconInfo = instagramInfo;
                IconExtensions.setIconRes(instagramItem, R.drawable.ic_instagram);
                DrawerItem editionItem = new DrawerItem();
                editionItem.identifier = 2L;
                NameExtensions.setNameRes(editionItem, R.string.edition);
                IconExtensions.setIconRes(editionItem, R.drawable.ic_book_open);
                DrawerItem subscriptionItem = new DrawerItem();
                subscriptionItem.identifier = 3L;
                NameExtensions.setNameRes(subscriptionItem, R.string.subscription);
                IconExtensions.setIconRes(subscriptionItem, R.drawable.ic_eye);
                DrawerItem aboutItem = new DrawerItem();
                aboutItem.identifier = 4L;
                NameExtensions.setNameRes(aboutItem, R.string.about);
                IconExtensions.setIconRes(aboutItem, R.drawable.ic_info);
                DrawerItemGroup firstDivider = new DrawerItemGroup();
                DrawerSection miscellaneousSection = new DrawerSection();
                NameExtensions.setNameRes(miscellaneousSection, R.string.miscellaneous_tab);
                DrawerItem shareItem = new DrawerItem();
                shareItem.identifier = 6L;
                NameExtensions.setNameRes(shareItem, R.string.share);
                IconExtensions.setIconRes(shareItem, R.drawable.ic_share);
                DrawerItemGroup secondDivider = new DrawerItemGroup();
                DrawerSection aboutApplicationSection = new DrawerSection();
                NameExtensions.setNameRes(aboutApplicationSection, R.string.about_application);
                DrawerItem rateItem = new DrawerItem();
                rateItem.identifier = 7L;
                NameExtensions.setNameRes(rateItem, R.string.rate);
                IconExtensions.setIconRes(rateItem, R.drawable.ic_star);
                // Same sequence as the offline branch, but without the tools section, the premium
                // item and their divider.
                itemAdapter.add(new IDrawerItem[]{editionSection, instagramItem, editionItem, subscriptionItem,
                        aboutItem, firstDivider, miscellaneousSection, shareItem, secondDivider,
                        aboutApplicationSection, rateItem});
            }

            ((MaterialDrawerSliderView) findViewById(R.id.materialDrawerSliderView)).setOnDrawerItemClickListener(
                    new DrawerItemHandler(DEFAULT_VALUE, this));
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Only a result that has this request code, a result code of -1 and non-null data is
            // handled; anything else gets only the superclass call.
            if (requestCode == speechRequestCode && resultCode == -1 && data != null) {
                ArrayList<String> results = data.getStringArrayListExtra("android.speech.extra.RESULTS");
                // The first recognized phrase is used: the search bar is opened, its text is set
                // to that phrase, and the cursor is moved to the end. For example, results
                // ["feline asthma", "feline astma"] leave the field reading feline asthma with the
                // selection at index 13.
                if (results != null && !results.isEmpty()) {
                    ((MaterialSearchBar) findViewById(R.id.searchBar)).openSearch();
                    ((MaterialSearchBar) findViewById(R.id.searchBar)).getSearchEditText().setText(
                            (CharSequence) CollectionsKt.first(results), TextView.BufferType.EDITABLE);
                    ((MaterialSearchBar) findViewById(R.id.searchBar)).getSearchEditText().setSelection(
                            ((MaterialSearchBar) findViewById(R.id.searchBar)).getSearchEditText().getText().length());
                }
            }
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }

    }

    @Override
    public final void onResume() {
        try {
            super.onResume();
            // Runs on every resume, so the opening counter is checked each time the screen returns
            // to the foreground, not only at launch.
            requestReviewIfDue();
            // Results (the suggestion list) use callback variant 1 and history (the chosen element)
            // uses variant 0. onPause calls removeObservers on both, so each resume is paired with a pause.
            MutableLiveData liveData = this.getViewModel().resultsLiveData;
            MainSearchCallback callback = new MainSearchCallback(this, 1);
            liveData.observe(this, new LiveDataObserverWrapper(callback, 0));
            liveData = this.getViewModel().historyLiveData;
            callback = new MainSearchCallback(this, DEFAULT_VALUE);
            liveData.observe(this, new LiveDataObserverWrapper(callback, 0));
            // The search starts only after both observers are in place for this resume.
            this.getViewModel().search(this);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }

    }

    @Override
    public final void onPause() {
        try {
            super.onPause();
            // Removing both observers here keeps onResume from stacking another pair of observers
            // on the same LiveData each time the screen comes back.
            this.getViewModel().historyLiveData.removeObservers(this);
            this.getViewModel().resultsLiveData.removeObservers(this);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }

    }

    /**
     * Launches the system speech recognizer for free-form speech in the default locale's language
     * tag, for example en-US, with an empty prompt. The result returns through onActivityResult
     * under speechRequestCode.
     */
    public final void startSpeechRecognition() {
        try {
            Intent i = new Intent("android.speech.action.RECOGNIZE_SPEECH");

            i.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
            i.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault().toLanguageTag());
            i.putExtra("android.speech.extra.PROMPT", "");
            // If no app handles this intent, the exception is caught and logged, so the request
            // has no visible effect.
            startActivityForResult(i, speechRequestCode);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    // Asks for a store review on every third opening of the application
    public final void requestReviewIfDue() {
        try {
            PreferencesHolder preferencesHolder = PreferencesHolder.instance;
            SharedPreferences2 preferences = preferencesHolder.preferences;
            // A missing preferences store reads as count 0, the same as a value that was never
            // stored, and a count of 0 never leads to a review.
            int applicationOpeningByUserNumber = preferences != null
                    ? preferences.getInt("SHARED_PREF_APPLICATION_OPENING_NUMBER", 0) : 0;
            if (applicationOpeningByUserNumber != 0) {
                preferences = preferencesHolder.preferences;
                applicationOpeningByUserNumber = preferences != null
                        ? preferences.getInt("SHARED_PREF_APPLICATION_OPENING_NUMBER", 0) : 0;
                // Fires only when the count is a multiple of 3 and the device is online. Counts 3,
                // 6 and 9 request a review; counts 4 and 5 do not.
                if (applicationOpeningByUserNumber % 3 == 0 && NetworkUtil.isConnected()) {
                    Context context = getApplicationContext();
                    if (context == null)
                        context = this;
                    // Uses the application context when it is available and falls back to this
                    // activity otherwise.
                    final ReviewManager reviewManager = new ReviewManager(new ReviewRequester(context));

                    PendingTask flowRef = reviewManager.requestReviewFlow();
                    Intrinsics.checkNotNullExpressionValue(flowRef, "requestReviewFlow(...)");
                    // The review flow completes asynchronously; ReviewCompleteListener receives
                    // the finished task along with the manager and this activity.
                    flowRef.addOnCompleteListener(new ReviewCompleteListener(DEFAULT_VALUE, reviewManager, this));
                }
            }
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    /**
     * Resolves the SearchViewModel through viewModelDelegate and casts it; onResume and onPause
     * both reach the LiveData through this method.
     */
    public final SearchViewModel getViewModel() {
        return (SearchViewModel) this.viewModelDelegate.getValue();
    }
}

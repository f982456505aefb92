/*
 * Covers the start sequence against a backend started per test. Before each test the cached API
 * clients are cleared so that new ones are built for that test's server URL. The first test
 * refuses the notification permission, expects the tutorial and the first-run preferences, pages
 * through the tutorial to the main screen, then grants the permission and expects a second start
 * to go straight to the main screen. The second test starts with the backend already stopped and
 * expects an alert whose positive button finishes the splash.
 */
package com.beldatix.vetmemoddx.ui.splashscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import apicache.ApiClientCache;
import app.factory.ApiClients;
import app.preferences.PreferencesHolder;

import backend.BackendServer;

import com.beldatix.vetmemoddx.R;
import com.beldatix.vetmemoddx.ui.main.MainActivity;
import com.beldatix.vetmemoddx.ui.tutorial.TutorialActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The start: launcher -> tutorial on the first run (permission denied), main screen on the next. */
@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {
    /**
     * Granted before a start to skip the runtime permission request; the first run leaves it
     * ungranted so the request can be answered.
     */
    private static final String NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";

    /**
     * The API clients are cached in statics that outlive a single test; nulling them makes the
     * next start build clients for the URL set in that test.
     */
    @Before
    public void forgetApiClients() {
        ApiClientCache.retrofit = null;
        ApiClients.languageApi = null;
        ApiClients.languageClient = null;
        ApiClients.moduleApi = null;
        ApiClients.moduleClient = null;
    }

    @Test
    public void firstRunOpensTutorialThenMainScreen() throws Exception {
        // The app's backend URL is read from this system property, so it must be set before the
        // splash is built.
        System.setProperty("vetmemo.api.url", BackendServer.start(0));
        try {
            SplashscreenActivity splash = Robolectric.buildActivity(SplashscreenActivity.class).setup().get();
            ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
            // The pending request is answered with -1, PackageManager.PERMISSION_DENIED, for its
            // single permission.
            splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {-1});
            assertEquals(TutorialActivity.class.getName(), awaitNext(splash).getComponent().getClassName());
            // After the first start the tutorial is marked as seen and the opening counter reads
            // 1.
            SharedPreferences prefs = PreferencesHolder.INSTANCE.preferences;
            assertTrue(prefs.getBoolean("SHARED_PREF_HAS_SEEN_TUTORIAL", false));
            assertEquals(1, prefs.getInt("SHARED_PREF_APPLICATION_OPENING_NUMBER", 0));

            TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class).setup().get();
            // Three next clicks take page 0 past the last page; the count depends on how many
            // pages the tutorial has.
            for (int page = 0; page < 3; page++) {
                tutorial.findViewById(R.id.tutorial_next_btn).performClick();
            }
            assertEquals(MainActivity.class.getName(), shadowOf(tutorial).getNextStartedActivity().getComponent().getClassName());

            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(NOTIFICATIONS);
            SplashscreenActivity second = Robolectric.buildActivity(SplashscreenActivity.class).setup().get();
            assertEquals(MainActivity.class.getName(), awaitNext(second).getComponent().getClassName());
            // The counter rises with each start: 1 after the first, 2 after this one.
            assertEquals(2, prefs.getInt("SHARED_PREF_APPLICATION_OPENING_NUMBER", 0));
        } finally {
            BackendServer.stop();
        }
    }

    @Test
    public void backendDownWithEmptyDatabaseShowsAlertWhoseButtonFinishes() throws Exception {
        // Starting and at once stopping the server yields a URL with no server behind it, so the
        // start's requests fail.
        System.setProperty("vetmemo.api.url", BackendServer.start(0));
        BackendServer.stop();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(NOTIFICATIONS);
        SplashscreenActivity splash = Robolectric.buildActivity(SplashscreenActivity.class).setup().get();
        Dialog alert = null;
        // Polls up to 1200 rounds of idle plus a 50 ms sleep, about a minute; if no dialog shows
        // up, alert stays null and the cast and call below throw.
        for (int i = 0; i < 1200 && alert == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            alert = ShadowDialog.getLatestDialog();
            Thread.sleep(50);
        }
        ((AlertDialog) alert).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }

    /**
     * Intents with no component are passed over; up to 1200 rounds of idle plus a 50 ms sleep
     * before it fails.
     */
    private static Intent awaitNext(Activity activity) throws InterruptedException {
        for (int i = 0; i < 1200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                return next;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("the start reached no next screen");
    }
}

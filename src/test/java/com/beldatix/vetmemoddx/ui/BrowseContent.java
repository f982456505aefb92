package com.beldatix.vetmemoddx.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import apicache.ApiClientCache;

import app.factory.ApiClients;

import backend.BackendServer;

import com.beldatix.vetmemoddx.ui.splashscreen.SplashscreenActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** For the browse tests: the sample content stored by the app's own start against the backend stand-in. */
public final class BrowseContent {
    private BrowseContent() {
    }

    public static void load() throws Exception {
        // The API clients are made once per run for the backend URL of that moment: a new server needs new ones.
        ApiClientCache.retrofit = null;
        ApiClients.languageApi = null;
        ApiClients.moduleApi = null;
        ApiClients.languageClient = null;
        ApiClients.moduleClient = null;
        System.setProperty("vetmemo.api.url", BackendServer.start(0));
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
            Activity splash = Robolectric.buildActivity(SplashscreenActivity.class).setup().get();
            await(() -> shadowOf(splash).getNextStartedActivity() != null);
        } finally {
            BackendServer.stop();
        }
    }

    /** Runs the main thread (and its clock) until the condition holds. */
    public static void await(BooleanSupplier condition) {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            if (i == 400) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }
}

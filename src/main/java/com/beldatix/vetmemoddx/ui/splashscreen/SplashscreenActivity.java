/*
 * Runs the launch screen: it draws the splash background and icon, counts app openings in shared
 * preferences, then starts the notification permission flow. On API 33 and above, a missing
 * POST_NOTIFICATIONS grant launches NotificationPermissionCoroutine; otherwise
 * PermissionRequester.requestPermission is called with a SplashContinuation whose flag depends on
 * the API level. A cancelled result for request 1125 leads to downloadContent, which runs
 * PreloadCoroutine, while checkLocalContent runs StartupDataCoroutine; both report through
 * SplashResultHandler. openMainOrTutorial ends the flow by opening the tutorial until its seen
 * flag is stored, and MainActivity after that.
 */
package com.beldatix.vetmemoddx.ui.splashscreen;

import threading.MainThreadRunnable;

import app.splash.PreloadCoroutine;
import splash.NotificationPermissionCoroutine;
import app.splash.SplashContinuation;
import app.splash.SplashResultHandler;
import splash.StartupDataCoroutine;

import coroutines.CoroutineLauncher;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.bumptech.glide.Glide;
import com.beldatix.vetmemoddx.R;
import com.beldatix.vetmemoddx.ui.main.MainActivity;
import com.beldatix.vetmemoddx.ui.tutorial.TutorialActivity;

import kotlin.jvm.internal.Intrinsics;

import permissions.PermissionRequester;

import execution.ExecutionContext;

import builders.Launcher;

import base.BaseActivity;

import helpers.CollectionsHelper;

import app.preferences.PreferencesHolder;

import normalization.StringNormalizer;

import logging.ExceptionLogger;

public final class SplashscreenActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Created in onCreate just before the permission flow starts; requestNotificationPermission
     * and onActivityResult do nothing with it while it is still null.
     */
    public PermissionRequester permissionRequester;

    /**
     * Posts a MainThreadRunnable built from value, 1 and the activity to the main looper, so a
     * caller on any thread can hand work back to the UI thread. The runnable runs later, not
     * inside this call.
     */
    public static final void postOnMainThread(SplashscreenActivity splashscreenActivity, int value) {
        // Calling getClass on a null activity throws NullPointerException before anything is
        // posted, which makes this line act as a null check.
        splashscreenActivity.getClass();
        new Handler(Looper.getMainLooper()).post(new MainThreadRunnable(value, 1, splashscreenActivity));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            Drawable drawable = getDrawable(R.drawable.background_splash_screen);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getColor(android.R.color.white));
            getWindow().setNavigationBarColor(getColor(android.R.color.transparent));
            // The splash drawable becomes the window background, the layer drawn behind the
            // content view set on the next line.
            getWindow().setBackgroundDrawable(drawable);
            setContentView(R.layout.activity_splash_screen);
            try {
                PreferencesHolder preferencesHolder = PreferencesHolder.INSTANCE;
                SharedPreferences preferences = preferencesHolder.preferences;
                // The counter starts from 0 when preferences are unavailable. For example, a
                // stored 4 is written back as 5; with null preferences the write is skipped, so
                // nothing is counted.
                int i = 0;
                if (preferences != null) {
                    i = preferences.getInt("SHARED_PREF_APPLICATION_OPENING_NUMBER", 0);
                }
                // This is int arithmetic, so at Integer.MAX_VALUE the increment wraps to
                // Integer.MIN_VALUE.
                int i2 = i + 1;
                SharedPreferences preferences2 = preferencesHolder.preferences;
                if (preferences2 != null) {
                    SharedPreferences.Editor edit = preferences2.edit();
                    edit.putInt("SHARED_PREF_APPLICATION_OPENING_NUMBER", i2);
                    // apply writes to disk asynchronously, so the UI thread does not wait for the
                    // commit.
                    edit.apply();
                }
            } catch (Exception e) {
                // Counting failures are logged here, so the rest of the splash setup still runs.
                ExceptionLogger.logException(e);
            }
            ((TextView) findViewById(R.id.splash_screen_version_txt)).setText("Version 1.6.48");
            // Glide loads the icon resource into the image view and handles decoding away from
            // this call.
            Glide.with(this).load(Integer.valueOf(R.drawable.iv_icon_circle)).into((ImageView) findViewById(R.id.splash_screen_icon_image));
            Application application = getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
            // The requester receives the Application rather than the activity as its context.
            permissionRequester = new PermissionRequester(application);
            // Must follow the requester creation above; otherwise both requestPermission branches
            // would find it null and skip the request.
            requestNotificationPermission();
            return;
        } catch (Exception e2) {
            ExceptionLogger.logException(e2);
            return;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs outside the try, so exceptions it throws are not caught here.
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Go on when the request started with code 1125 comes back cancelled
            if (permissionRequester != null && requestCode == 1125 && resultCode == 0) {
                ExecutionContext executionContext = StringNormalizer.INSTANCE;
                // Any other request code or result code, or a null requester, leaves this method
                // without starting anything.
                downloadContent();
            }
        } catch (Exception e) {
            ExceptionLogger.logException(e);
        }
    }

    /**
     * Has three outcomes. On API 33 and above without the grant, it launches the permission
     * coroutine and returns. On API 33 and above with the grant, and on older APIs, it calls
     * requestPermission with SplashContinuation flag 0 and flag 1 respectively. Each branch logs
     * its own exceptions.
     */
    public final void requestNotificationPermission() {
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                if (!CollectionsHelper.hasPermission(this, "android.permission.POST_NOTIFICATIONS")) {
                    // Launcher receives null and 3 alongside the coroutine; the requestPermission
                    // call below is not reached on this path.
                    Launcher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new NotificationPermissionCoroutine(this, null), 3);
                    return;
                }
                try {
                    PermissionRequester permissionRequester2 = this.permissionRequester;
                    if (permissionRequester2 != null) {
                        permissionRequester2.requestPermission(this, new SplashContinuation(this, 0));
                        return;
                    }
                    return;
                } catch (Exception e) {
                    ExceptionLogger.logException(e);
                    return;
                }
            }
            try {
                PermissionRequester permissionRequester3 = this.permissionRequester;
                if (permissionRequester3 != null) {
                    permissionRequester3.requestPermission(this, new SplashContinuation(this, 1));
                }
            } catch (Exception e2) {
                ExceptionLogger.logException(e2);
            }
        } catch (Exception e3) {
            ExceptionLogger.logException(e3);
        }
    }

    /**
     * Runs StartupDataCoroutine in the lifecycle scope and gives its result to a
     * SplashResultHandler built with 2; downloadContent uses the same handler type with 0.
     */
    public final void checkLocalContent() {
        try {
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), new StartupDataCoroutine(this, null), new SplashResultHandler(this, 2));
        } catch (Exception e) {
            ExceptionLogger.logException(e);
        }
    }

    /**
     * Starts PreloadCoroutine in the lifecycle scope, so the job is cancelled if the splash
     * activity is destroyed first.
     */
    public final void downloadContent() {
        try {
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), new PreloadCoroutine(this, null), new SplashResultHandler(this, 0));
        } catch (Exception e) {
            ExceptionLogger.logException(e);
        }
    }

    /**
     * finish comes first, so the splash screen is removed whichever activity opens next. The seen
     * flag is stored before TutorialActivity starts, so the next launch goes to MainActivity. When
     * preferences are null the flag reads false and cannot be stored, so the tutorial opens every
     * time.
     */
    public final void openMainOrTutorial() {
        try {
            finish();
            PreferencesHolder preferencesHolder = PreferencesHolder.INSTANCE;
            SharedPreferences preferences = preferencesHolder.preferences;
            boolean z = false;
            if (preferences != null) {
                z = preferences.getBoolean("SHARED_PREF_HAS_SEEN_TUTORIAL", false);
            }
            if (z) {
                try {
                    startActivity(new Intent(this, MainActivity.class));
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                } catch (Exception e) {
                    ExceptionLogger.logException(e);
                }
            } else {
                SharedPreferences preferences2 = preferencesHolder.preferences;
                if (preferences2 != null) {
                    SharedPreferences.Editor edit = preferences2.edit();
                    edit.putBoolean("SHARED_PREF_HAS_SEEN_TUTORIAL", true);
                    edit.apply();
                }
                try {
                    startActivity(new Intent(this, TutorialActivity.class));
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                } catch (Exception e2) {
                    ExceptionLogger.logException(e2);
                }
            }
        } catch (Exception e3) {
            ExceptionLogger.logException(e3);
        }
    }
}

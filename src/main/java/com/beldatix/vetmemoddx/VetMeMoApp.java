/*
 * Sets up app-wide objects when the process starts. onCreate stores the application context for
 * permissions, plain and encrypted shared preferences, and a messaging manager whose click
 * listener is then built and connected. Each step sits in its own try block, so one failing step
 * is logged and the later steps still run. The results live in static fields. Sentry start metrics
 * are updated once before this setup and once after it, whatever the setup's outcome.
 */
package com.beldatix.vetmemoddx;

import messaging.MessagingManager;

import keystore.SecurePreferencesFactory;

import keystore.StoreKey;

import app.permission.PermissionDefaults;

import app.permission.PermissionRegistry;

import click.CombinerClickListener;

import click.ClickListenerBuilder;

import logging.ExceptionLogger;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.security.keystore.KeyGenParameterSpec;

import app.premium.PremiumDatabaseAction;

import config.ListenerConfig;

import connection.ConnectionCallback;

import io.sentry.android.core.performance.AppStartMetrics;
import io.sentry.android.core.performance.TimeSpan;

import java.util.ArrayList;

import keys.KeyBuilder;

import ordinals.EnumOrdinals;

import startup.BaseContextInstaller;

import app.preferences.PlainPreferencesHolder;
import app.preferences.PreferencesHolder;

public final class VetMeMoApp extends Application {
    /**
     * Assigned in onCreate before its click listener is built, so it holds the manager even if
     * listener setup fails; it is not assigned if super.onCreate or the manager construction
     * throws.
     */
    public static MessagingManager appRegistry;

    public final void initBaseContext(Context context) {
        super.attachBaseContext(context);
        BaseContextInstaller.install(this);
    }

    @Override // android.content.ContextWrapper
    public final void attachBaseContext(Context base) {
        // Any exception from attaching or installing is logged instead of escaping the framework
        // callback.
        try {
            initBaseContext(base);
            BaseContextInstaller.install(this);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    @Override // android.app.Application
    public final void onCreate() {
        AppStartMetrics staticMetrics = AppStartMetrics.F;
        long uptimeMillis = SystemClock.uptimeMillis();
        AppStartMetrics metrics = AppStartMetrics.getInstance();
        TimeSpan appStartMetrics = metrics.u;
        // This block runs only while the field is still zero, so values already recorded are not
        // overwritten.
        if (appStartMetrics.s == 0) {
            appStartMetrics.c(uptimeMillis);
            metrics.f(this);
        }
        // A failing logger gets one more logging attempt with its own exception.
        initialization:
        {
            MessagingManager messagingManager2;
            CombinerClickListener combinerClickListener;
            Exception setupFailure;
            try {
                super.onCreate();
                try {
                    PermissionRegistry permissionRegistry = PermissionDefaults.registry;
                    Context applicationContext = getApplicationContext();
                    // Dereferences the registry, so a null registry throws here and is logged
                    // before anything is stored.
                    permissionRegistry.getClass();
                    // An Activity held in a static field would outlive its screen, so only a
                    // non-Activity context is stored; the exception is caught and logged below.
                    if (applicationContext instanceof Activity) {
                        throw new IllegalStateException("Application Context expected as parameter to avoid memory leaks.");
                    }
                    PermissionRegistry.appContext = applicationContext;
                } catch (Exception e) {
                    ExceptionLogger.log(e);
                }
                try {
                    // Mode 0 is MODE_PRIVATE.
                    SharedPreferences sharedPreferences = getSharedPreferences("app_preferences", 0);
                    PlainPreferencesHolder.preferences = sharedPreferences;
                } catch (Exception e2) {
                    try {
                        ExceptionLogger.log(e2);
                    } catch (Exception e3) {
                        ExceptionLogger.log(e3);
                    }
                }
                try {
                    KeyBuilder keyBuilder = new KeyBuilder(this);
                    // Only the AES256_GCM key scheme is accepted.
                    if (EnumOrdinals.ordinal(1) != 0) {
                        throw new IllegalArgumentException("Unsupported scheme: ".concat("AES256_GCM"));
                    }
                    // The builder accepts either a KeyGenParameterSpec or a key scheme, not both,
                    // so the scheme is set only while no spec is present.
                    if ((KeyGenParameterSpec) keyBuilder.keyGenParameterSpec != null) {
                        throw new IllegalArgumentException("KeyScheme set after setting a KeyGenParamSpec");
                    }
                    keyBuilder.keyScheme = 1;
                    StoreKey storeKey = keyBuilder.build();
                    // If building the key or creating the store fails, the holder's preferences
                    // stay unassigned and only the log call runs.
                    PreferencesHolder.instance.preferences = SecurePreferencesFactory.create(this, storeKey);
                } catch (Exception e4) {
                    try {
                        ExceptionLogger.log(e4);
                    } catch (Exception e5) {
                        ExceptionLogger.log(e5);
                    }
                }
                Context appContext = getApplicationContext();
                MessagingManager messagingManager = new MessagingManager();
                messagingManager.context = appContext;
                messagingManager.list = new ArrayList<>();
                messagingManager.premiumAction = new PremiumDatabaseAction(14);
                appRegistry = messagingManager;
                messagingManager2 = appRegistry;
                try {
                    Context context = (Context) messagingManager2.context;
                    ClickListenerBuilder clickListenerBuilder = new ClickListenerBuilder(context);
                    clickListenerBuilder.manager = messagingManager2;
                    ListenerConfig listenerConfig = new ListenerConfig(4);
                    clickListenerBuilder.config = listenerConfig;
                    combinerClickListener = clickListenerBuilder.build();
                    messagingManager2.listener = combinerClickListener;
                    setupFailure = null;
                } catch (Exception e8) {
                    combinerClickListener = null;
                    setupFailure = e8;
                }
            } catch (Exception e10) {
                ExceptionLogger.log(e10);
                break initialization;
            }
            // The listener is connected only when building it succeeded; a clean setup, or a setup
            // failure that logs without error, leaves the block early.
            if (setupFailure == null) {
                try {
                    combinerClickListener.setup(new ConnectionCallback(messagingManager2));
                    break initialization;
                } catch (Exception e6) {
                    try {
                        ExceptionLogger.log(e6);
                        break initialization;
                    } catch (Exception e7) {
                        setupFailure = e7;
                    }
                }
            }
            try {
                ExceptionLogger.log(setupFailure);
            } catch (Exception e9) {
                ExceptionLogger.log(e9);
            }
        }
        // Every path out of the setup block reaches here; the update runs only while the field is
        // zero, keeping any earlier value, and tags it with this class's onCreate.
        long uptimeMillis2 = SystemClock.uptimeMillis();
        TimeSpan appStartMetrics2 = AppStartMetrics.getInstance().u;
        if (appStartMetrics2.t == 0) {
            appStartMetrics2.q = VetMeMoApp.class.getName() + ".onCreate";
            appStartMetrics2.t = uptimeMillis2;
        }
    }
}

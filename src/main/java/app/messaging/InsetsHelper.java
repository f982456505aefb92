/*
 * Gathers one-line static wrappers over platform calls: setters on a WindowInsets.Builder, builder
 * creation, setting or clearing a NotificationManager notification delegate, saving
 * CoordinatorLayout styleable attribute data and turning on TLS session tickets for an SSLSocket.
 * No method keeps state; each forwards its arguments to a single call, so callers such as
 * ProxyNotificationTask own the objects they pass in and the order of calls.
 */
package app.messaging;

import android.app.NotificationManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.net.ssl.SSLSockets;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import javax.net.ssl.SSLSocket;

public abstract class InsetsHelper {

    public static void applySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void applyMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void applyTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static WindowInsets.Builder newBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder newBuilderFrom(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    public static void enableGmsNotificationDelegate(NotificationManager nm) {
        // Sets the fixed package string as this app's notification delegate, the package allowed
        // to post notifications for the app; ProxyNotificationTask clears it only while it still
        // equals this same string.
        nm.setNotificationDelegate("com.google.android.gms");
    }

    public static void applySystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void saveStyleableAttributes(CoordinatorLayout layout, Context context, int[] styleable, AttributeSet attrs, TypedArray typedArray) {
        // default style attribute resource id
        layout.saveAttributeDataForStyleable(context, styleable, attrs, typedArray, 2130903374, 0);
    }

    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }

    public static void clearNotificationDelegate(NotificationManager nm) {
        // Passing null removes whatever delegate is currently set.
        nm.setNotificationDelegate(null);
    }

    public static void applyStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }
}

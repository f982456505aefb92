package com.bumptech.glide;

import com.beldatix.vetmemoddx.VetMeMoApp;

import messaging.MessagingManager;

/** o() is the app's billing manager. */
public final class c_2 {
    private c_2() {
    }

    public static MessagingManager o() {
        return VetMeMoApp.appRegistry;
    }
}

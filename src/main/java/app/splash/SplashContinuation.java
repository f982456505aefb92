package app.splash;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import com.beldatix.vetmemoddx.ui.splashscreen.SplashscreenActivity;

/**
 * Every mode makes the same downloadContent call and returns Unit.INSTANCE, so the mode value
 * changes nothing here. Keep the branches in step if one changes.
 */
public final class SplashContinuation implements Function0 {
    public final int mode;

    public final SplashscreenActivity activity;

    public SplashContinuation(SplashscreenActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 1: {
                activity.downloadContent();
                return Unit.INSTANCE;
            }
            case 0: {
                activity.downloadContent();
                return Unit.INSTANCE;
            }
            default: {
                activity.downloadContent();
                return Unit.INSTANCE;
            }
        }
    }
}

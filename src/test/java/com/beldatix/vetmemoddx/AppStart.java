/*
 * Drives a full start-up under Robolectric with native graphics. It points the app at
 * BackendServer through vetmemo.api.url, grants notification permission, opens the launcher
 * activity and then opens each activity the current screen starts. When 40 polls in a row, about
 * 100 ms apart, find nothing new, the last screen counts as reached. Its visible texts are printed
 * and its decor view is drawn into a PNG.
 */
package com.beldatix.vetmemoddx;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;

/**
 * The README's start command: the host's part only. Starts the backend stand-in on 127.0.0.1, the
 * manifest's launcher activity, follows the screens it opens until start-up ends, prints the
 * screen reached and saves its screenshot to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        System.setProperty("vetmemo.api.url", BackendServer.start(0));
        Context context = RuntimeEnvironment.getApplication();
        // The user allows notifications when the system asks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // getLaunchIntentForPackage gives null if no launcher activity is declared, and open would
        // then fail on getComponent.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity screen = open(intent);
        // quiet counts polls that find no new activity and resets whenever a screen opens.
        // Start-up must therefore stay still for roughly four seconds (40 × 100 ms) before the
        // loop ends, and a screen that keeps starting activities keeps it running.
        for (int quiet = 0; quiet < 40; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(screen).getNextStartedActivity();
            // An intent without a component cannot be turned into an activity class, so it counts
            // as a quiet poll.
            if (next != null && next.getComponent() != null) {
                screen = open(next);
                quiet = 0;
            } else {
                quiet++;
                Thread.sleep(100);
            }
        }
        BackendServer.stop();
        View root = screen.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("Screen reached: " + screen.getClass().getName() + "\nTexts shown:" + texts);
        // Each side is at least 1 because createBitmap rejects a zero size, which a view that was
        // never laid out would report.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        // FileOutputStream throws if the target directory does not exist.
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // asSubclass fails at once with ClassCastException when the named class is not an
        // Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only non-empty TextView texts are listed, in depth-first order, each on its own indented
        // line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}

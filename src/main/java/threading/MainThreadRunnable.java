package threading;

import android.app.Activity;
import android.widget.TextView;

import com.beldatix.vetmemoddx.R;

/** Posted to the main thread: shows the preload progress (value in percent) on the splash screen. */
public final class MainThreadRunnable implements Runnable {
    public final int value;
    public final int mode;
    public final Activity activity;

    public MainThreadRunnable(int value, int mode, Activity activity) {
        this.value = value;
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        ((TextView) activity.findViewById(R.id.splash_screen_progress_txt)).setText(value + " %");
    }
}

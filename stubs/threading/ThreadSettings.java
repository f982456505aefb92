package threading;

import android.os.StrictMode;

/** Firebase's thread factory settings: priority and StrictMode policy for its threads. */
public final class ThreadSettings {
    public int priority;
    public StrictMode.ThreadPolicy threadPolicy;
}

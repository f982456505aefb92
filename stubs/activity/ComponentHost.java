package activity;

import androidx.lifecycle.Lifecycle;

/** AndroidX ComponentActivity's parts the code reads: its lifecycle. */
public abstract class ComponentHost {
    public static final int INIT_FLAG = 0;
    public Lifecycle lifecycle;
}

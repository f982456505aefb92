package activity;

import androidx.lifecycle.LifecycleObserver;

/** AndroidX ComponentActivity's observer that hands the back dispatcher its invoker. */
public final class BackDispatcherObserver implements LifecycleObserver {
    public final BackDispatcher dispatcher;
    public final ComponentHost host;

    public BackDispatcherObserver(BackDispatcher dispatcher, ComponentHost host) {
        this.dispatcher = dispatcher;
        this.host = host;
    }
}

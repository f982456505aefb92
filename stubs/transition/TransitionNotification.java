package transition;

/** AndroidX Transition.TransitionNotification. */
public interface TransitionNotification {
    void notifyListener(TransitionListener listener, Transition transition, boolean reverse);
}

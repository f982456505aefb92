package transition;

/** AndroidX Transition.TransitionListener under the names the code calls. */
public interface TransitionListener {
    void onStart(Transition transition);

    void onEnd(Transition transition);

    void onCancel(Transition transition);

    void onPause();

    void onResume();
}

package activity;

/** AndroidX OnBackPressedDispatcher (only its type is named). */
public final class BackDispatcher {
}

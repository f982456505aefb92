package transition;

/** AndroidX Transition (only its type is named). */
public class Transition {
}

package execution;

/** Stand-in for the type of the object read in SplashscreenActivity.onActivityResult; it has no called members. */
public interface ExecutionContext {
}

package normalization;

import execution.ExecutionContext;

/** Stand-in for the object instance read in SplashscreenActivity.onActivityResult; nothing on it is called. */
public final class StringNormalizer implements ExecutionContext {
    public static final StringNormalizer INSTANCE = new StringNormalizer();

    private StringNormalizer() {
    }
}

package validation;

/** Stands in for Room's schema validation result: valid, or the expected/found message. */
public final class ValidationResult {
    public final boolean isValid;
    public final String expectedFoundMsg;

    public ValidationResult(boolean isValid, String expectedFoundMsg, int mask) {
        this.isValid = isValid;
        this.expectedFoundMsg = expectedFoundMsg;
    }
}

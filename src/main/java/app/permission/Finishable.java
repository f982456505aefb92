/*
 * Declares a single finish() callback that implementers must provide.
 */
package app.permission;

public interface Finishable {
    void finish();
}

/*
 * Unchecked IllegalStateException with a fixed message saying an application update is required.
 */
package app.exception;

public final class UpdateRequiredException extends IllegalStateException {
    public UpdateRequiredException() {
        super("Application update is required.");
    }
}

/*
 * Checked exception with a fixed message about faults in the API library model.
 */
package app.exception;

public final class ApiModelException extends Exception {
    public ApiModelException() {
        super("Exception caused by bullshit in api library model.");
    }
}

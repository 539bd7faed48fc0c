/*
 * Unchecked exception carrying only a message, raised by createIntent.
 */
package app.error;

public class IntentExtraTypeException extends RuntimeException {
    public IntentExtraTypeException(String message) {
        super(message);
    }
}

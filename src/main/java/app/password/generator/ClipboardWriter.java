/*
 * Contract for putting a piece of text on the clipboard.
 */
package app.password.generator;

public interface ClipboardWriter {
    void copy(String text);
}

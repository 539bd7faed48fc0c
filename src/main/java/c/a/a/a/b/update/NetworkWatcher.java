/*
 * Contract for components that begin watching network availability when asked.
 */
package c.a.a.a.b.update;

public interface NetworkWatcher {
    void startListening();
}

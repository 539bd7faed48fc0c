/*
 * Contract for triggering definitions updates either periodically or immediately.
 */
package c.a.a.a.b.update;

public interface DefinitionsUpdateProcessor {
    void schedule();
    void updateNow();
}

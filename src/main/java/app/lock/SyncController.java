package app.lock;

/**
 * Lifecycle pair for work that runs between start() and stop().
 */
public interface SyncController {
  void start();

  void stop();

}

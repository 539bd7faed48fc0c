package app.logging;

import timber.log.Timber;

/**
 * Declares nothing of its own; all behaviour comes from Timber.DebugTree.
 */
public final class LoggingTree extends Timber.DebugTree {
}

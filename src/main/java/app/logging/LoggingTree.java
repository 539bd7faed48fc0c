package app.logging;

import v.a.a;

/**
 * Declares nothing of its own; all behaviour comes from a.b.
 */
public final class LoggingTree extends a.b {
}

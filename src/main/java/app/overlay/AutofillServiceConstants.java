package app.overlay;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Has no members beyond an empty Companion, created once as a static field.
 */
public final class AutofillServiceConstants {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}

/*
 * Exposes one shared Companion singleton that the provider classes null-check before building
 * values.
 */
package app.di;

public interface ProvidersModule {
    CompanionObject Companion = CompanionObject.instance;

    final class CompanionObject {
        public static final CompanionObject instance = new CompanionObject();
    }

}

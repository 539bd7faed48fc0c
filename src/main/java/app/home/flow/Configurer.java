package app.home.flow;

/**
 * Receives an {@link Installable} to configure.
 */
public interface Configurer {

    /**
     * Configures the given installable.
     *
     * @param list The installable to configure.
     */
    void configure(Installable list);
}

package app.home.flow;

import androidx.fragment.app.Fragment;

import app.util.AppUtils;

/**
 * Configuration that can be installed on a fragment.
 */
public interface Installable {

    /**
     * Installs the configuration of the subject on the fragment.
     *
     * @param fragment The fragment the configuration is installed on.
     * @param subject The installable whose configuration is applied.
     */
    <T extends Installable> void install(Fragment fragment, T subject);

    /**
     * Shared install code for implementations of this interface.
     */
    interface ScopedInstallable extends Installable {

        /**
         * Shared implementation of {@link Installable#install}.
         */
        final class DefaultImpls {
            /**
             * The owner argument is not used; only the fragment and the subject are passed on, so
             * any owner gives the same result.
             */
            public static <T extends Installable> void install(TypedInstallable owner, Fragment fragment, T type) {
                AppUtils.installConfiguration(fragment, type);
            }
        }
    }

    interface TypedInstallable extends Installable {}
}

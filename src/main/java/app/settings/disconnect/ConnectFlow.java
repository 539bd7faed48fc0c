package app.settings.disconnect;

import com.quabezo.api.models.VaultLocation;
import com.quabezo.api.token.ApiToken;

import kotlin.coroutines.Continuation;

/**
 * Connect to cloud flow.
 */
public interface ConnectFlow {
    /**
     * Connect to the cloud by way of syncing vault from the backend.
     *
     * @param token The customer authorization token to authorize API access to the backend.
     * @param url The alternate URL for authentication, such as OAuth URL, may be `null`.
     * @return Connection result, being: connected, auth required, not connected or failed.
     */
    Object connect(ApiToken token, String url, Continuation<? super ConnectResult> continuation);

    /**
     * Connection completion result.
     */
    abstract class ConnectResult {
        /**
         * These five subtypes are the whole result set. ConnectFlowImpl assigns one on every
         * handled path and never returns null.
         */
        public ConnectResult() {}

        /**
         * Connected, with the vault location and the cloud username.
         */
        public static final class Connected extends ConnectResult {
            /**
             * Present only when the sync returned a vault location. The username is then required
             * to be non-null, and ConnectFlowImpl throws if it is missing.
             */
            public final VaultLocation location;
            public final String username;

            public Connected(VaultLocation location, String username) {
                super();
                this.location = location;
                this.username = username;
            }
        }

        /**
         * Authorization required.
         */
        public static final class AuthRequired extends ConnectResult {
            /**
             * Reported both for CustomerAuthRequiredException and for the sync error code at
             * ordinal 2.
             */
            public AuthRequired() {
                super();
            }
        }

        /**
         * Sync operation failed.
         */
        public static final class SyncFailed extends ConnectResult {
            public SyncFailed() {
                super();
            }
        }

        /**
         * Backend or network failure.
         */
        public static final class BackendFailed extends ConnectResult {
            public BackendFailed() {
                super();
            }
        }

        /**
         * Unable to connect.
         */
        public static final class NotConnected extends ConnectResult {
            public NotConnected() {
                super();
            }
        }
    }
}

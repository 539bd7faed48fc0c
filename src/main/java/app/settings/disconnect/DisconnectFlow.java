package app.settings.disconnect;

import com.quabezo.api.models.VaultLocation;
import com.quabezo.api.token.ApiToken;

import kotlin.coroutines.Continuation;

/**
 * Disconnect from cloud flow.
 */
public interface DisconnectFlow {
    /**
     * Disconnect from cloud.
     *
     * @param token The customer authorization token to authorize API access to the backend.
     * @return Disconnect completion result.
     */
    Object disconnect(ApiToken token, Continuation<? super DisconnectResult> continuation);

    /**
     * Disconnect call completion result.
     */
    abstract class DisconnectResult {
        /**
         * There are two branches. DisconnectFailed means the disconnect call itself did not
         * complete; DisconnectOutcome means it did and the follow-up sync then failed. There is no
         * success subtype, because DisconnectFlowImpl raises a successful follow-up sync as an
         * exception.
         */
        public DisconnectResult() {}

        /**
         * Disconnect operation was a failure.
         */
        public abstract static class DisconnectFailed extends DisconnectResult {
            public DisconnectFailed() {
                super();
            }

            /**
             * Disconnect API call failed with a backend or network error.
             */
            public static final class DisconnectNetworkError extends DisconnectResult.DisconnectFailed {
                /**
                 * Also returned when the follow-up sync throws NetworkException, so it does not
                 * prove that the disconnect call failed.
                 */
                public DisconnectNetworkError() {
                    super();
                }
            }
        }

        /**
         * Disconnect outcome, after the post disconnect sync.
         */
        public abstract static class DisconnectOutcome extends DisconnectResult {
            /**
             * The subtype records how the post-disconnect sync failed. The ErrorCode ordinals map
             * in the same positions as in ConnectFlowImpl.
             */
            public DisconnectOutcome() {
                super();
            }

            /**
             * Vault authorization required.
             *
             * location: The cloud storage provider location.
             * vaultAuthUrl: The URL to vault authorization.
             */
            public static final class VaultAuthRequired extends DisconnectResult.DisconnectOutcome {
                /**
                 * Built only when the sync exception carried a non-null location.
                 */
                public final VaultLocation location;
                /**
                 * Passed through from the exception without a null check.
                 */
                public final String vaultAuthUrl;

                public VaultAuthRequired(VaultLocation location, String vaultAuthUrl) {
                    super();
                    this.location = location;
                    this.vaultAuthUrl = vaultAuthUrl;
                }
            }

            /**
             * Customer authorization required.
             */
            public static final class CustomerAuthRequired extends DisconnectResult.DisconnectOutcome {
                public CustomerAuthRequired() {
                    super();
                }
            }

            /**
             * Vault error.
             */
            public static final class VaultFailed extends DisconnectResult.DisconnectOutcome {
                public VaultFailed() {
                    super();
                }
            }

            /**
             * Backend error.
             */
            public static final class BackendFailed extends DisconnectResult.DisconnectOutcome {
                public BackendFailed() {
                    super();
                }
            }

            /**
             * Vault sync operation failed.
             */
            public static final class VaultSyncFailed extends DisconnectResult.DisconnectOutcome {
                public VaultSyncFailed() {
                    super();
                }
            }

            /**
             * Vault sync operation failed in an error state.
             */
            public static final class SyncErrorState extends DisconnectResult.DisconnectOutcome {
                public SyncErrorState() {
                    super();
                }
            }
        }
    }
}

/*
 * Holds the state for the screen that connects to and disconnects from the cloud: the connect,
 * cache update and disconnect flows, the session, and observables that report results to the view.
 * connectState, disconnectState and errorMessage are created by AppUtils.createEventLiveData,
 * sessionState is taken from the session, and connected is derived from sessionState. The nested
 * ConnectState and DisconnectState hierarchies are the result values; each concrete state has a
 * shared INSTANCE and passes a fixed success flag to ActionViewModel.ActionResult.
 */
package app.settings.disconnect;

import android.accounts.Account;

import androidx.lifecycle.LiveData;

import account.SessionManager;

import app.action.ActionViewModel;
import app.home.settings.CacheUpdateFlow;

import app.util.AppUtils;

/**
 * Disconnect from cloud view model.
 */
public final class DisconnectViewModel extends ActionViewModel {
    public final CacheUpdateFlow cacheUpdateFlow;
    public final ConnectFlow connectFlow;
    public final DisconnectFlow disconnectFlow;
    /**
     * Source of the current account and of the session state observable.
     */
    public final SessionManager session;

    /**
     * Observable for connect state.
     */
    public final LiveData<DisconnectViewModel.ConnectState> connectState;

    /**
     * Observable for disconnect state.
     */
    public final LiveData<DisconnectViewModel.DisconnectState> disconnectState;
    /**
     * Observable for error text, created the same way as the two state observables.
     */
    public final LiveData<String> errorMessage;
    /**
     * The session's own state observable, fetched once in the constructor.
     */
    public final LiveData<SessionManager.State> sessionState;

    /**
     * Observable indicating whether a session state is present.
     */
    public final LiveData<Boolean> connected;

    public DisconnectViewModel(CacheUpdateFlow cacheUpdateFlow, ConnectFlow connectFlow, DisconnectFlow disconnectFlow,
            SessionManager session) {
        super();
        this.cacheUpdateFlow = cacheUpdateFlow;
        this.connectFlow = connectFlow;
        this.disconnectFlow = disconnectFlow;
        this.session = session;
        connectState = AppUtils.createEventLiveData(null, 1);
        disconnectState = AppUtils.createEventLiveData(null, 1);
        errorMessage = AppUtils.createEventLiveData(null, 1);
        // Must stay before the connected line, which reads this field both in its source array and
        // in its condition; moved later, the array would hold null.
        sessionState = session.getState();
        // combineConditions gets sessionState as its only source and a condition that tests its
        // current value for null, so connected is true while any session state is set and false
        // otherwise.
        connected = combineConditions(new LiveData[]{sessionState}, () -> sessionState.getValue() != null);
    }

    public final Account getAccount() {
        // Looked up from the session on each call rather than stored in the view model.
        return session.requireCurrentAccount();
    }

    /**
     * Connect states.
     */
    public abstract static class ConnectState extends ActionViewModel.ActionResult {
        /**
         * success is passed unchanged to ActionResult; each concrete state fixes its own value.
         */
        public ConnectState(boolean success) {
            super(success);
        }

        /**
         * Connected or disconnected cloud status.
         */
        public abstract static class ConnectionStatus extends DisconnectViewModel.ConnectState {
            /**
             * Status reports: ConnectedStatus passes true and DisconnectedStatus passes false.
             */
            public ConnectionStatus(boolean success) {
                super(success);
            }

            public static final class ConnectedStatus extends DisconnectViewModel.ConnectState.ConnectionStatus {
                /**
                 * Constructors are public, so other instances can exist beside INSTANCE; checks
                 * should test the type, not identity with INSTANCE.
                 */
                public static final DisconnectViewModel.ConnectState.ConnectionStatus.ConnectedStatus INSTANCE = new DisconnectViewModel.ConnectState.ConnectionStatus.ConnectedStatus();

                public ConnectedStatus() {
                    super(true);
                }
            }

            public static final class DisconnectedStatus extends DisconnectViewModel.ConnectState.ConnectionStatus {
                public static final DisconnectViewModel.ConnectState.ConnectionStatus.DisconnectedStatus INSTANCE = new DisconnectViewModel.ConnectState.ConnectionStatus.DisconnectedStatus();

                public DisconnectedStatus() {
                    super(false);
                }
            }
        }

        /**
         * Connect flow update.
         */
        public abstract static class ConnectUpdate extends DisconnectViewModel.ConnectState {
            /**
             * Connect progress: ConnectSuccess and WaitingForCloudLogin count as success, while
             * ConnectCancelled and ConnectFailed do not.
             */
            public ConnectUpdate(boolean success) {
                super(success);
            }

            public static final class ConnectSuccess extends DisconnectViewModel.ConnectState.ConnectUpdate {
                public static final DisconnectViewModel.ConnectState.ConnectUpdate.ConnectSuccess INSTANCE = new DisconnectViewModel.ConnectState.ConnectUpdate.ConnectSuccess();

                public ConnectSuccess() {
                    super(true);
                }
            }

            public static final class WaitingForCloudLogin extends DisconnectViewModel.ConnectState.ConnectUpdate {
                public static final DisconnectViewModel.ConnectState.ConnectUpdate.WaitingForCloudLogin INSTANCE = new DisconnectViewModel.ConnectState.ConnectUpdate.WaitingForCloudLogin();

                public WaitingForCloudLogin() {
                    // Waiting for the cloud login still counts as success.
                    super(true);
                }
            }

            public static final class ConnectCancelled extends DisconnectViewModel.ConnectState.ConnectUpdate {
                public static final DisconnectViewModel.ConnectState.ConnectUpdate.ConnectCancelled INSTANCE = new DisconnectViewModel.ConnectState.ConnectUpdate.ConnectCancelled();

                public ConnectCancelled() {
                    super(false);
                }
            }

            public static final class ConnectFailed extends DisconnectViewModel.ConnectState.ConnectUpdate {
                public static final DisconnectViewModel.ConnectState.ConnectUpdate.ConnectFailed INSTANCE = new DisconnectViewModel.ConnectState.ConnectUpdate.ConnectFailed();

                public ConnectFailed() {
                    super(false);
                }
            }
        }
    }

    /**
     * Disconnect states.
     */
    public abstract static class DisconnectState extends ActionViewModel.ActionResult {
        /**
         * Disconnect states: success, pending and connected pass true; failed and idle pass false.
         */
        public DisconnectState(boolean success) {
            super(success);
        }

        public static final class DisconnectSuccessState extends DisconnectViewModel.DisconnectState {
            public static final DisconnectViewModel.DisconnectState.DisconnectSuccessState INSTANCE = new DisconnectViewModel.DisconnectState.DisconnectSuccessState();

            public DisconnectSuccessState() {
                super(true);
            }
        }

        public static final class DisconnectPendingState extends DisconnectViewModel.DisconnectState {
            public static final DisconnectViewModel.DisconnectState.DisconnectPendingState INSTANCE = new DisconnectViewModel.DisconnectState.DisconnectPendingState();

            public DisconnectPendingState() {
                // A pending disconnect counts as success.
                super(true);
            }
        }

        public static final class ConnectedState extends DisconnectViewModel.DisconnectState {
            public static final DisconnectViewModel.DisconnectState.ConnectedState INSTANCE = new DisconnectViewModel.DisconnectState.ConnectedState();

            public ConnectedState() {
                super(true);
            }
        }

        public static final class DisconnectFailedState extends DisconnectViewModel.DisconnectState {
            public static final DisconnectViewModel.DisconnectState.DisconnectFailedState INSTANCE = new DisconnectViewModel.DisconnectState.DisconnectFailedState();

            public DisconnectFailedState() {
                super(false);
            }
        }

        public static final class DisconnectIdleState extends DisconnectViewModel.DisconnectState {
            public static final DisconnectViewModel.DisconnectState.DisconnectIdleState INSTANCE = new DisconnectViewModel.DisconnectState.DisconnectIdleState();

            public DisconnectIdleState() {
                // Idle passes false, the same flag as a failure, so the flag alone does not tell
                // the two apart.
                super(false);
            }
        }
    }
}

/*
 * Holds screen state for choosing a new vault location and saves the outcome of a change. The
 * constructor seeds both the old and the new location from the session's current location. Both
 * are backed by SavedStateHandle keys, so they and any pending OAuth payloads outlive process
 * recreation. From them it derives a pending-change flag, and from the session a logged-in flag.
 * updateOldLocation records a differing old location reported by an authorization request, and
 * saveState writes a finished change into the account's user data before refreshing the cache.
 */
package app.location.flow;

import android.accounts.Account;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import account.SessionManager;

import app.action.ActionViewModel;
import app.home.settings.CacheUpdateFlow;
import app.util.AppUtils;

import com.quabezo.api.models.VaultLocation;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LocationViewModel extends ActionViewModel {
    public static final Companion Companion = new Companion();
    public final CacheUpdateFlow cacheUpdateFlow;
    public final LocationFlow locationFlow;
    public final SessionManager session;
    public final SavedStateHandle savedStateHandle;
    /**
     * Pending OAuth payloads under saved-state keys. No initial value is given, so they hold null
     * until set.
     */
    public final MutableLiveData<LocationFlow.OldOAuthData> oldOAuthState;
    public final MutableLiveData<LocationFlow.NewOAuthData> newOAuthState;
    public final LiveData<VaultLocation> oldLocationState;
    public final MutableLiveData<VaultLocation> newLocationState;
    public final LiveData<Boolean> hasPendingLocationChange;
    public final LiveData<Boolean> isLoggedIn;
    public final LiveData<UiState> uiState;
    public final LiveData<ChangeState> changeState;

    public LocationViewModel(CacheUpdateFlow cacheUpdateFlow, LocationFlow locationFlow, SessionManager session,
            SavedStateHandle savedStateHandle) {
        super();
        this.cacheUpdateFlow = cacheUpdateFlow;
        this.locationFlow = locationFlow;
        this.session = session;
        this.savedStateHandle = savedStateHandle;
        oldOAuthState = savedStateHandle.getLiveData("old_oauth_saved_state");
        newOAuthState = savedStateHandle.getLiveData("new_oauth_saved_state");
        // The session must already hold a state with a location, or requireNonNull throws
        // NullPointerException. So this view model can only be built while an account with a known
        // location is active.
        Object oldState = Objects.requireNonNull(session.getState().getValue());
        VaultLocation oldLocation = Objects.requireNonNull(((SessionManager.State) oldState).location);
        // The initial value is used only when the key is absent, so after recreation the saved old
        // location wins over the session's current one.
        oldLocationState = savedStateHandle.getLiveData("old_location_saved_state", oldLocation);
        Object newState = Objects.requireNonNull(session.getState().getValue());
        VaultLocation newLocation = Objects.requireNonNull(((SessionManager.State) newState).location);
        // Starts equal to the old location, so no change is pending until a different location is
        // set here.
        newLocationState = savedStateHandle.getLiveData("new_location_saved_state", newLocation);
        // Compares enum constants by identity and is true only when a new location exists and
        // differs from the old one. Example: old A with new A gives false, old A with new B gives
        // true, and a null new location gives false.
        hasPendingLocationChange = combineConditions(new LiveData[]{this.oldLocationState, this.newLocationState},
                () -> this.oldLocationState.getValue() != this.newLocationState.getValue()
                        && this.newLocationState.getValue() != null);
        // Follows the session state and is false whenever that state holds null.
        isLoggedIn = combineConditions(new LiveData[]{session.getState()},
                () -> this.session.getState().getValue() != null);
        uiState = AppUtils.createEventLiveData(null, 1);
        changeState = AppUtils.createEventLiveData(null, 1);
    }

    /**
     * Static helper that takes the view model explicitly. What happens with no current account
     * depends on the session call.
     */
    public static final Account currentAccount(LocationViewModel viewModel) {
        return viewModel.session.requireCurrentAccount();
    }

    // Stores the old location reported with the OAuth request when it differs from the known one
    public static final void updateOldLocation(LocationViewModel viewModel, Account account,
            LocationFlow.OldOAuthData data) {
        // Compares by enum identity, and requireNonNull fails if the saved old location was
        // cleared. Example: with A known and B reported, it writes "B" under the sync-location key
        // and sets the state to B; with A reported, it does nothing.
        VaultLocation oldLocation = data.oldLocation;
        Object currentOldLocation = Objects.requireNonNull(viewModel.oldLocationState.getValue());
        if (oldLocation != (VaultLocation) currentOldLocation) {
            viewModel.session.setUserData(account, "account_key_sync_location", data.oldLocation.name());
            LiveData<VaultLocation> state = viewModel.oldLocationState;
            // The field is typed LiveData but holds the MutableLiveData that SavedStateHandle
            // returns. This check gives a readable ClassCastException if another LiveData type is
            // ever assigned.
            if (!(state instanceof MutableLiveData)) {
                throw new ClassCastException(state + " can not be cast to MutableLiveData");
            }
            ((MutableLiveData<VaultLocation>) state).setValue(data.oldLocation);
        }
    }

    /**
     * Writes the resolved location and the cloud user name, clears the stored OAuth URL and sync
     * error, then refreshes the cache with the account's token. The user data is written before
     * the refresh starts, so it is in place even if the refresh suspends or fails. data.location
     * must be non-null for name().
     */
    public final Object saveState(Account account, LocationFlow.UpdateData data,
            Continuation<? super Unit> continuation) {
        session.setUserData(account, "account_key_sync_location", data.location.name());
        session.setUserData(account, "account_key_cloud_username", data.username);
        session.setUserData(account, "account_key_sync_oauth_url", null);
        session.setUserData(account, "account_key_sync_error", null);
        Object result = cacheUpdateFlow.update(session.getToken(account), continuation);
        // Passes the suspension marker through when the update suspends, so the caller resumes
        // once it completes. Otherwise the update's own return value is dropped and Unit is
        // returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Each subclass has a shared INSTANCE, but its constructor is public, so other instances can
     * exist. Pending, AuthRequiredState and Cancelled pass false to ActionResult, and all the
     * others pass true.
     */
    public abstract static class UiState extends ActionViewModel.ActionResult {
        public UiState(boolean value) {
            super(value);
        }

        public static final class Idle extends UiState {
            public static final Idle INSTANCE = new Idle();

            public Idle() {
                super(true);
            }
        }

        public static final class Ready extends UiState {
            public static final Ready INSTANCE = new Ready();

            public Ready() {
                super(true);
            }
        }

        public static final class Loaded extends UiState {
            public static final Loaded INSTANCE = new Loaded();

            public Loaded() {
                super(true);
            }
        }

        public static final class FailedState extends UiState {
            public static final FailedState INSTANCE = new FailedState();

            public FailedState() {
                super(true);
            }
        }

        public static final class Pending extends UiState {
            public static final Pending INSTANCE = new Pending();

            public Pending() {
                super(false);
            }
        }

        public static final class AuthRequiredState extends UiState {
            public static final AuthRequiredState INSTANCE = new AuthRequiredState();

            public AuthRequiredState() {
                super(false);
            }
        }

        public static final class Confirmed extends UiState {
            public static final Confirmed INSTANCE = new Confirmed();

            public Confirmed() {
                super(true);
            }
        }

        public static final class Dismissed extends UiState {
            public static final Dismissed INSTANCE = new Dismissed();

            public Dismissed() {
                super(true);
            }
        }

        public static final class Cancelled extends UiState {
            public static final Cancelled INSTANCE = new Cancelled();

            public Cancelled() {
                super(false);
            }
        }
    }

    /**
     * Same INSTANCE pattern as UiState. Only Started passes false to ActionResult, and every other
     * state passes true.
     */
    public abstract static class ChangeState extends ActionViewModel.ActionResult {
        public ChangeState(boolean value) {
            super(value);
        }

        public static final class ErrorState extends ChangeState {
            public static final ErrorState INSTANCE = new ErrorState();

            public ErrorState() {
                super(true);
            }
        }

        public static final class UnchangedState extends ChangeState {
            public static final UnchangedState INSTANCE = new UnchangedState();

            public UnchangedState() {
                super(true);
            }
        }

        public static final class Changed extends ChangeState {
            public static final Changed INSTANCE = new Changed();

            public Changed() {
                super(true);
            }
        }

        public static final class Saved extends ChangeState {
            public static final Saved INSTANCE = new Saved();

            public Saved() {
                super(true);
            }
        }

        public static final class Failure extends ChangeState {
            public static final Failure INSTANCE = new Failure();

            public Failure() {
                super(true);
            }
        }

        public static final class Completed extends ChangeState {
            public static final Completed INSTANCE = new Completed();

            public Completed() {
                super(true);
            }
        }

        public static final class Started extends ChangeState {
            public static final Started INSTANCE = new Started();

            public Started() {
                super(false);
            }
        }
    }

    /**
     * Empty holder exposed through the static Companion field; it carries no members.
     */
    public static final class Companion {
        public Companion() {}
    }
}

/*
 * Holds the username screen state. The username field is persisted under a fixed SavedStateHandle
 * key, and a showSurvey flag is read straight from the handle under another key. There is also an
 * event LiveData for the screen state and a canContinue flag derived from the username value and
 * its validation error. On construction, if no username was restored, the field is filled from the
 * Session.
 */
package app.username.check;

import androidx.lifecycle.LiveData;

import account.Session;

import app.action.ActionViewModel;
import app.validation.rules.ValidatedLiveData;

import com.orhanobut.logger.Logger;

import kotlin.Lazy;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import app.util.AppUtils;

public final class UsernameViewModel extends ActionViewModel {
    public static final UsernameViewModelCompanion Companion = new UsernameViewModelCompanion();
    public final UsernameFlow usernameFlow;
    public final Session userManager;
    public final SavedStateHandle savedStateHandle;
    public final LiveData<UsernameState> surveyStateLiveData;
    public final Lazy usernameField;
    public final LiveData<Boolean> showSurvey;
    public final LiveData<Boolean> canContinue;

    public UsernameViewModel(UsernameFlow usernameFlow, Session userManager, SavedStateHandle savedStateHandle) {
        super();
        this.usernameFlow = usernameFlow;
        this.userManager = userManager;
        this.savedStateHandle = savedStateHandle;
        this.surveyStateLiveData = AppUtils.createEventLiveData(null, 1);
        this.usernameField = AppUtils.createSavedStateLiveData("username_view_model_username", savedStateHandle);
        // showSurvey is the handle's own MutableLiveData, so observers see whatever is stored
        // under this key, including a restored value, and it holds null until something is set.
        MutableLiveData surveyLiveData = savedStateHandle.getLiveData("username_view_model_survey");
        this.showSurvey = surveyLiveData;
        // Continuing is possible once a username is entered and it has no validation error
        this.canContinue = this.combineConditions(
            new MediatorLiveData[]{getUsername().value, getUsername().error},
            () -> {
                CharSequence username = getUsername().value.getValue();
                return username != null && username.length() != 0 && getUsername().error.getValue() == null;
            });
        // This log runs before the prefill below, so it shows the restored value rather than the
        // one from the session.
        Logger.d("Initializing UsernameViewModel username=" + getUsername().value.getValue());
        // Prefill the username from the session when nothing was restored
        CharSequence username = getUsername().value.getValue();
        if (username == null || username.length() == 0) {
            // A restored non-empty name is kept; only a null or empty value is replaced with the
            // session's username.
            getUsername().value.setValue(userManager.getUsername());
        }
    }

    public final ValidatedLiveData<String> getUsername() {
        return (ValidatedLiveData) this.usernameField.getValue();
    }

    /**
     * Ready passes true as the enabled flag while Registering and LoggingIn pass false. Apart from
     * their type, that flag is the only difference between the states.
     */
    public abstract static class UsernameState extends ActionViewModel.ActionResult {
        private UsernameState(boolean enabled) {
            super(enabled);
        }

        public static final class Ready extends UsernameState {
            public static final Ready INSTANCE = new Ready();

            public Ready() {
                super(true);
            }
        }

        public static final class Registering extends UsernameState {
            public static final Registering INSTANCE = new Registering();

            public Registering() {
                super(false);
            }
        }

        public static final class LoggingIn extends UsernameState {
            public static final LoggingIn INSTANCE = new LoggingIn();

            public LoggingIn() {
                super(false);
            }
        }
    }

    public static final class UsernameViewModelCompanion {
        private UsernameViewModelCompanion() {
        }
    }
}

/*
 * Holds the unlock state shared by the autofill unlock dialog and the cooldown dialog. The
 * password field has two rules: the text must not be empty, and it must pass the master password
 * check against the API with the current account's token. attemptUnlock validates the field. On
 * success it posts ACCESS_GRANTED to the autofill facade and GRANTED to unlockState. A
 * ValueErrorCooldownException thrown during validation is turned into a cooldown pair that the
 * dialog observes. denyUnlock only posts DENIED.
 */
package app.autofill.unlock;

import android.service.autofill.Dataset;
import android.service.autofill.FillResponse;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Objects;

import app.autofill.AutofillFacade;
import app.autofill2.DatasetBuilder;
import c.a.a.a.b.option.AccessResult;
import app.biometric.BiometricPolicy;
import account.SessionManager;
import app.util.AppUtils;
import app.validation.rules.FieldValidator;

import com.quabezo.api.CpmApi;
import com.quabezo.api.exceptions.ValueErrorCooldownException;
import com.quabezo.api.token.ApiToken;
import com.quabezo.cyclonispasswordmanager.android.R;

import kotlin.Pair;

public final class AutofillUnlockViewModel extends ViewModel {
    public Dataset pendingDataset;
    public FillResponse pendingResponse;
    public boolean isUnlockPending;
    public final AutofillFacade autofillProcessor;
    public final DatasetBuilder datasetBuilder;
    public final SessionManager vaultManager;
    public final BiometricPolicy unlockInteractor;
    public final CpmApi cpmApi;
    public final FieldValidator<String> passwordInput;
    public final MutableLiveData<Pair<Integer, Integer>> cooldownState;
    public final MutableLiveData<Pair<Integer, Integer>> cooldownEvents;
    public final MutableLiveData<UnlockState> unlockState;
    public final MutableLiveData<UnlockState> unlockResult;

    public AutofillUnlockViewModel(
            AutofillFacade autofillProcessor,
            DatasetBuilder datasetBuilder,
            SessionManager vaultManager,
            BiometricPolicy unlockInteractor,
            CpmApi cpmApi) {
        super();
        this.autofillProcessor = autofillProcessor;
        this.datasetBuilder = datasetBuilder;
        this.vaultManager = vaultManager;
        this.unlockInteractor = unlockInteractor;
        this.cpmApi = cpmApi;
        passwordInput = AppUtils.createEmptyResult();
        cooldownState = AppUtils.createEventLiveData(null, 1);
        // This is the same LiveData object under a second name; writes go through cooldownState
        // and the dialog observes cooldownEvents.
        cooldownEvents = cooldownState;
        unlockState = AppUtils.createEventLiveData(null, 1);
        // This is likewise an alias of unlockState.
        unlockResult = unlockState;
        // This first rule rejects null or empty text.
        passwordInput.addRule(AppUtils.createRule(EmptyPasswordValidator.INSTANCE));
        passwordInput.addRule(AppUtils.createRule((String password) -> {
            // The token is looked up each time the rule runs, so it always belongs to the account
            // that is current at that moment.
            ApiToken token = vaultManager.getToken(vaultManager.requireCurrentAccount());
            Objects.requireNonNull(password);
            // A rule reports a pass as null and a failure as a string resource id.
            return cpmApi.checkMasterPassword(token, password) ? null
                    : Integer.valueOf(R.string.access_error_password_incorrect);
        }));
    }

    public final void attemptUnlock() {
        try {
            // The validation rules may throw this without declaring it
            if (false) {
                throw (ValueErrorCooldownException) null;
            }
            if (passwordInput.isValid()) {
                // If validation fails, nothing is posted and the dialog stays open for another
                // try.
                setAccessGranted(true);
            }
        } catch (ValueErrorCooldownException error) {
            // The pair holds the wait time in minutes and the attempt count. For example, a
            // 5-minute wait after 3 attempts publishes (5, 3), which reaches CoolDownDialog2 as
            // time_arg=5 and count_arg=3.
            cooldownState.setValue(new Pair<>(error.getWaitTimeInMinutes(), error.getAttemptCount()));
        }
    }

    public final void denyUnlock() {
        setAccessGranted(false);
    }

    public final void setAccessGranted(boolean granted) {
        if (granted) {
            // Only the granted path notifies the autofill facade; a denial only updates
            // unlockState.
            autofillProcessor.postStatus(AccessResult.ACCESS_GRANTED);
            unlockState.setValue(UnlockState.GRANTED);
        } else {
            unlockState.setValue(UnlockState.DENIED);
        }
    }

    public enum UnlockState {
        GRANTED,
        DENIED,
        BIOMETRIC,
        PASSWORD
    }
}

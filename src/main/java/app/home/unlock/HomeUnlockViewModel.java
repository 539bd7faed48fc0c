package app.home.unlock;

import android.accounts.Account;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.core.os.BundleKt;

import com.quabezo.api.CpmApi;
import com.quabezo.api.exceptions.ValueErrorCooldownException;
import com.quabezo.api.token.ApiToken;
import com.quabezo.cyclonispasswordmanager.android.R;

import app.settings.Settings2;
import account.SessionManager;
import app.biometric.BiometricPolicy;
import app.util.AppUtils;
import app.validation.rules.FieldValidator;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

/**
 * Determines if home screen should be unlocked or not.
 *
 * @property settings The store of settings. This is used to unlock the screen.
 * @property accountManager access to the currently logged in user as dictated by the android
 * system account.
 * @property passwordInput the input field used to validate the master password of a user.
 * @property canUnlock whether the current error of [passwordInput] still allows an attempt to
 * unlock.
 * @property result The outcome of attempting to unlock. If attempting to unlock is not successful
 * then the results should be displayed to the user.
 */
public final class HomeUnlockViewModel extends ViewModel
{
    public static final UnlockCompanion Companion = new UnlockCompanion(null);

    public final Settings2 settings;
    public final SessionManager accountManager;
    public final BiometricPolicy unlockHandler;
    /**
     * Written only inside this class; screens read it through result, which is typed as plain
     * LiveData so they cannot post outcomes.
     */
    public final MediatorLiveData<Pair<UnlockResult, Bundle>> mutableResult;

    /**
     * Set while an unlock attempt runs, so a second attempt started meanwhile returns at once
     * without validating again.
     */
    public boolean unlockInProgress;

    /**
     * Set by UnlockFragment when the biometric prompt ends in an error or a cancel, so the prompt
     * is not shown again when the unlock view is recreated.
     */
    public boolean unlocking;

    public final LiveData<Pair<UnlockResult, Bundle>> result;
    public final FieldValidator<String> passwordInput;
    public final LiveData<Boolean> canUnlock;

    public HomeUnlockViewModel(Settings2 settings, SessionManager _manager, BiometricPolicy _unlock,
        CpmApi _quabezo)
    {
        super();

        this.settings = settings;
        this.accountManager = _manager;
        this.unlockHandler = _unlock;
        this.mutableResult = AppUtils.createEventLiveData(null, 1);
        this.result = mutableResult;
        this.passwordInput = AppUtils.createFieldValidator();
        this.canUnlock = AppUtils.createMutableLiveData(null, new ObserverSetup(this), 1);
        // The rules are registered in this order: the empty check first, then the master password
        // check against the server.
        passwordInput.addRule(AppUtils.createRule(EmptyPasswordValidator.INSTANCE));

        // checks the typed value against the master password of the current account
        final class MasterPasswordRule extends Lambda<Integer> implements Function1<String, Integer> {
            MasterPasswordRule() {
                super(1);
            }

            @Override
            public Integer invoke(String _pass) {
                CpmApi quabezo = _quabezo;
                ApiToken token = accountManager.getToken(accountManager.requireCurrentAccount());
                String password = passwordInput.value.getValue();
                boolean isMaster = quabezo.checkMasterPassword(token,
                    password != null ? password : "");
                return isMaster ? null : R.string.access_error_password_incorrect;
            }
        }
        passwordInput.addRule(AppUtils.createRule(new MasterPasswordRule()));
    }

    /**
     * Retrieves the name of the current android account of this user.
     */
    public final String getAccountName()
    {
        Account account = accountManager.findCurrentAccount();
        return account.name;
    }

    /**
     * When _isValid is true, the lock is lifted and SUCCESSFUL is posted at once, and the password
     * rules are skipped. Otherwise the password is checked in UnlockCoroutine.
     */
    public final void unlock(boolean _isValid)
    {
        if (_isValid) {
            settings.setLocked(false);
            mutableResult.setValue(new Pair<>(UnlockResult.SUCCESSFUL, null));
            return;
        }

        @DebugMetadata(
            c = "com.quabezo.cyclonispasswordmanager.android.screens.home.unlock.HomeUnlockViewModel$unlock$1",
            f = "HomeUnlockViewModel.kt",
            l = {},
            m = "invokeSuspend"
        )
        final class UnlockCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            public CoroutineScope scope;

            UnlockCoroutine(Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Object invokeSuspend(Object $result) {
                ResultKt.throwOnFailure($result);
                // Does nothing while an error is still set or another attempt is running. The
                // error is cleared when the typed value changes, as ErrorClearObserver shows.
                if (passwordInput.error.getValue() != null || unlockInProgress) {
                    return Unit.INSTANCE;
                }

                unlockInProgress = true;

                Pair<UnlockResult, Bundle> data = null;
                try {
                    // the validation rules may throw the cool down exception without declaring it
                    if (false) {
                        throw (ValueErrorCooldownException) null;
                    }
                    // When a rule fails, data stays null and no result is posted.
                    if (passwordInput.isValid()) {
                        settings.setLocked(false);
                        data = new Pair<UnlockResult, Bundle>(UnlockResult.SUCCESSFUL, null);
                    }
                }
                catch (ValueErrorCooldownException exception) {
                    // A cool-down also sets an error on the field. That blocks further attempts
                    // until the user edits the password.
                    passwordInput.error.setValue(R.string.access_error_password_incorrect);
                    UnlockResult result = UnlockResult.COOL_DOWN;
                    // The wait in minutes and the attempt count travel under these two keys to
                    // whoever observes result.
                    Bundle bundle = BundleKt.bundleOf(new Pair[] {
                        new Pair<>("cool_down_time", exception.getWaitTimeInMinutes()),
                        new Pair<>("cool_down_count", exception.getAttemptCount())
                    });
                    data = new Pair<UnlockResult, Bundle>(result, bundle);
                }
                catch (Throwable throwable) {
                    unlockInProgress = false;
                    throw throwable;
                }

                // Only a success or a cool-down reaches observers. A rejected password leaves
                // result unchanged.
                if (null != data) {
                    mutableResult.setValue(data);
                }

                unlockInProgress = false;
                return Unit.INSTANCE;
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                UnlockCoroutine coroutine = new UnlockCoroutine(completion);
                coroutine.scope = (CoroutineScope) value;
                return (Continuation<Unit>) (Continuation) coroutine;
            }

            @Override
            public final Object invoke(Object value, Object completion) {
                return ((UnlockCoroutine) (Continuation) create(value, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UnlockCoroutine(null));
    }

    /**
     * CANCELED is never assigned in this class.
     */
    public enum UnlockResult { CANCELED, SUCCESSFUL, COOL_DOWN }

    public static final class UnlockCompanion {
        public UnlockCompanion(DefaultConstructorMarker marker) { }
    }

    /**
     * Connects [canUnlock] to the error and the value of [passwordInput].
     */
    /* package */ static final class ObserverSetup extends Lambda<Unit>
        implements Function1<MediatorLiveData<Boolean>, Unit> {
        /* package */ final HomeUnlockViewModel viewModel;

        /* package */ ObserverSetup(HomeUnlockViewModel viewModel) {
            super(1);
            this.viewModel = viewModel;
        }

        @Override
        public Unit invoke(MediatorLiveData<Boolean> _change) {
            // canUnlock is recomputed whenever the error changes. A new typed value only clears
            // the error, and that clearing triggers the recompute.
            _change.addSource(viewModel.passwordInput.error, new ValidityObserver<>(this, _change));
            _change.addSource(viewModel.passwordInput.value, new ErrorClearObserver<>(this));
            return Unit.INSTANCE;
        }
    }
}

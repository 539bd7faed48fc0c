/*
 * Holds the password generator screen state, with selectedPassword as the central value.
 * hasPassword, passwordStrength and passwordText are derived from it by mapping, extraLength is
 * recomputed from it and minLength, and any change of charsetMode clears it. completion and
 * progressLive expose the same objects as completionSignal and progress in read-only form.
 * fetchToken gets the API token for the current account through the session manager.
 */
package app.password.generator;

import androidx.lifecycle.LiveData;

import account.SessionManager;
import app.settings.Settings2;
import app.livedata.UnitLiveEvent;
import app.lock.LicenseGate;
import app.support.ScopeProvider;
import app.ui.dialog.LoadingState;
import com.quabezo.api.CpmApi;
import com.quabezo.api.models.Password;
import com.quabezo.api.passwords.PasswordProcessor;
import com.quabezo.api.token.ApiToken;

import java.util.List;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordGeneratorViewModel extends ViewModel {
    private static final Companion Companion = new Companion(null);
    public final LicenseGate acl;
    public final ScopeProvider provider;
    /**
     * True only when a password is selected and its text is non-empty.
     */
    public final LiveData<Boolean> hasPassword;
    public final PasswordProcessor passwordProcessor;
    public final LoadingState spinner;
    public final CpmApi api;
    public final SessionManager manager;
    public final Settings2 settings;
    public final MutableLiveData<List<Password>> passwordList;
    public final ClipboardWriter clipboard;
    public final MediatorLiveData<Password> selectedPassword;
    /**
     * Read once from settings in the constructor and not refreshed afterwards.
     */
    public final String passwordComplexityUrl;
    public final LiveData<String> passwordText;
    public final MutableLiveData<CharsetMode> charsetMode;
    public final LiveData<Integer> passwordStrength;
    public final LiveData<Integer> progressLive;
    /**
     * maxLength and minLength start with no value until something sets them.
     */
    public final MutableLiveData<Integer> maxLength;
    /**
     * Mediator fed by selectedPassword and minLength; always set through updateExtraLength.
     */
    public final MediatorLiveData<Integer> extraLength;
    public final MutableLiveData<Integer> minLength;
    public final LiveData<Unit> completion;
    public final UnitLiveEvent completionSignal;
    public final MediatorLiveData<Integer> progress;

    public enum CharsetMode {
        MODIFIED_WORD,
        LETTERS_ONLY,
        NUMBERS_ONLY,
        LETTERS_AND_NUMBERS,
        LETTERS_NUMBERS_SYMBOLS
    }

    /**
     * Requires a current account; the token is looked up for that account.
     */
    public static final ApiToken fetchToken(PasswordGeneratorViewModel viewModel) {
        SessionManager sessionManager = viewModel.manager;
        return sessionManager.getToken(sessionManager.requireCurrentAccount());
    }

    /**
     * Extra length is the selected password's length minus minLength, for example a 12-character
     * password with minLength 8 gives 4, and an unset minLength counts as 0, giving 12.
     */
    public static final void updateExtraLength(PasswordGeneratorViewModel viewModel) {
        Password password = viewModel.selectedPassword.getValue();
        String text;
        Integer extra;
        if (password != null && (text = password.password) != null) {
            int length = text.length();
            Integer num = viewModel.minLength.getValue();
            if (num == null) {
                num = 0;
            }
            Intrinsics.checkNotNullExpressionValue(num, "minLength.value ?: 0");
            extra = length - num.intValue();
        } else {
            extra = null;
        }
        // With no selected password or no password text, extraLength keeps its previous value
        // instead of being cleared.
        if (extra != null) {
            viewModel.extraLength.setValue(extra);
        }
    }

    public PasswordGeneratorViewModel(Settings2 _settings, LoadingState _spinner, ScopeProvider _provider, ClipboardWriter _clipboard, SessionManager _manager, LicenseGate _acl, CpmApi _quabezo) {
        Intrinsics.checkNotNullParameter(_settings, "_settings");
        Intrinsics.checkNotNullParameter(_spinner, "_spinner");
        Intrinsics.checkNotNullParameter(_provider, "_provider");
        Intrinsics.checkNotNullParameter(_clipboard, "_clipboard");
        Intrinsics.checkNotNullParameter(_manager, "_manager");
        Intrinsics.checkNotNullParameter(_acl, "_acl");
        Intrinsics.checkNotNullParameter(_quabezo, "_quabezo");
        this.settings = _settings;
        this.spinner = _spinner;
        this.provider = _provider;
        this.clipboard = _clipboard;
        this.manager = _manager;
        this.acl = _acl;
        this.api = _quabezo;
        PasswordProcessor passwords = _quabezo.passwords();
        Intrinsics.checkNotNullExpressionValue(passwords, "_quabezo.passwords()");
        this.passwordProcessor = passwords;
        // Both fields reference the same event object; the LiveData-typed field is the one to
        // observe, the other is used to fire it.
        this.completionSignal = AppUtils.createActionLiveData(null, 1);
        this.completion = this.completionSignal;
        this.progress = AppUtils.createEventLiveData(null, 1);
        this.progressLive = this.progress;
        this.selectedPassword = new MediatorLiveData<>();
        this.passwordList = new MutableLiveData<>();
        // A new view model starts with letters, numbers and symbols selected.
        this.charsetMode = AppUtils.createMutableLiveDataWithValue(CharsetMode.LETTERS_NUMBERS_SYMBOLS, null, 2);
        this.maxLength = new MutableLiveData<>();
        this.minLength = new MutableLiveData<>();
        this.extraLength = new MediatorLiveData<>();
        this.passwordComplexityUrl = _settings.getPasswordComplexityUrl();
        // Each mapped value updates only while it is observed, because the map follows
        // selectedPassword as a source.
        LiveData map = Transformations.map(this.selectedPassword, input -> {
            Password password = (Password) input;
            CharSequence text = password != null ? password.password : null;
            return !(text == null || text.length() == 0);
        });
        Intrinsics.checkExpressionValueIsNotNull(map, "Transformations.map(this) { transform(it) }");
        this.hasPassword = map;
        // Strength falls back to 0 when no password is selected.
        LiveData map2 = Transformations.map(this.selectedPassword, input -> {
            Password password = (Password) input;
            return password != null ? password.strength : 0;
        });
        Intrinsics.checkExpressionValueIsNotNull(map2, "Transformations.map(this) { transform(it) }");
        this.passwordStrength = map2;
        // Text falls back to an empty string so observers never receive null text.
        LiveData map3 = Transformations.map(this.selectedPassword, input -> {
            Password password = (Password) input;
            String text;
            if (password == null || (text = password.password) == null) {
                text = "";
            }
            Intrinsics.checkNotNullExpressionValue(text, "it?.password ?: \"\"");
            return text;
        });
        Intrinsics.checkExpressionValueIsNotNull(map3, "Transformations.map(this) { transform(it) }");
        this.passwordText = map3;
        // Setting null gives selectedPassword an initial value, so mapped observers receive the
        // empty state (no password, strength 0, empty text) right away.
        this.selectedPassword.setValue(null);
        // a new charset mode invalidates the generated password
        this.selectedPassword.addSource(this.charsetMode, mode -> {
            // Only clearing a non-null value avoids re-emitting null, and with it a redundant
            // round of updates to the mapped values and extraLength, when the mode is set for the
            // first time.
            if (this.selectedPassword.getValue() != null) {
                this.selectedPassword.setValue(null);
            }
        });
        // Both sources feed the same recomputation, so extraLength follows a new password or a new
        // minimum, provided extraLength itself has an active observer.
        this.extraLength.addSource(this.selectedPassword, password -> updateExtraLength(this));
        this.extraLength.addSource(this.minLength, length -> updateExtraLength(this));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}

/*
 * Validation rule for the master-password field that asks the API whether the field's value
 * matches the current account's master password. It returns null on a match and the
 * incorrect-password string resource id otherwise.
 */
package app.home.vault.collection;

import com.quabezo.api.CpmApi;
import com.quabezo.api.token.ApiToken;
import com.quabezo.cyclonispasswordmanager.android.R;

import account.SessionManager;

import app.validation.rules.FieldValidator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MasterPasswordCheck extends Lambda implements Function1 {
    public final FieldValidator<String> validator;
    public final ItemViewModel viewModel;

    public MasterPasswordCheck(FieldValidator<String> fieldValidator, ItemViewModel itemViewModel) {
        super(1);
        this.validator = fieldValidator;
        this.viewModel = itemViewModel;
    }

    @Override
    public Object invoke(Object input) {
        String str = (String) input;
        boolean passwordMatches = false;
        // Null or empty input skips the API call, so passwordMatches stays false and the error id
        // is returned.
        if (!(str == null || str.length() == 0)) {
            ItemViewModel itemViewModel = this.viewModel;
            CpmApi cpmApi = itemViewModel.api;
            SessionManager sessionManager = itemViewModel.session;
            ApiToken token = sessionManager.getToken(sessionManager.requireCurrentAccount());
            // The password sent comes from the validator's value LiveData, not from the input
            // argument; a null value is sent as an empty string.
            String value = this.validator.value.getValue();
            if (value == null) {
                value = "";
            }
            passwordMatches = cpmApi.checkMasterPassword(token, value);
        }
        if (passwordMatches) {
            return null;
        }
        return Integer.valueOf(R.string.access_error_password_incorrect);
    }
}

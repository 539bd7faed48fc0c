/*
 * Activity started for autofill authentication that gets the user to unlock before results go back
 * to the platform. A lazily created view model holds the unlock state and any pending dataset or
 * response. onCreate picks an initial state once from the intent extras and writes it to the view
 * model. An observer on the view model's result then returns the result, closes, shows a biometric
 * prompt or shows the password dialog. Biometric outcomes flow back into the view model through
 * unlockListener, and a cancelled prompt falls back to the password dialog.
 */
package com.quabezo.cyclonispasswordmanager.android.autofill.unlock;

import android.accounts.Account;
import android.app.assist.AssistStructure;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.service.autofill.Dataset;
import android.text.TextUtils;

import app.autofill2.DatasetBuilder;
import app.autofill.unlock.AutofillUnlockDialog;
import app.autofill.unlock.AutofillUnlockViewModel;
import app.dialog.BaseActivity;
import app.di.multibinding.ViewModelFactoryImpl;
import app.biometric.BiometricCallback;
import app.biometric.BiometricResultHandler;

import com.quabezo.cyclonispasswordmanager.android.R;

import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AutofillUnlockActivity extends BaseActivity {
    public static final Companion Companion = new Companion(null);
    /**
     * Passed to BiometricCallback. Success grants access, a shown error denies it, and cancel
     * opens the password dialog instead.
     */
    public final BiometricResultHandler unlockListener;
    /**
     * The view model is created on the first getValue() in the activity's ViewModelStore, so it
     * outlives configuration changes, while the activity instance does not.
     */
    public final Lazy viewModel;

    public AutofillUnlockActivity() {
        // The factory field is read only when the view model is first requested, so it need not be
        // set at construction time; if it is still null then, the access throws.
        final class ViewModelFactoryProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ViewModelFactoryImpl viewModelFactory = AutofillUnlockActivity.this.viewModelFactory;
                if (viewModelFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                return viewModelFactory;
            }

            public ViewModelFactoryProvider() {
                super(0);
            }
        }
        Function0 factoryProducer = new ViewModelFactoryProvider();
        Function0 storeProducer = new ActivityViewModelStoreProvider(this);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AutofillUnlockViewModel.class), storeProducer, factoryProducer);
        this.unlockListener = new BiometricResultHandler() {
            @Override
            public void onSuccess() {
                getViewModel().setAccessGranted(true);
            }

            @Override
            public void onErrorShown() {
                getViewModel().setAccessGranted(false);
            }

            @Override
            public void onCancel() {
                AutofillUnlockActivity.showPasswordDialog(AutofillUnlockActivity.this);
            }
        };
    }

    public final AutofillUnlockViewModel getViewModel() {
        return (AutofillUnlockViewModel) this.viewModel.getValue();
    }

    /**
     * The dialog fragment is added by class under a fixed tag, and commit() only schedules the
     * transaction, so the dialog appears on a later pass of the main thread.
     */
    public static final void showPasswordDialog(AutofillUnlockActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(AutofillUnlockDialog.class, null, "AutofillPasswordUnlockDialog");
        transaction.commit();
    }

    public void onCreate(Bundle bundle) {
        AssistStructure assistStructure;
        super.onCreate(bundle);
        // The assist structure extra is read only on API 26 and above, where autofill exists;
        // below that it stays null.
        if (Build.VERSION.SDK_INT >= 26) {
            assistStructure = (AssistStructure) getIntent().getParcelableExtra("android.view.autofill.extra.ASSIST_STRUCTURE");
        } else {
            assistStructure = null;
        }
        // The observer is registered before the initial state is set below, and it receives values
        // only while the activity is at least started.
        getViewModel().unlockResult.observe(this, new Observer() {
            @Override
            public final void onChanged(Object value) {
                int sdkInt = Build.VERSION.SDK_INT;
                AutofillUnlockViewModel.UnlockState state = (AutofillUnlockViewModel.UnlockState) value;
                Intrinsics.checkNotNull(state);
                // By ordinal: return the result, close, ask for biometrics, ask for the password.
                int ordinal = state.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal == 3) {
                                AutofillUnlockActivity.showPasswordDialog(AutofillUnlockActivity.this);
                            }
                        } else {
                            AutofillUnlockActivity activity = AutofillUnlockActivity.this;
                            String title = activity.getString(R.string.application_name);
                            String subtitle = activity.getString(R.string.home_unlock_fingerprint_title);
                            String description = activity.getString(R.string.home_unlock_fingerprint_message);
                            String negativeText = activity.getString(R.string.common_dialog_button_negative);
                            // Confirmation is not required, so a passive biometric match completes
                            // without an extra confirming tap.
                            BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                                    .setTitle(title)
                                    .setSubtitle(subtitle)
                                    .setDescription(description)
                                    .setNegativeButtonText(negativeText)
                                    .setConfirmationRequired(false)
                                    .build();
                            // The prompt runs its callback on the main executor, and
                            // BiometricCallback forwards the outcome to unlockListener.
                            new BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), new BiometricCallback(activity, activity.unlockListener))
                                    .authenticate(promptInfo);
                        }
                    } else {
                        AutofillUnlockActivity.this.finishAndRemoveTask();
                    }
                } else {
                    AutofillUnlockActivity activity = AutofillUnlockActivity.this;
                    Parcelable response = activity.getViewModel().pendingResponse;
                    Dataset dataset = activity.getViewModel().pendingDataset;
                    // When neither a response nor a dataset is pending, no result is set, and the
                    // caller gets the default cancelled result.
                    if (response != null || dataset != null) {
                        Intent intent = new Intent();
                        if (sdkInt >= 26) {
                            // A pending response takes precedence over a pending dataset when both
                            // exist.
                            intent.putExtra("android.view.autofill.extra.AUTHENTICATION_RESULT", response == null ? dataset : response);
                        }
                        activity.setResult(-1, intent);
                    }
                    activity.finishAndRemoveTask();
                }
            }
        });
        AutofillUnlockViewModel viewModel2 = getViewModel();
        String stringExtra = getIntent().getStringExtra("dataset_id");
        Account account2 = (Account) getIntent().getParcelableExtra("account_used");
        // GRANTED is the default and is kept unless a branch below changes it.
        AutofillUnlockViewModel.UnlockState unlockState = AutofillUnlockViewModel.UnlockState.GRANTED;
        // The flag lives in the view model, so an activity rebuilt after a configuration change
        // skips this step and keeps the state already chosen.
        if (!viewModel2.isUnlockPending) {
            MutableLiveData mutableLiveData = viewModel2.unlockState;
            // With no dataset id or no account, the user must unlock by biometrics when usable,
            // and otherwise by password. With both present, the dataset is built first. If the
            // stored account differs from the current one, a full response is built from the
            // assist structure and the state stays GRANTED. Under the same account, an id the
            // builder knows as a field requires unlock; any other id keeps GRANTED with the
            // dataset pending.
            if (stringExtra == null || account2 == null) {
                unlockState = viewModel2.unlockInteractor.isBiometricUsable() ? AutofillUnlockViewModel.UnlockState.BIOMETRIC : AutofillUnlockViewModel.UnlockState.PASSWORD;
            } else {
                viewModel2.pendingDataset = viewModel2.datasetBuilder.buildDataset(stringExtra);
                if (!Intrinsics.areEqual(viewModel2.vaultManager.findCurrentAccount(), account2)) {
                    DatasetBuilder datasetBuilder = viewModel2.datasetBuilder;
                    // This path needs the assist structure, so it throws when the structure was
                    // not supplied or the device is below API 26.
                    Intrinsics.checkNotNull(assistStructure);
                    datasetBuilder.setStructure(assistStructure);
                    viewModel2.pendingResponse = datasetBuilder.buildResponse();
                } else if (viewModel2.datasetBuilder.hasField(stringExtra)) {
                    unlockState = viewModel2.unlockInteractor.isBiometricUsable() ? AutofillUnlockViewModel.UnlockState.BIOMETRIC : AutofillUnlockViewModel.UnlockState.PASSWORD;
                }
            }
            mutableLiveData.setValue(unlockState);
            // The flag is set only after the first state is published.
            viewModel2.isUnlockPending = true;
        }
    }

    public void onBackPressed() {
        // super.onBackPressed() is not called, so the activity is not finished here; the view
        // model's deny path decides what happens next.
        getViewModel().denyUnlock();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}

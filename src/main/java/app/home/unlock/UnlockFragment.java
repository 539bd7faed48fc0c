/*
 * Runs the lock screen as a non-cancelable dialog whose layout is bound to a fragment-scoped
 * unlock view model. While its unlocking flag is still false and biometrics are usable, creating
 * the view starts a biometric prompt. Prompt outcomes reach that view model through authCallback.
 * Its result LiveData then drives switchProgressResult, which logs out through the activity-scoped
 * session view model, closes this dialog or stacks a cool-down dialog. In onResume the back key is
 * redirected to send the task to the background.
 */
package app.home.unlock;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.biometric.BiometricCallback;
import app.biometric.BiometricResultHandler;
import app.dialog.BaseDialogFragment;
import app.databinding.ViewModelBinding;
import app.home.flow.SessionViewModel;

import com.quabezo.cyclonispasswordmanager.android.R;

import java.util.concurrent.Executor;

import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class UnlockFragment extends BaseDialogFragment {
    public static final int DEFAULT_ID = 0;
    /**
     * Activity-scoped: its store comes from requireActivity(), so this is the same
     * SessionViewModel instance the hosting activity holds. Reading it before the fragment is
     * attached throws from requireActivity().
     */
    public final kotlin.Lazy viewModel;
    /**
     * Scoped to this fragment's own ViewModelStore through ownerProducer, so it outlives
     * configuration changes of this fragment but is cleared once the fragment is destroyed for
     * good.
     */
    public final kotlin.Lazy sharedViewModel;
    public final BiometricResultHandler authCallback;

    /**
     * Bridges the result LiveData to switchProgressResult; each value is cast to a Pair whose
     * first element must be an UnlockResult.
     */
    static final class ProgressResultObserver implements Observer {
        final UnlockFragment fragment;

        ProgressResultObserver(UnlockFragment unlockFragment) {
            this.fragment = unlockFragment;
        }

        @Override
        public final void onChanged(Object value) {
            this.fragment.switchProgressResult((kotlin.Pair) value);
        }
    }

    public UnlockFragment() {
        // Both lazies call getViewModelFactory only on their first access, so no factory is needed
        // while the constructor runs.
        kotlin.jvm.functions.Function0 viewModelFactory = new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                return getViewModelFactory();
            }
        };
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SessionViewModel.class), new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                ComponentActivity activity = requireActivity();
                Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
                ViewModelStore store = activity.getViewModelStore();
                Intrinsics.checkExpressionValueIsNotNull(store, "requireActivity().viewModelStore");
                return store;
            }
        }, viewModelFactory);
        kotlin.jvm.functions.Function0 sharedViewModelFactory = new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                return getViewModelFactory();
            }
        };
        final kotlin.jvm.functions.Function0 ownerProducer = new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                return UnlockFragment.this;
            }
        };
        this.sharedViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeUnlockViewModel.class), new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                ViewModelStore store = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                Intrinsics.checkExpressionValueIsNotNull(store, "ownerProducer().viewModelStore");
                return store;
            }
        }, sharedViewModelFactory);
        // Error and cancel both set unlocking, which stops onCreateView from prompting again when
        // the view is recreated. Only success marks the biometric unlock.
        this.authCallback = new BiometricResultHandler() {
            @Override
            public void onSuccess() {
                getSharedViewModel().unlock(true);
            }

            @Override
            public void onErrorShown() {
                getSharedViewModel().unlocking = true;
            }

            @Override
            public void onCancel() {
                getSharedViewModel().unlocking = true;
            }
        };
    }

    /**
     * The first call creates the view model in this fragment's store; later calls return the
     * cached instance.
     */
    public final HomeUnlockViewModel getSharedViewModel() {
        return (HomeUnlockViewModel) this.sharedViewModel.getValue();
    }

    /**
     * Branches on the UnlockResult ordinal, so reordering that enum's constants changes which
     * branch runs. Ordinals above 2 do nothing.
     */
    private void switchProgressResult(kotlin.Pair pair) {
        int ordinal = ((HomeUnlockViewModel.UnlockResult) pair.getFirst()).ordinal();
        if (ordinal == 0) {
            ((SessionViewModel) this.viewModel.getValue()).logOut();
        } else if (ordinal == 1) {
            dismiss();
        } else if (ordinal == 2) {
            // The second element is read only in this branch, as the cool-down dialog's arguments.
            // That dialog reads cool_down_time and cool_down_count from it and shows 0 for a
            // missing key.
            Bundle args = (Bundle) pair.getSecond();
            FragmentManager fragmentManager = getParentFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "parentFragmentManager");
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Intrinsics.checkExpressionValueIsNotNull(transaction, "beginTransaction()");
            // commit() schedules the transaction instead of running it at once, and throws
            // IllegalStateException if called after the host's state has been saved.
            transaction.add(CoolDownDialogFragment.class, args, "cool_down");
            transaction.commit();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is the normal DialogFragment style, here themed with AccessTheme.
        setStyle(0, R.style.AccessTheme);
        // Non-cancelable, so back presses and outside touches cannot close the lock screen. The
        // fragment flag is applied when the dialog is built; the direct call below covers a dialog
        // that already exists.
        setCancelable(false);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Context context = requireContext();
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, R.style.AccessTheme);
        // Registered with the fragment as owner, so observation lasts until the fragment itself is
        // destroyed, not just this view.
        getSharedViewModel().result.observe(this, new ProgressResultObserver(this));
        // When biometrics are not usable, no prompt is shown and the bound layout is the only UI.
        if (getSharedViewModel().unlockHandler.isBiometricUsable() && !getSharedViewModel().unlocking) {
            String string = getString(R.string.application_name);
            String string2 = getString(R.string.resume_finger_text_unlock_application);
            String accountName = getSharedViewModel().getAccountName();
            CharSequence text = getResources().getText(R.string.common_dialog_button_negative);
            // build() checks these: it rejects a blank title, authenticator combination 0 when
            // unsupported on this API level, or blank negative text, each with
            // IllegalArgumentException, before the prompt is built.
            BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(string)
                .setSubtitle(string2)
                .setDescription(accountName)
                .setNegativeButtonText(text)
                .setConfirmationRequired(false)
                .build();
            Intrinsics.checkNotNullExpressionValue(promptInfo, "BiometricPrompt.PromptIn\u2026lse)\n            .build()");
            // Main-thread executor, so the callback, and with it the view model updates in
            // authCallback, run on the main thread.
            Executor executor = ContextCompat.getMainExecutor(requireContext());
            Context context2 = requireContext();
            Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
            // Built with this fragment as host, so the prompt is tied to its lifecycle;
            // BiometricCallback is given the context and authCallback.
            new BiometricPrompt(this, executor, new BiometricCallback(context2, this.authCallback)).authenticate(promptInfo);
        }
        // Inflating through the wrapped context applies AccessTheme to the layout, whatever theme
        // the host uses.
        LayoutInflater cloneInContext = layoutInflater.cloneInContext(contextThemeWrapper);
        int i2 = ViewModelBinding.DEFAULT_ID;
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflated without attaching to the container, since the dialog fragment places its own
        // view.
        ViewModelBinding viewModelBinding = (ViewModelBinding) ViewDataBinding.inflateInternal(cloneInContext, R.layout.home_activity_unlock, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(viewModelBinding, "it");
        // A lifecycle owner is required for LiveData expressions in the layout to update while the
        // fragment is active.
        viewModelBinding.setLifecycleOwner(this);
        viewModelBinding.setViewModel(getSharedViewModel());
        View view = viewModelBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "HomeActivityUnlockBindin\u2026        it.root\n        }");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPostResume() {
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public final boolean onKey(DialogInterface dialogInterface, int i2, KeyEvent keyEvent) {
                    Intrinsics.checkNotNullExpressionValue(keyEvent, "keyEvent");
                    // The back key is code 4 and action 1 is key release. The press event and
                    // every other key return false and fall through to the dialog's normal
                    // handling.
                    if (keyEvent.getKeyCode() != 4 || keyEvent.getAction() != 1) {
                        return false;
                    }
                    // Back key sends the app to the background instead of closing the lock screen
                    requireActivity().moveTaskToBack(true);
                    return true;
                }
            });
        }
    }
}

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
import androidx.databinding.ViewDataBinding;

import app.biometric.BiometricCallback;
import app.biometric.BiometricResultHandler;
import app.dialog.BaseDialogFragment;
import app.databinding.ViewModelBinding;
import app.home.flow.SessionViewModel;

import com.quabezo.cyclonispasswordmanager.android.R;

import java.util.concurrent.Executor;

import o.m.b.q_2;
import o.p.d0;
import o.p.p0;
import o.p.q0;

import r.q.b.j;
import r.q.b.o_2;

/**
 * Lock-screen dialog: offers biometric unlock when available and reacts to progress results from
 * HomeUnlockViewModel.
 */
public final class UnlockFragment extends BaseDialogFragment {
    public static final int DEFAULT_ID = 0;
    public final r.d viewModel;
    public final r.d sharedViewModel;
    public final BiometricResultHandler authCallback;

    static final class ProgressResultObserver implements d0 {
        final UnlockFragment fragment;

        ProgressResultObserver(UnlockFragment unlockFragment) {
            this.fragment = unlockFragment;
        }

        @Override
        public final void c(Object value) {
            this.fragment.switchProgressResult((r.f) value);
        }
    }

    public UnlockFragment() {
        r.q.a.a viewModelFactory = new r.q.a.a() {
            @Override
            public Object b() {
                return getViewModelFactory();
            }
        };
        // Store comes from the activity, so this instance is shared with anything else using the
        // activity's store.
        this.viewModel = o.i.b.f.q(this, o_2.a(SessionViewModel.class), new r.q.a.a() {
            @Override
            public Object b() {
                ComponentActivity activity = w0();
                j.b(activity, "requireActivity()");
                p0 store = activity.h();
                j.b(store, "requireActivity().viewModelStore");
                return store;
            }
        }, viewModelFactory);
        r.q.a.a sharedViewModelFactory = new r.q.a.a() {
            @Override
            public Object b() {
                return getViewModelFactory();
            }
        };
        final r.q.a.a ownerProducer = new r.q.a.a() {
            @Override
            public Object b() {
                return UnlockFragment.this;
            }
        };
        // Store comes from this fragment itself, because ownerProducer returns this, not from the
        // activity.
        this.sharedViewModel = o.i.b.f.q(this, o_2.a(HomeUnlockViewModel.class), new r.q.a.a() {
            @Override
            public Object b() {
                p0 store = ((q0) ownerProducer.b()).h();
                j.b(store, "ownerProducer().viewModelStore");
                return store;
            }
        }, sharedViewModelFactory);
        // Error and cancel both set unlocking, which stops X from prompting again when the view is
        // recreated. Only success marks the biometric unlock.
        this.authCallback = new BiometricResultHandler() {
            @Override
            public void onSuccess() {
                getSharedViewModel().setBiometricUnlocked(true);
            }

            @Override
            public void onError() {
                getSharedViewModel().unlocking = true;
            }

            @Override
            public void onCancel() {
                getSharedViewModel().unlocking = true;
            }
        };
    }

    public final HomeUnlockViewModel getSharedViewModel() {
        return (HomeUnlockViewModel) this.sharedViewModel.getValue();
    }

    /**
     * Branches on the ProgressResult ordinal, so reordering that enum's constants changes which
     * branch runs. Ordinals above 2 do nothing.
     */
    private void switchProgressResult(r.f pair) {
        int ordinal = ((HomeUnlockViewModel.ProgressResult) pair.f).ordinal();
        if (ordinal == 0) {
            ((SessionViewModel) this.viewModel.getValue()).logOut();
        } else if (ordinal == 1) {
            L0(false, false);
        } else if (ordinal == 2) {
            // The pair's second value becomes the cool-down dialog arguments; it should carry
            // cool_down_time and cool_down_count ints, and missing keys show as 0.
            Bundle args = (Bundle) pair.g;
            q_2 fragmentManager = x();
            j.d(fragmentManager, "parentFragmentManager");
            o.m.b.a transaction = new o.m.b.a(fragmentManager);
            j.b(transaction, "beginTransaction()");
            transaction.b(CoolDownDialogFragment.class, args, "cool_down");
            transaction.k();
        }
    }

    @Override
    public void T(Bundle bundle) {
        super.T(bundle);
        this.e0 = 0;
        this.f0 = R.style.AccessTheme;
        this.g0_2 = false;
        Dialog dialog = this.k0;
        // The dialog may not exist yet here, so cancelability is set only when it does.
        if (dialog != null) {
            dialog.setCancelable(false);
        }
    }

    @Override
    public View X(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        j.e(layoutInflater, "inflater");
        Context context = x0();
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, R.style.AccessTheme);
        // Registered on every view creation, with this fragment as the owner.
        getSharedViewModel().result.f(this, new ProgressResultObserver(this));
        // Prompt only when the device can authenticate and no earlier error or cancel has set
        // unlocking.
        if (getSharedViewModel().unlockHandler.canAuthenticate() && !getSharedViewModel().unlocking) {
            String string = E(R.string.application_name);
            String string2 = E(R.string.resume_finger_text_unlock_application);
            String accountName = getSharedViewModel().getAccountName();
            CharSequence text = z().getText(R.string.common_dialog_button_negative);
            // These checks reject a blank title, authenticator combination 0 when unsupported on
            // this API level, or blank negative text, each with IllegalArgumentException, before
            // the prompt is built.
            if (TextUtils.isEmpty(string)) {
                throw new IllegalArgumentException("Title must be set and non-empty.");
            }
            if (!o.b.a.f(0)) {
                throw new IllegalArgumentException(c.b.b.a.a.o("Authenticator combination is unsupported on API ").append(Build.VERSION.SDK_INT).append(": ").append(String.valueOf(0)).toString());
            }
            if (TextUtils.isEmpty(text)) {
                throw new IllegalArgumentException("Negative text must be set and non-empty.");
            }
            TextUtils.isEmpty(text);
            o.d.q_2.d promptInfo = new o.d.q_2.d(string, string2, accountName, text, false, false, 0);
            j.d(promptInfo, "BiometricPrompt.PromptIn\u2026lse)\n            .build()");
            Executor executor = o.i.c.a.a(x0());
            Context context2 = x0();
            j.d(context2, "requireContext()");
            // The callback wraps authCallback, so prompt results land in the shared view model.
            new o.d.q_2(this, executor, new BiometricCallback(context2, this.authCallback)).a(promptInfo);
        }
        // Inflating through a themed clone makes the layout use AccessTheme whatever the host's
        // theme is.
        LayoutInflater cloneInContext = layoutInflater.cloneInContext(contextThemeWrapper);
        int i2 = ViewModelBinding.DEFAULT_ID;
        o.l.c_2 defaultComponent = o.l.e.a;
        ViewModelBinding viewModelBinding = (ViewModelBinding) ViewDataBinding.h(cloneInContext, R.layout.home_activity_unlock, viewGroup, false, null);
        j.d(viewModelBinding, "it");
        viewModelBinding.r(this);
        viewModelBinding.setViewModel(getSharedViewModel());
        View view = viewModelBinding.f_3;
        j.d(view, "HomeActivityUnlockBindin\u2026        it.root\n        }");
        return view;
    }

    @Override
    public void Y() {
        super.Y();
    }

    @Override
    public void clearViewCache() {
    }

    @Override
    public void m0() {
        this.H = true;
        Dialog dialog = this.k0;
        if (dialog != null) {
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public final boolean onKey(DialogInterface dialogInterface, int i2, KeyEvent keyEvent) {
                    j.d(keyEvent, "keyEvent");
                    // Only release of the back key (KEYCODE_BACK 4, ACTION_UP 1) is handled.
                    // Returning false leaves the press event and every other key to default
                    // handling, and returning true consumes the release.
                    if (keyEvent.getKeyCode() != 4 || keyEvent.getAction() != 1) {
                        return false;
                    }
                    // Back key sends the app to the background instead of closing the lock screen
                    w0().moveTaskToBack(true);
                    return true;
                }
            });
        }
    }
}

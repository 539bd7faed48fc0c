package access.shared.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.google.android.material.snackbar.Snackbar;
import app.di.multibinding.ViewModelFactoryMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

import kotlin.Pair;

public abstract class InjectableFragment extends Fragment implements HasAndroidInjector {
    @Inject
    public DispatchingAndroidInjector<Object> androidInjector;

    @Inject
    public ViewModelFactoryMap modelFactory;

    /**
     * Constructed with false; visibilityObserver copies each observed value into its a field. Its
     * a() override shows the back-disabled warning.
     */
    public final androidx.activity.OnBackPressedCallback backPressedCallback = new androidx.activity.OnBackPressedCallback(false) {
        @Override
        public void a() {
            showSnackbar(R.string.common_back_disabled_warning);
        }
    };

    public final Observer<Boolean> visibilityObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean it) {
            backPressedCallback.a = it;
        }
    };

    /**
     * Two exits. If the access-intent extra is true, the task is finished and removed. Otherwise,
     * and also when the extra is absent, the affinity is finished, home is opened with
     * ignore_locking_request true, and then the activity finishes.
     */
    public final void exitAccessFlow() {
        Activity activity = this.w0();
        String accessReferer = activity.getString(R.string.app_access_intent);
        boolean wasInAccessIntent = activity.getIntent().getBooleanExtra(accessReferer, false);

        if (wasInAccessIntent) {
            activity.finishAndRemoveTask();
        } else {
            activity.finishAffinity();
            findNavController().h(R.id.action_global_home,
                    BundleKt.bundleOf(
                            new Pair<>("ignore_locking_request", true)
                    ),
                    null, null);
            activity.finish();
        }
    }

    public final NavController findNavController() {
        NavController navController = NavHostFragment.K0(this);
        return navController;
    }

    public final void showSnackbar(int message) {
        Snackbar snackToast =  Snackbar.j(this.y0(), message, Snackbar.LENGTH_LONG);
        TextView snackbarText = (TextView) snackToast.c_5.findViewById(R.id.snackbar_text);
        // Lifts the line limit so long messages are shown in full.
        snackbarText.setMaxLines(Integer.MAX_VALUE);
        snackbarText.setTextColor(this.x0().getColor(R.color.app_pure_black));
        snackToast.k();
    }

    /**
     * Called from {@link #Y()} after the superclass handling.
     */
    public void onFragmentStarted() { }

    /**
     * onFragmentStarted runs only after super.Y() has returned.
     */
    @Override
    public void Y() {
        super.Y();
        onFragmentStarted();
    }

    /**
     * Only hands backPressedCallback to the activity together with H(). super.q0 is not called
     * here.
     */
    @Override
    public void q0(View view, Bundle savedInstanceState) {
        ComponentActivity activity = this.w0();

        activity.k.a(this.H(), this.backPressedCallback);
    }

    public final ViewModelFactoryMap getModelFactory() {
        return this.modelFactory;
    }

    @Override
    public void Q(Context context) {
        c.c.a.c.a.N(this);
        super.Q(context);
    }

    /**
     * Returns the field as it stands; this class never assigns it.
     */
    @Override
    public AndroidInjector<Object> androidInjector() {
        return this.androidInjector;
    }
}

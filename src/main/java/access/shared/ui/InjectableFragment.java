/*
 * Base fragment for screens that get their dependencies from Dagger's Android injection. onAttach
 * injects before the superclass runs, and androidInjector exposes the injected
 * DispatchingAndroidInjector to child components. A back-press callback starts disabled, and
 * visibilityObserver turns it on or off from whatever Boolean source it observes. While the
 * callback is on, Back shows a warning snackbar and the dispatcher treats the press as handled.
 * onViewCreated ties the callback to the view lifecycle, and exitAccessFlow ends the activity in
 * one of two ways.
 */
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
import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import kotlin.Pair;

public abstract class InjectableFragment extends Fragment implements HasAndroidInjector {
    @Inject
    public DispatchingAndroidInjector<Object> androidInjector;

    @Inject
    public ViewModelFactoryMap modelFactory;

    /**
     * Constructed disabled, so Back keeps its normal behaviour until visibilityObserver receives
     * true.
     */
    public final androidx.activity.OnBackPressedCallback backPressedCallback = new androidx.activity.OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            showSnackbar(R.string.common_back_disabled_warning);
        }
    };

    public final Observer<Boolean> visibilityObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean it) {
            // The value is unboxed here, so a null from the observed source would throw
            // NullPointerException.
            backPressedCallback.setEnabled(it);
        }
    };

    public final void exitAccessFlow() {
        Activity activity = this.requireActivity();
        String accessReferer = activity.getString(R.string.app_access_intent);
        // A missing extra reads as false, which takes the else branch.
        boolean wasInAccessIntent = activity.getIntent().getBooleanExtra(accessReferer, false);

        if (wasInAccessIntent) {
            // With the flag set, the whole task is closed and no navigation happens.
            activity.finishAndRemoveTask();
        } else {
            // Otherwise, the activities sharing this affinity are finished, home is requested with
            // ignore_locking_request set to true, and then this activity is finished as well.
            activity.finishAffinity();
            findNavController().navigate(R.id.action_global_home,
                    BundleKt.bundleOf(
                            new Pair<>("ignore_locking_request", true)
                    ),
                    null, null);
            activity.finish();
        }
    }

    public final NavController findNavController() {
        NavController navController = NavHostFragment.findNavController(this);
        return navController;
    }

    public final void showSnackbar(int message) {
        // requireView throws IllegalStateException if the fragment has no view at this moment, for
        // example after onDestroyView.
        Snackbar snackToast =  Snackbar.make(this.requireView(), message, Snackbar.LENGTH_LONG);
        TextView snackbarText = (TextView) snackToast.getView().findViewById(R.id.snackbar_text);
        // Lifts the default line limit so that long messages are shown in full.
        snackbarText.setMaxLines(Integer.MAX_VALUE);
        snackbarText.setTextColor(this.requireContext().getColor(R.color.app_pure_black));
        snackToast.show();
    }

    /**
     * Called from {@link #onDestroyView()} after the superclass handling.
     */
    public void onViewDestroyed() { }

    /**
     * onViewDestroyed runs only after super.onDestroyView() has returned.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onViewDestroyed();
    }

    /**
     * Only hands backPressedCallback to the activity together with getViewLifecycleOwner().
     * super.onViewCreated is not called here.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ComponentActivity activity = this.requireActivity();

        // Registering against the view lifecycle owner removes the callback when the view is
        // destroyed, so each new view registers it afresh.
        activity.getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), this.backPressedCallback);
    }

    public final ViewModelFactoryMap getModelFactory() {
        return this.modelFactory;
    }

    @Override
    public void onAttach(Context context) {
        // Fields are filled in before super.onAttach runs, so they are set from this point on.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        // Returns the injector that onAttach filled in; it is null before injection has run.
        return this.androidInjector;
    }
}

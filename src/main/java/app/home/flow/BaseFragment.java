/*
 * Base class for fragments shown in HomeActivity. On attach it runs Dagger member injection. Its
 * getters for the injector and the factory map throw while those fields are unset, and the
 * NavController is found lazily. After the view is created, a fragment that is also Installable
 * installs its own configuration, and then a back press callback is registered against the view
 * lifecycle. That callback starts disabled and is toggled through enabledObserver; while enabled
 * it consumes back presses and shows a warning through HomeActivity. onDestroyView calls the
 * onViewDestroyed hook after the superclass runs.
 */
package app.home.flow;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import app.di.multibinding.ViewModelFactoryMap;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.screens.home.HomeActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Common fragment logic shared by the application.
 */
public abstract class BaseFragment extends Fragment implements HasAndroidInjector {

    /**
     * Returned as this fragment's HasAndroidInjector answer, which Dagger's support injection uses
     * for child fragments; androidInjector() throws while it is null.
     */
    public DispatchingAndroidInjector<Object> androidInjector;
    public ViewModelFactoryMap modelFactory;
    /**
     * The NavController lookup runs on the first getNavController() call, and this fragment
     * instance reuses the result afterwards.
     */
    public final Lazy navController;
    public final Observer<Boolean> enabledObserver;
    /**
     * Created disabled, so back presses pass to other handlers until enabledObserver receives
     * true.
     */
    public final OnBackPressedCallback backPressCallback;

    /**
     * Runs {@link #onViewDestroyed()} after the superclass handling.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onViewDestroyed();
    }

    /**
     * Installs the fragment's own configuration when it is an
     * {@link Installable} and registers the back press callback.
     *
     * @param view The user interface being created.
     * @param savedInstanceState The last working configuration.
     */
    @Override
    public void onViewCreated(
            @NonNull final View view,
            @Nullable final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (this instanceof Installable) {
            final Installable type = (Installable) this;
            // The fragment is passed both as the host and as the subject whose configuration is
            // applied.
            type.install(this, type);
        }
        final ComponentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        final OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
        final LifecycleOwner owner = getViewLifecycleOwner();
        // Bound to the view lifecycle, so the callback is dropped with each destroyed view and
        // registered again for the next one.
        dispatcher.addCallback(owner, backPressCallback);
    }

    public BaseFragment() {
        backPressCallback = new OnBackPressedCallback(false) {
            @Override
            public void handleOnBackPressed() {
                BaseFragment.this.showMessage(R.string.common_back_disabled_warning);
            }
        };
        // findNavController throws if the fragment is not inside a navigation host, so the first
        // getNavController() call must come after the fragment is placed in one.
        navController = kotlin.LazyKt.lazy((Function0<Object>) () -> androidx.navigation.fragment.NavHostFragment.findNavController(BaseFragment.this));
        enabledObserver = new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean it) {
                OnBackPressedCallback backPressCallback = BaseFragment.this.backPressCallback;
                // A null value from the observed LiveData throws here instead of changing the
                // callback.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                backPressCallback.setEnabled(it);
            }
        };
    }

    /**
     * Called from {@link #onDestroyView()} after the superclass handling.
     */
    public void onViewDestroyed() {}

    /**
     * Get model factory.
     *
     * @throws UninitializedPropertyAccessException When not set.
     */
    public final ViewModelFactoryMap getModelFactory() {
        final ViewModelFactoryMap map = modelFactory;
        if (map == null) {
            Intrinsics.throwUninitializedPropertyAccessException("modelFactory");
        }
        return map;
    }

    /**
     * Returns the lazily looked up navigation controller.
     */
    public final NavController getNavController() {
        return (NavController) navController.getValue();
    }

    /**
     * Needs an attached fragment hosted by HomeActivity; otherwise requireActivity or the cast
     * throws.
     */
    public final void showMessage(final int messageId) {
        ((HomeActivity) this.requireActivity()).showMessage(messageId);
    }

    /**
     * Get injector.
     *
     * @throws UninitializedPropertyAccessException When not set.
     */
    @Override
    public AndroidInjector<Object> androidInjector() {
        final DispatchingAndroidInjector<Object> injector = androidInjector;
        if (injector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("androidInjector");
        }
        return injector;
    }

    /**
     * Injects the fragment's dependencies before attaching.
     *
     * @param context The context being attached to.
     */
    @Override
    public void onAttach(@NonNull final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Injection runs before super.onAttach, so injected fields are set before anything the
        // superclass attach triggers.
        dagger.android.support.AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }
}

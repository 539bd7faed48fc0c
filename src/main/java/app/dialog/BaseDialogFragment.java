/*
 * Dialog-fragment base that injects its fields in onCreate, before super.onCreate. It offers
 * checked getters for the view-model factory and the child injector, and calls the empty
 * onPostResume hook once the view is destroyed.
 */
package app.dialog;

import android.os.Bundle;

import app.di.multibinding.ViewModelFactoryImpl;
import app.di.multibinding.ViewModelFactoryMap;

import androidx.appcompat.app.AppCompatDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseDialogFragment extends AppCompatDialogFragment implements dagger.android.HasAndroidInjector {

    public ViewModelFactoryMap modelFactory;
    public ViewModelFactoryImpl viewModelFactory;
    public dagger.android.DispatchingAndroidInjector<Object> androidInjector;

    public void onPostResume() {
        // Hook for subclasses, called at the end of onDestroyView().
    }

    /**
     * Throws UninitializedPropertyAccessException naming viewModelFactory when injection never set
     * it, so callers never receive null.
     */
    public final ViewModelFactoryImpl getViewModelFactory() {
        final ViewModelFactoryImpl viewModelFactoryCopy = this.viewModelFactory;
        if (viewModelFactoryCopy != null) {
            return viewModelFactoryCopy;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate(savedInstanceState).
        dagger.android.support.AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs only after super.onDestroyView() has finished.
        onPostResume();
    }

    /**
     * Guarded like getViewModelFactory(): a missing injector raises an exception naming
     * androidInjector.
     */
    @Override public dagger.android.AndroidInjector<Object> androidInjector() {
        final dagger.android.DispatchingAndroidInjector<Object> androidInjectorCopy = this.androidInjector;
        if (androidInjectorCopy == null) {
            Intrinsics.throwUninitializedPropertyAccessException("androidInjector");
            throw null;
        }
        return androidInjectorCopy;
    }
}

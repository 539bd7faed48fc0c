/*
 * Preference-screen base that injects itself in onCreate, before super.onCreate, and acts as an
 * injector for child fragments. The empty onPostResume hook runs after the view is torn down.
 */
package app.dialog;

import android.os.Bundle;

import app.di.multibinding.ViewModelFactoryMap;

import kotlin.jvm.internal.Intrinsics;

public abstract class BasePreferenceFragment extends androidx.preference.PreferenceFragmentCompat implements dagger.android.HasAndroidInjector {

    public dagger.android.DispatchingAndroidInjector<Object> androidInjector;

    public ViewModelFactoryMap modelFactory;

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

    public void onPostResume() {
        // Hook for subclasses, called at the end of onDestroyView().
    }

    /**
     * Reading the injector before injection throws UninitializedPropertyAccessException naming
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

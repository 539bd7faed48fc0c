package app.dialog;

import android.os.Bundle;

import app.di.multibinding.ViewModelFactoryMap;

import kotlin.jvm.internal.Intrinsics;

public abstract class BasePreferenceFragment extends androidx.preference.PreferenceFragmentCompat implements dagger.android.HasAndroidInjector {

    public dagger.android.DispatchingAndroidInjector<Object> androidInjector;

    public ViewModelFactoryMap modelFactory;

    @Override
    public void T(Bundle savedInstanceState) {
        // Runs before super.T(savedInstanceState).
        c.c.a.c.a.N(this);
        super.T(savedInstanceState);
    }

    @Override
    public void Y() {
        super.Y();
        // Runs only after super.Y() has finished.
        onPostResume();
    }

    public void onPostResume() {
        // Hook for subclasses, called at the end of Y().
    }

    /**
     * Never returns null; an unset androidInjector ends in an exception.
     */
    @Override public dagger.android.AndroidInjector<Object> d() {
        final dagger.android.DispatchingAndroidInjector<Object> androidInjectorCopy = this.androidInjector;
        if (androidInjectorCopy == null) {
            Intrinsics.throwUninitializedPropertyAccessException("androidInjector");
            throw null;
        }
        return androidInjectorCopy;
    }
}

package app.dialog;

import android.os.Bundle;

import app.di.multibinding.ViewModelFactoryImpl;
import app.di.multibinding.ViewModelFactoryMap;

import o.b.c.q_2;

import r.q.b.j;

public abstract class BaseDialogFragment extends q_2 implements p.a.f {

    public ViewModelFactoryMap modelFactory;
    public ViewModelFactoryImpl viewModelFactory;
    public p.a.e<Object> androidInjector;

    public void onPostResume() {
        // Hook for subclasses, called at the end of Y().
    }

    /**
     * Never returns null; an unset viewModelFactory ends in an exception.
     */
    public final ViewModelFactoryImpl getViewModelFactory() {
        final ViewModelFactoryImpl viewModelFactoryCopy = this.viewModelFactory;
        if (viewModelFactoryCopy != null) {
            return viewModelFactoryCopy;
        } else {
            j.j("viewModelFactory");
            throw null;
        }
    }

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

    /**
     * Never returns null; an unset androidInjector ends in an exception.
     */
    @Override public p.a.a<Object> d() {
        final p.a.e<Object> androidInjectorCopy = this.androidInjector;
        if (androidInjectorCopy == null) {
            j.j("androidInjector");
            throw null;
        }
        return androidInjectorCopy;
    }
}

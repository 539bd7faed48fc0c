package app.dialog;

import android.os.Bundle;

import app.di.multibinding.ViewModelFactoryMap;

import r.q.b.j;

public abstract class BaseBottomSheetFragment extends c.c.a.c.i.d implements p.a.f {

    public p.a.e<Object> androidInjector;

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
    @Override public p.a.a<Object> d() {
        final p.a.e<Object> androidInjectorCopy = this.androidInjector;
        if (androidInjectorCopy == null) {
            j.j("androidInjector");
            throw null;
        }
        return androidInjectorCopy;
    }
}

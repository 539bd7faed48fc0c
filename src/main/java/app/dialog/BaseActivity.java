package app.dialog;

import android.app.Application;
import android.os.Bundle;

import app.di.multibinding.ViewModelFactoryImpl;
import app.di.multibinding.ViewModelFactoryMap;

import o.b.c.h;

import r.q.b.j;

public abstract class BaseActivity extends h implements p.a.f {

    public ViewModelFactoryMap modelFactory;
    public ViewModelFactoryImpl viewModelFactory;
    public p.a.e<Object> androidInjector;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        final Application application = this.getApplication();

        // The application must implement p.a.f. Otherwise creation fails with a RuntimeException
        // that names both classes.
        if (!(application instanceof p.a.f)) {
            throw new RuntimeException(
                String.format("%s does not implement %s",
                    application.getClass().getCanonicalName(), p.a.f.class.getCanonicalName()
                )
            );
        }
        // Runs before super.onCreate(), with the checked application passed in.
        c.c.a.c.a.O(this, (p.a.f) application);
        super.onCreate(savedInstanceState);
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

    /**
     * Never returns null; an unset modelFactory ends in an exception.
     */
    public final ViewModelFactoryMap getModelFactory() {
        final ViewModelFactoryMap modelFactoryCopy = this.modelFactory;
        if (modelFactoryCopy == null) {
            j.j("modelFactory");
            throw null;
        }
        return modelFactoryCopy;
    }
}

/*
 * Base activity that fills its injected fields from the application's injector during onCreate. It
 * also acts as an injector for its children, and its accessors throw when a field was never set.
 */
package app.dialog;

import android.app.Application;
import android.os.Bundle;

import app.di.multibinding.ViewModelFactoryImpl;
import app.di.multibinding.ViewModelFactoryMap;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseActivity extends AppCompatActivity implements dagger.android.HasAndroidInjector {

    public ViewModelFactoryMap modelFactory;
    public ViewModelFactoryImpl viewModelFactory;
    public dagger.android.DispatchingAndroidInjector<Object> androidInjector;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        final Application application = this.getApplication();

        // The application must implement dagger.android.HasAndroidInjector. Otherwise creation fails with a RuntimeException
        // that names both classes.
        if (!(application instanceof dagger.android.HasAndroidInjector)) {
            throw new RuntimeException(
                String.format("%s does not implement %s",
                    application.getClass().getCanonicalName(), dagger.android.HasAndroidInjector.class.getCanonicalName()
                )
            );
        }
        // Injection runs before super.onCreate, so the fields are set before any subclass
        // lifecycle code reads them.
        dagger.android.AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * Throws UninitializedPropertyAccessException naming androidInjector if injection has not run
     * yet.
     */
    @Override public dagger.android.AndroidInjector<Object> androidInjector() {
        final dagger.android.DispatchingAndroidInjector<Object> androidInjectorCopy = this.androidInjector;
        if (androidInjectorCopy == null) {
            Intrinsics.throwUninitializedPropertyAccessException("androidInjector");
            throw null;
        }
        return androidInjectorCopy;
    }

    /**
     * Same guard as androidInjector(): it throws, naming modelFactory, instead of returning null.
     */
    public final ViewModelFactoryMap getModelFactory() {
        final ViewModelFactoryMap modelFactoryCopy = this.modelFactory;
        if (modelFactoryCopy == null) {
            Intrinsics.throwUninitializedPropertyAccessException("modelFactory");
            throw null;
        }
        return modelFactoryCopy;
    }
}

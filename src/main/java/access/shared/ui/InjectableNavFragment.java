package access.shared.ui;

import android.content.Context;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.di.multibinding.ViewModelFactoryMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

import androidx.appcompat.app.AppCompatDialogFragment;

public abstract class InjectableNavFragment extends AppCompatDialogFragment implements HasAndroidInjector {
    @Inject
    public DispatchingAndroidInjector<Object> androidInjector;

    @Inject
    public ViewModelFactoryMap modelFactory;

    public final NavController findNavController() {
        return NavHostFragment.K0(this);
    }

    @Override
    public void Q(Context context) {
        c.c.a.c.a.N(this);
        super.Q(context);
    }

    /**
     * Called from {@link #Y()} after the superclass handling.
     */
    public void onScreenStarted() { }

    /**
     * onScreenStarted runs only after super.Y() has returned. Subclasses override the hook rather
     * than Y.
     */
    @Override
    public void Y() {
        super.Y();
        onScreenStarted();
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return this.androidInjector;
    }
}

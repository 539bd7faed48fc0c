/*
 * Dialog-fragment counterpart of the injected base fragment. onAttach fills androidInjector and
 * modelFactory through Dagger before super.onAttach, and an empty onViewDestroyed hook runs after
 * each view is torn down. It adds no back-press handling.
 */
package access.shared.ui;

import android.content.Context;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.di.multibinding.ViewModelFactoryMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import androidx.appcompat.app.AppCompatDialogFragment;

public abstract class InjectableNavFragment extends AppCompatDialogFragment implements HasAndroidInjector {
    @Inject
    public DispatchingAndroidInjector<Object> androidInjector;

    @Inject
    public ViewModelFactoryMap modelFactory;

    public final NavController findNavController() {
        // Throws IllegalStateException when no NavController can be found for this fragment.
        return NavHostFragment.findNavController(this);
    }

    @Override
    public void onAttach(Context context) {
        // Injection happens before the superclass attach, so the fields are set from here on.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    /**
     * Called from {@link #onDestroyView()} after the superclass handling.
     */
    public void onViewDestroyed() { }

    /**
     * onViewDestroyed runs only after super.onDestroyView() has returned. Subclasses override the
     * hook rather than onDestroyView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onViewDestroyed();
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        // Null until onAttach has performed the injection.
        return this.androidInjector;
    }
}

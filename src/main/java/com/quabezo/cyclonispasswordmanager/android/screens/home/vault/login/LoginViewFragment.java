/*
 * Shows the details of a login item and lets the user open its login URL from the end icon of the
 * second input field. Its WebsiteEditViewModel is kept in the ViewModelStore of the login details
 * graph's back stack entry, so any fragment asking that entry for the same class gets one shared
 * instance. The entry is looked up lazily through NavGraphGetter, and one Lazy feeds both the
 * store getter and the factory getter, so both read the same entry.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.login;

import android.content.ActivityNotFoundException;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.SharingBindingBase;
import app.vault.details.PreviewFragment;
import app.vault.details.DetailsViewModel;
import app.vault.login.WebsiteEditViewModel;

import com.quabezo.cyclonispasswordmanager.android.R;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.FragmentViewModelLazyKt;
public final class LoginViewFragment extends PreviewFragment {
    public final Lazy bindingDelegate;
    public final Lazy viewModelLazy;

    public LoginViewFragment() {
        super();
        // The binding is built lazily from the login view layout and cast to SharingBindingBase
        // wherever it is read.
        bindingDelegate = new app.databinding.lazy.FragmentBindingDelegate(this, R.layout.home_details_login_view);

        // MARK: delegation
        final Function0<ViewModelProvider.Factory> viewModelFactoryInitializer = () -> getModelFactory().createSavedStateFactory(LoginViewFragment.this, null);
        // Reading this Lazy before the login details graph is on the navigation back stack makes
        // getBackStackEntry throw.
        final Lazy navGraphInitializer = kotlin.LazyKt.lazy(new NavGraphGetter(this, R.id.login_details_graph));
        final BackStackStoreGetter backStackEntryViewModelStoreInitializer = new BackStackStoreGetter(navGraphInitializer, null);
        final BackStackFactoryGetter backStackEntryFactoryInitializer = new BackStackFactoryGetter(viewModelFactoryInitializer, navGraphInitializer, null);

        // The saved-state factory is used when it is non-null, otherwise the entry's default
        // factory; if the entry's store already holds a WebsiteEditViewModel, that instance is
        // returned and no factory runs.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(WebsiteEditViewModel.class),
            backStackEntryViewModelStoreInitializer,
            (backStackEntryFactoryInitializer)
        );
    }

    @Override
    public ViewDataBinding binding() {
        return (SharingBindingBase) bindingDelegate.getValue();
    }

    @Override
    public DetailsViewModel viewModel() {
        return (WebsiteEditViewModel) viewModelLazy.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        SharingBindingBase binding = (SharingBindingBase) bindingDelegate.getValue();
        // the end icon opens the login URL; a toast is shown when no app can handle it
        binding.secondInputLayout.setEndIconOnClickListener(view1 -> {
            try {
                WebsiteEditViewModel viewModel = (WebsiteEditViewModel) viewModelLazy.getValue();
                String loginUrl = viewModel.loginUrl.value.getValue();
                // A null URL does nothing; only ActivityNotFoundException becomes a toast, and any
                // other exception from openUrl propagates.
                if (loginUrl != null) {
                    app.util.AppUtils.openUrl(LoginViewFragment.this, loginUrl);
                }
            } catch (ActivityNotFoundException e) {
                Toast toast = Toast.makeText(LoginViewFragment.this.requireContext(), android.R.string.httpErrorBadUrl, Toast.LENGTH_LONG);
                toast.show();
            }
        });
    }

    @Override
    public void onViewDestroyed() { /* nothing to do */ }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}

/*
 * Shows the fingerprint tutorial screen, whose action button opens the system security settings,
 * and asks the license item source to refresh on each resume. The view comes from a lazily built
 * binding, and install goes through the shared configuration helper used by the other tutorial
 * screens.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.tutorial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.license.state.LicenseItemsSource;
import app.databinding.TutorialStepBinding;
import app.home.flow.BaseFragment;
import app.home.flow.Installable;

import com.quabezo.cyclonispasswordmanager.android.R;

import app.util.AppUtils;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class TutorialBiometricsFragment extends BaseFragment
        implements Installable {

    /**
     * Built on first getValue from the fragment and the fingerprint tutorial layout, which must
     * yield a TutorialStepBinding for the cast in onCreateView.
     */
    public final Lazy binding
            = new app.databinding.lazy.FragmentBindingDelegate(this,
            R.layout.home_settings_tutorial_fingerprint);

    /**
     * Must be assigned before the first onResume, which calls refresh on it; a null value there
     * throws NullPointerException.
     */
    public LicenseItemsSource notificationRepository;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        ((TutorialStepBinding) binding.getValue()).actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // requireContext throws IllegalStateException if the fragment is detached when the
                // click arrives.
                Context requireContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                requireContext.startActivity(new Intent("android.settings.SECURITY_SETTINGS"));
            }
        });
        View root = ((TutorialStepBinding) binding.getValue()).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the session state and the item list on every resume, as on return from the
        // security settings.
        notificationRepository.refresh();
    }

    @Override
    public void onViewDestroyed() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public <T extends Installable> void install(Fragment fragment, T type) {
        AppUtils.installConfiguration(fragment, type);
    }
}

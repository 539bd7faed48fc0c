/*
 * Shows a tutorial screen whose single button opens the system accessibility settings, and lets
 * the home flow install this fragment through a shared helper. The view comes from a lazily built
 * binding, and the click handler starts a settings activity from the fragment's context.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.tutorial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.databinding.ButtonPanelBinding;
import app.home.flow.BaseFragment;
import app.home.flow.Installable;

import com.quabezo.cyclonispasswordmanager.android.R;

import app.util.AppUtils;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class TutorialAutofillAccessibilityFragment extends BaseFragment
        implements Installable {

    /**
     * Built on first getValue from the fragment and the accessibility tutorial layout;
     * onCreateView casts it to ButtonPanelBinding, so that layout must produce that binding type.
     */
    public final Lazy binding
            = new app.databinding.lazy.FragmentBindingDelegate(this,
            R.layout.home_settings_tutorial_accessibility);

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        ((ButtonPanelBinding) binding.getValue()).button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                Context requireContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                requireContext.startActivity(new Intent("android.settings.ACCESSIBILITY_SETTINGS"));
            }
        });
        return ((ButtonPanelBinding) binding.getValue()).getRoot();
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

/*
 * Shows the native autofill tutorial screen, whose action button hands the fragment's context to a
 * shared helper that opens the autofill settings. Like the other tutorial screens, it builds its
 * view from a lazily created binding and delegates install to the same configuration helper.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.tutorial;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.databinding.TutorialStepsBinding;
import app.home.flow.BaseFragment;
import app.home.flow.Installable;

import com.quabezo.cyclonispasswordmanager.android.R;

import app.util.AppUtils;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class TutorialAutofillFrameworkFragment extends BaseFragment
        implements Installable {

    /**
     * Created on first getValue from the fragment and the native tutorial layout; the cast in
     * onCreateView requires that layout to yield a TutorialStepsBinding.
     */
    public final Lazy binding
            = new app.databinding.lazy.FragmentBindingDelegate(this,
            R.layout.home_settings_tutorial_native);

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        ((TutorialStepsBinding) binding.getValue()).actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // requireContext throws IllegalStateException if the fragment is detached when the
                // click arrives.
                Context requireContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                AppUtils.openAutofillSettings(requireContext);
            }
        });
        View root = ((TutorialStepsBinding) binding.getValue()).getRoot();
        // Throws NullPointerException if the binding has no root, so onCreateView never returns
        // null.
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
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

/*
 * Runs the welcome slides: a pager over the slides list, an indicator list sharing a view model's
 * current position, and one button. Page changes push the position into the view model and relabel
 * the button. The button turns the page, or on the last slide starts AccessActivity and finishes
 * the host activity.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.welcome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.screens.access.AccessActivity;

import java.util.Arrays;
import java.util.List;

import app.databinding.PagerBinding;
import app.welcome.pager.WelcomeIndicatorAdapter;
import app.welcome.pager.WelcomeItemPagerAdapter;
import app.welcome.pager.WelcomeViewModel;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;
import kotlin.Pair;

/**
 * The welcome slides: a pager of (icon, text) slides with one indicator per slide. The button
 * turns the page, and on the last slide goes on to the access screen.
 */
public final class WelcomeFragment extends Fragment implements HasAndroidInjector {

    /**
     * Returned as is by androidInjector(), which is what fragments under this one use for their
     * own injection.
     */
    public DispatchingAndroidInjector<Object> androidInjector;

    /**
     * Each pair is a drawable resource and a string resource. The same list feeds the pager, the
     * indicators and the last-slide checks, so with three slides the last index is 2.
     */
    public final List<Pair<Integer, Integer>> slides = Arrays.asList(
            new Pair<>(R.drawable.ic_logo, R.string.welcome_slide_vault),
            new Pair<>(R.drawable.ic_nc_website, R.string.welcome_slide_autofill),
            new Pair<>(R.drawable.ic_sync_alert, R.string.welcome_slide_sync));

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, as dagger's support injection expects, so members
        // are filled before the superclass's attach work.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PagerBinding binding = DataBindingUtil.inflate(inflater, R.layout.welcome_v2_view, container, false);
        // Scoped to this fragment. The position is set back to 0 every time the view is created,
        // matching the first page of the new pager adapter.
        WelcomeViewModel model = new ViewModelProvider(this).get(WelcomeViewModel.class);
        model.currentPosition.setValue(0);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.pager.setAdapter(new WelcomeItemPagerAdapter(slides));
        // The indicator adapter shares the model and the view lifecycle owner with this screen.
        binding.recyclerView.setAdapter(new WelcomeIndicatorAdapter(getViewLifecycleOwner(), slides, model));
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                model.currentPosition.setValue(position);
                // With three slides, position 2 shows welcome_start and positions 0 or 1 show
                // welcome_next.
                binding.actionButton.setText(position == slides.size() - 1 ? R.string.welcome_start : R.string.welcome_next);
            }
        });
        // At position 0 or 1 a press moves one page on, which in turn fires onPageSelected. At
        // position 2 it opens AccessActivity and finishes this activity, so back does not return
        // to the slides.
        binding.actionButton.setOnClickListener(view -> {
            int position = binding.pager.getCurrentItem();
            if (position < slides.size() - 1) {
                binding.pager.setCurrentItem(position + 1);
            } else {
                startActivity(new Intent(requireContext(), AccessActivity.class));
                requireActivity().finish();
            }
        });
        return binding.getRoot();
    }
}

/*
 * Connects a view model's live data to a data-bound layout through three small observers.
 * LicenseAlertBinder drives the alert row, BadgeBinder drives the toolbar badge, and one
 * CountBinder serves each menu button. The binding and the view model are both created on first
 * access. BadgeBinder is shared between the options menu and the observer, because either one may
 * come first: the menu hands it the provider and pushes the current count, and the observer then
 * updates that provider on every later change.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.categories;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.quabezo.cyclonispasswordmanager.android.R;

import java.util.Map;

import app.categories.BadgeActionProvider;
import app.categories.CategoriesViewModel;
import app.categories.CategoryActionClickListener;
import app.categories.NavigateFunction;
import app.databinding.CategoriesBinding;
import app.databinding.lazy.FragmentBindingDelegate;
import app.home.flow.BaseFragment;
import app.home.flow.Installable;
import app.license.state.LicenseItem;
import app.util.AppUtils;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Start destination of the home graph: the vault categories (home_categories). The menu view
 * lists one button per category and navigates to the category's destination; each button shows
 * how many items the cached lists hold. Above it, the alert row shows the first licence or sync
 * item of the view model and reacts to a tap through CategoryActionClickListener. The toolbar's
 * notifications item shows their count and opens them; the screen shows the bottom bar and pull
 * to refresh.
 */
public final class CategoriesFragment extends BaseFragment
        implements Installable.TypedInstallable, Installable.ScopedInstallable {

    public final Lazy<CategoriesBinding> binding = new FragmentBindingDelegate<>(this, R.layout.home_categories);

    public final Lazy viewModel;

    /**
     * One instance lives for the whole fragment, so the observer registered in onCreateView and
     * the provider set in onCreateOptionsMenu meet in the same object.
     */
    public final BadgeBinder badgeBinder = new BadgeBinder();

    public CategoriesFragment() {
        // The view model lives in this fragment's own store and comes from the screen's factory
        // map (CategoriesViewModel is among its standard providers).
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CategoriesViewModel.class), new Function0() {
            @Override
            public Object invoke() {
                return CategoriesFragment.this.getViewModelStore();
            }
        }, new Function0() {
            @Override
            public Object invoke() {
                return CategoriesFragment.this.getModelFactory().createSavedStateFactory(CategoriesFragment.this, null);
            }
        });
    }

    public final CategoriesViewModel getViewModel() {
        return (CategoriesViewModel) this.viewModel.getValue();
    }

    public final CategoriesBinding getBinding() {
        return this.binding.getValue();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu never runs, and the notifications badge never
        // receives its provider.
        setHasOptionsMenu(true);
    }

    /** The notifications item: its badge follows the notification count, its click navigates. */
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Clearing first removes items left by an earlier call or by another fragment, so the
        // notifications item is not added twice.
        menu.clear();
        inflater.inflate(R.menu.home_categories_toolbar, menu);
        // The cast assumes the item's action provider is a BadgeActionProvider. MenuItemCompat
        // returns null when the item has none, and the next line would then fail.
        BadgeActionProvider provider = (BadgeActionProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.notifications_fragment));
        provider.onBadgeClick = new NavigateFunction(getNavController());
        badgeBinder.provider = provider;
        // The menu may be created after the count has already arrived, so the live data's current
        // value is pushed now instead of waiting for the next change.
        badgeBinder.onChanged(getViewModel().getNotificationCount().getValue());
    }

    @Override
    public <T extends Installable> void install(Fragment fragment, T type) {
        // Calls the Kotlin interface's default implementation explicitly, because a Java class
        // does not inherit it through DefaultImpls.
        Installable.ScopedInstallable.DefaultImpls.install(this, fragment, type);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        CategoriesBinding binding = getBinding();
        CategoriesViewModel viewModel = getViewModel();
        LifecycleOwner owner = getViewLifecycleOwner();
        // The menu view navigates with the host's controller; it must be set before any click.
        binding.menuView.setUpWithNavController(getNavController());
        // Every observer here is tied to the view lifecycle. It stops when the view is destroyed,
        // and the next view registers fresh observers instead of stacking them.
        viewModel.getSelectedVault().observe(owner, new LicenseAlertBinder(this));
        viewModel.getNotificationCount().observe(owner, badgeBinder);
        // The buttons carry their destination ids, so each count finds its button. A category
        // without a button (hidden or not in the menu) is skipped.
        for (Map.Entry<Integer, LiveData<Integer>> entry : viewModel.getCountsByFragment().entrySet()) {
            // findViewById returns null for an id that is not in the menu view, and null fails the
            // instanceof test below.
            View button = binding.menuView.findViewById(entry.getKey());
            if (button instanceof TextView) {
                // A new CountBinder is created for each view, so it captures the button's title as
                // the freshly built menu set it, before any count has been written.
                entry.getValue().observe(owner, new CountBinder((TextView) button));
            }
        }
        return binding.getRoot();
    }

    /**
     * Shows the licence or sync item in the alert row, or hides the row when there is none. A tap
     * goes to CategoryActionClickListener, which reads the fragment through this$0.
     */
    public static final class LicenseAlertBinder implements Observer<LicenseItem> {
        public final CategoriesFragment this$0;

        public LicenseAlertBinder(CategoriesFragment fragment) {
            this.this$0 = fragment;
        }

        @Override
        public void onChanged(LicenseItem item) {
            CategoriesAlertView alertView = this$0.getBinding().alertView;
            // A null item also clears the click listener, so a hidden row keeps no reference to an
            // item it no longer shows.
            if (item == null) {
                alertView.setOnClickListener(null);
                alertView.setVisibility(View.GONE);
                return;
            }
            Context context = this$0.requireContext();
            alertView.getTitle().setText(AppUtils.getLicenseItemTitle(context, item));
            alertView.getSummary().setText(AppUtils.getLicenseItemSummary(context, item));
            alertView.getImage().setImageResource(AppUtils.getLicenseItemIcon(context, item));
            // A new listener is made on each change, so a tap always acts on the item currently
            // displayed.
            alertView.setOnClickListener(new CategoryActionClickListener(this, item));
            alertView.setVisibility(View.VISIBLE);
        }
    }

    /** Hands the notification count to the toolbar item's badge, once the menu has made it. */
    public static final class BadgeBinder implements Observer<Integer> {
        /**
         * Stays null until onCreateOptionsMenu assigns it. Counts that arrive earlier are ignored
         * here and are applied from the live data's current value once the menu exists.
         */
        public BadgeActionProvider provider;

        @Override
        public void onChanged(Integer count) {
            if (provider != null) {
                provider.count = count;
                provider.updateBadge();
            }
        }
    }

    /**
     * Writes a category's item count after the title the button got from the menu. The title is
     * taken when the binder is made, while the button still shows the plain title.
     */
    public static final class CountBinder implements Observer<Integer> {
        public final TextView button;
        public final CharSequence title;

        public CountBinder(TextView button) {
            this.button = button;
            this.title = button.getText();
        }

        @Override
        public void onChanged(Integer count) {
            // A null count restores the plain title. Any other count formats
            // home_categories_item_count from the stored title and the count, for example the
            // captured title with 3. Because formatting always starts from the captured title,
            // successive counts replace one another instead of piling up.
            if (count == null) {
                button.setText(title);
            } else {
                button.setText(button.getContext().getString(R.string.home_categories_item_count, title, count));
            }
        }
    }
}

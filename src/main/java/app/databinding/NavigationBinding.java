/*
 * Abstract holder for the main navigation screen: bottom navigation, swipe-to-refresh layout,
 * toolbar and a frame container, bound to a SessionViewModel. NavigationScreenBinding supplies the
 * views and applies the model.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.quabezo.cyclonispasswordmanager.android.screens.home.helpers.view.MultiSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.home.flow.SessionViewModel;

public abstract class NavigationBinding extends ViewDataBinding {

	public final BottomNavigationView bottomNavigation;
	public final MultiSwipeRefreshLayout swipeRefresh;
	public final Toolbar toolbar;
	public final FrameLayout container;
	/**
	 * Assigned by the subclass's setViewModel, which also flags a rebind.
	 */
	public SessionViewModel viewModel;

	/**
	 * The app bar and the fragment container host are accepted to match the layout but are not
	 * stored as fields.
	 */
	public NavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
		AppBarLayout appbar,
		FragmentContainerView containerHost,
		BottomNavigationView bottomNavigation,
		MultiSwipeRefreshLayout swipeRefresh,
		Toolbar toolbar,
		FrameLayout container) {
		super(_bindingComponent, _root, _localFieldCount);
		this.bottomNavigation = bottomNavigation;
		this.swipeRefresh = swipeRefresh;
		this.toolbar = toolbar;
		this.container = container;
	}

	public abstract void setViewModel(SessionViewModel viewModel);
}

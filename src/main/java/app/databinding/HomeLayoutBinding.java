/*
 * Abstract binding base for a layout with an app bar, fragment container, bottom navigation,
 * swipe-refresh layout, toolbar and content frame. Its constructor forwards only the binding
 * component, root and local field count to ViewDataBinding and keeps no view references.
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

public abstract class HomeLayoutBinding extends ViewDataBinding {

    public HomeLayoutBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        AppBarLayout appBarLayout,
        FragmentContainerView fragmentContainer,
        BottomNavigationView bottomNavigation,
        MultiSwipeRefreshLayout swipeRefresh,
        Toolbar toolbar,
        FrameLayout contentFrame
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}

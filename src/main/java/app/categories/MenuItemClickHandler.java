/*
 * Single-method click listener tied to one CategoriesMenuView. It reads the view's navController
 * at click time rather than at construction.
 */
package app.categories;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.quabezo.cyclonispasswordmanager.android.screens.home.categories.CategoriesMenuView;

/**
 * Menu click handler that hands the clicked item and the menu view's navController to
 * NavigationUI.onNavDestinationSelected.
 */
public final class MenuItemClickHandler implements MenuItem.OnMenuItemClickListener {
    public final CategoriesMenuView menuView;

    public MenuItemClickHandler(CategoriesMenuView menuView) {
        this.menuView = menuView;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        // Because the controller is read on each click, one assigned after construction is picked
        // up. While it is null, the click is consumed without navigating.
        NavController navController = this.menuView.navController;
        if (navController != null) {
            NavigationUI.onNavDestinationSelected(it, navController);
        }
        // Returns true even when no controller exists or onNavDestinationSelected returns false,
        // so every click counts as handled.
        return true;
    }
}

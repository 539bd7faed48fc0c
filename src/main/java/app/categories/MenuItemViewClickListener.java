/*
 * Forwards a row click to the menu view's menuItemClickListener with the binder's menuItem,
 * ignoring the clicked view. The listener field is looked up at click time.
 */
package app.categories;

import android.view.View;

public final class MenuItemViewClickListener implements View.OnClickListener {
    public final MenuItemViewBinder owner;

    public MenuItemViewClickListener(MenuItemViewBinder binder) {
        this.owner = binder;
    }

    @Override
    public final void onClick(View view) {
        MenuItemViewBinder binder = this.owner;
        binder.menuView.menuItemClickListener.onMenuItemClick(binder.menuItem);
    }
}

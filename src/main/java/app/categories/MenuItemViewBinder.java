/*
 * Kotlin receiver lambda that fills a row view from a MenuItem: the id, the icon in R.id.image,
 * the title in R.id.title, and a click listener that forwards to the menu view's
 * menuItemClickListener. The row shows only when both menuItem and secondaryItem are visible.
 */
package app.categories;

import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.screens.home.categories.CategoriesMenuView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MenuItemViewBinder extends Lambda implements kotlin.jvm.functions.Function1 {
    public final MenuItem menuItem;
    public final CategoriesMenuView menuView;
    public final MenuItem secondaryItem;

    public MenuItemViewBinder(MenuItem menuItem, MenuItem secondaryItem, CategoriesMenuView menuView) {
        super(1);
        this.menuItem = menuItem;
        this.secondaryItem = secondaryItem;
        this.menuView = menuView;
    }

    @Override
    public Object invoke(Object receiver) {
        View view = (View) receiver;
        Intrinsics.checkNotNullParameter(view, "$receiver");
        view.setId(this.menuItem.getItemId());
        // Uses GONE (8) if either item is hidden. For example, a visible item with a hidden
        // secondaryItem gives a hidden row.
        view.setVisibility(this.menuItem.isVisible() && this.secondaryItem.isVisible() ? 0 : 8);
        ((ImageView) view.findViewById(R.id.image)).setImageDrawable(this.menuItem.getIcon());
        View findViewById = view.findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById<TextView>(R.id.title)");
        ((TextView) findViewById).setText(this.menuItem.getTitle());
        // The listener keeps this binder and reads menuView.menuItemClickListener only when
        // clicked.
        view.setOnClickListener(new MenuItemViewClickListener(this));
        return kotlin.Unit.INSTANCE;
    }
}

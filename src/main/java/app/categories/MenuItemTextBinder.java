/*
 * Kotlin receiver lambda that copies a MenuItem's visibility, title and id onto a TextView. A
 * visible item maps to VISIBLE (0) and a hidden one to GONE (8), so hidden items take no space.
 */
package app.categories;

import android.view.MenuItem;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MenuItemTextBinder extends Lambda implements kotlin.jvm.functions.Function1 {
    public final MenuItem menuItem;

    public MenuItemTextBinder(MenuItem menuItem) {
        super(1);
        this.menuItem = menuItem;
    }

    @Override
    public Object invoke(Object receiver) {
        TextView textView = (TextView) receiver;
        Intrinsics.checkNotNullParameter(textView, "$receiver");
        textView.setVisibility(this.menuItem.isVisible() ? 0 : 8);
        textView.setText(this.menuItem.getTitle());
        // The TextView takes the menu item's id, so a lookup by item id finds this view.
        textView.setId(this.menuItem.getItemId());
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Menu action provider that inflates a badge layout for one menu item and shows the item's icon
 * with a numeric count. Clicks are enabled only while the count is positive.
 * onCreateActionView(MenuItem) inflates the view, stores the menu item, badge text and icon in
 * fields, then calls updateBadge. Callers change count and call updateBadge again to refresh the
 * view. A click hands the item id to onBadgeClick when that callback is set.
 */
package app.categories;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quabezo.cyclonispasswordmanager.android.R;

import android.view.LayoutInflater;
import kotlin.jvm.internal.Intrinsics;

public final class BadgeActionProvider extends androidx.core.view.ActionProvider {
    public MenuItem menuItem;
    public View actionView;
    /**
     * Value shown on the badge; updateBadge treats null as 0. Assigning it does not refresh the
     * view until updateBadge runs.
     */
    public Integer count = 0;
    public TextView badgeText;
    public ImageView iconView;
    /**
     * Receives the menu item id when the badge is clicked. While it is null, clicks on a positive
     * badge do nothing.
     */
    public kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> onBadgeClick = null;

    public BadgeActionProvider(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    @SuppressLint("InflateParams")
    public View onCreateActionView() {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // With a null parent and attachToRoot false, the layout root's layout parameters are not
        // resolved against any parent here.
        return LayoutInflater.from(context).inflate(R.layout.widget_badge_action, null, false);
    }

    @Override
    public View onCreateActionView(MenuItem forItem) {
        Intrinsics.checkNotNullParameter(forItem, "forItem");
        this.actionView = onCreateActionView();
        this.menuItem = forItem;
        View view = this.actionView;
        Intrinsics.checkNotNull(view);
        View findViewById = view.findViewById(R.id.badge);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "findViewById(id)");
        this.badgeText = (TextView) findViewById;
        View view2 = this.actionView;
        Intrinsics.checkNotNull(view2);
        View findViewById2 = view2.findViewById(R.id.image);
        Intrinsics.checkExpressionValueIsNotNull(findViewById2, "findViewById(id)");
        ImageView iconView = (ImageView) findViewById2;
        this.iconView = iconView;
        // The icon is copied once, so a later change to the item's icon is not reflected until the
        // view is created again.
        iconView.setImageDrawable(forItem.getIcon());
        // Applies the current count, so a count set before the view existed shows at once.
        updateBadge();
        View view3 = this.actionView;
        Intrinsics.checkNotNull(view3);
        return view3;
    }

    /**
     * A null count counts as 0. At zero or below the badge is hidden (8 is GONE, 0 is VISIBLE),
     * the icon drops to half alpha and the click listener is cleared. Can be called before onCreateActionView; null
     * views are skipped.
     */
    public final void updateBadge() {
        int intValue;
        Integer currentCount = this.count;
        if (currentCount != null) {
            intValue = currentCount.intValue();
        } else {
            intValue = 0;
        }
        TextView textView = this.badgeText;
        if (textView != null) {
            textView.setVisibility(intValue > 0 ? 0 : 8);
        }
        TextView textView2 = this.badgeText;
        if (textView2 != null) {
            textView2.setText(String.valueOf(intValue));
        }
        ImageView imageView = this.iconView;
        if (imageView != null) {
            imageView.setAlpha(intValue > 0 ? 1.0F : 0.5F);
        }
        // A new listener is set on every call with a positive count. It reads menuItem and
        // onBadgeClick at click time, so later assignments take effect without rebinding. Example:
        // count 3 shows "3", sets full alpha, and a click passes the item id.
        if (intValue > 0) {
            View view = this.actionView;
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View clicked) {
                        MenuItem item = menuItem;
                        if (item != null) {
                            kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> listener = onBadgeClick;
                            if (listener != null) {
                                listener.invoke(item.getItemId());
                            }
                        }
                    }
                });
                return;
            }
            return;
        }
        View view2 = this.actionView;
        if (view2 != null) {
            view2.setOnClickListener(null);
        }
    }
}

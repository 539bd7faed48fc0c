/*
 * Exposes the RecyclerView of a notifications list layout as notificationsList, with no variables
 * or binding logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class NotificationsListBinding extends ViewDataBinding {

    public final RecyclerView notificationsList;

    public NotificationsListBinding(Object obj, View view, int i, RecyclerView recyclerView) {
        super(obj, view, i);
        this.notificationsList = recyclerView;
    }

}

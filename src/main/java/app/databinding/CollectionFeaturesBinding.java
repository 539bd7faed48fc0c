/*
 * Abstract binding that keeps final references to a RecyclerView, a CollectionFeaturesView, an
 * icon ImageView, a title TextView and a NestedScrollView from one layout. Its constructor
 * forwards the binding component, root and observable count to ViewDataBinding and then stores the
 * five views, so subclasses only map their views and pass them in order.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class CollectionFeaturesBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.quabezo.cyclonispasswordmanager.android.screens.home.vault.core.collection.CollectionFeaturesView featuresView;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView titleView;
    public final androidx.core.widget.NestedScrollView scrollView;
    public CollectionFeaturesBinding(java.lang.Object _bindingComponent, android.view.View _root
        , int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.quabezo.cyclonispasswordmanager.android.screens.home.vault.core.collection.CollectionFeaturesView featuresView
        , android.widget.ImageView iconView
        , android.widget.TextView titleView
        , androidx.core.widget.NestedScrollView scrollView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.featuresView = featuresView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.scrollView = scrollView;
    }
}

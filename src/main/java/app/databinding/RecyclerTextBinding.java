/*
 * Abstract binding exposing a RecyclerView and title and summary TextViews. inflate creates one
 * from home_sharing_select, and the constructor forwards to ViewDataBinding before storing the
 * three views.
 */
package app.databinding;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerTextBinding extends ViewDataBinding {

    /**
     * It is set to 0 in the static block rather than at its declaration, so it is not a
     * compile-time constant and is read through class initialization.
     */
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
    }
    
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final TextView summaryView;
    public final TextView titleView;
    public RecyclerTextBinding(java.lang.Object _bindingComponent, android.view.View _root
        , int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , TextView summaryView
        , TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.summaryView = summaryView;
        this.titleView = titleView;
    }

    /** Inflates home_sharing_select without a parent; the result is its binding, CollectionBindingImpl. */
    public static RecyclerTextBinding inflate(android.view.LayoutInflater inflater) {
        return (RecyclerTextBinding) ViewDataBinding.inflateInternal(inflater, com.quabezo.cyclonispasswordmanager.android.R.layout.home_sharing_select, null, false, null);
    }
}

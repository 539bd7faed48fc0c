/*
 * Abstract data-binding base for search results that keeps the list, scroll container and message
 * TextView given by a subclass, plus a public SearchViewModel field that SearchBarBinding's
 * setSearchModel assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.vault.factory.SearchViewModel;

/**
 * Base binding for the search results layout, bound to a {@link SearchViewModel}.
 */
public abstract class SearchListBinding extends ViewDataBinding {

    public SearchListBinding(final Object stateSet, final View root, final int localFieldCount
            , final RecyclerView uiList, final ImageView messageIcon, final NestedScrollView uiScroll
            , final TextView messageView) {
        super(stateSet, root, localFieldCount);
        recyclerView = uiList;
        scrollView = uiScroll;
        titleView = messageView;
    }

    /**
     * Has no body here, so a concrete binding supplies how a new model is stored and marked for
     * rebinding.
     */
    public abstract void setSearchModel(final SearchViewModel searchViewModel);

    public final RecyclerView recyclerView;

    public final NestedScrollView scrollView;

    public final TextView titleView;

    public SearchViewModel viewModel;
}

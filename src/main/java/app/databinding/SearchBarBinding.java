/*
 * Binds a search results screen to a SearchViewModel: a list and a scrolling message area whose
 * visibility follows the search state, and a title whose text depends on loading and on the query.
 * Two LiveData values, loading in slot 0 and search state in slot 1, each set one dirty bit when
 * they change. setSearchModel sets 0x4 and the constructor sets 0x8. executeBindings snapshots
 * these bits, derives extra bits during the pass to pick the message, and updates only the views
 * whose mask matches.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.support.TextViewUtilsKt;
import app.vault.factory.SearchViewModel;
import com.quabezo.cyclonispasswordmanager.android.R;

/**
 * Binding for the search results layout.
 */
public class SearchBarBinding extends SearchListBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Puts the icon view in slot 4 of the lookup array; the constructor passes that slot to
        // the superclass as the ImageView.
        viewIds.put(R.id.icon, 4);
    }

    public final FrameLayout rootLayout;

    /**
     * Bits: 0x1 means loading changed, 0x2 search state changed, 0x4 a new model and 0x8 the first
     * bind. The constructor replaces the -1 initializer with 0x8.
     */
    public long dirtyFlags = -1L;

    public SearchBarBinding(final DataBindingComponent stateSet, final View root) {
        this(stateSet, root, ViewDataBinding.mapBindings(stateSet, root, 5, viewIds));
    }

    private SearchBarBinding(final DataBindingComponent stateSet, final View root, final Object[] bindings) {
        // The two observable slots match the two LiveData registrations in executeBindings.
        super(stateSet, root, 2, (RecyclerView) bindings[1], (ImageView) bindings[4]
                , (NestedScrollView) bindings[2], (TextView) bindings[3]);
        recyclerView.setTag(null);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        scrollView.setTag(null);
        titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // 0x8 is part of both masks 0xd and 0xe, so the first pass sets the title and both
            // visibilities.
            dirtyFlags = 0x0008L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;

        synchronized(this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        LiveData<Boolean> loadingState = null;
        boolean loading = false;
        LiveData<Boolean> searchingState = null;
        boolean searchStateValue = false;
        boolean searchStateInverse = false;
        boolean queryEmpty = false;
        LiveData<String> queryText = null;
        String queryString = null;
        String messageText = null;

        final SearchViewModel model = this.viewModel;
        boolean modelNonNull = null != model;

        if ((0x000fL & dirty) != 0L) {

            // 0xd is 0x8, 0x4 and 0x1, so the loading value is recomputed on the first bind, a new
            // model or a loading change. The result sets 0x80 when loading and 0x40 otherwise, but
            // only in the local copy.
            if ((dirty & 0x000dL) != 0L) {
                if (modelNonNull) {
                    loadingState = model.isLoading();
                }
                updateLiveDataRegistration(0, loadingState);

                loading = ViewDataBinding.safeUnbox(null != loadingState ? loadingState.getValue() : null);

                if ((dirty & 0x000dL) != 0L) {
                    if (loading) {
                        dirty |= 0x0080L;
                    } else {
                        dirty |= 0x0040L;
                    }
                }
            }

            // 0xe covers the search-state bit 0x2 together with 0x4 and 0x8. The value and its
            // negation later drive the list and the message area.
            if ((dirty & 0x000eL) != 0L) {

                if (modelNonNull) {
                    searchingState = model.getSearchState();
                }
                updateLiveDataRegistration(1, searchingState);

                searchStateValue = ViewDataBinding.safeUnbox(
                        null != searchingState ? searchingState.getValue() : null);
                searchStateInverse = ViewDataBinding.safeUnbox(!searchStateValue);
            }
        }

        // getSearchQuery is read but not registered, so a change to the query alone does not trigger a
        // rebind. The text updates on the next loading, model or first-bind pass.
        if ((dirty & 0x0040L) != 0L) {

            if (modelNonNull) {
                queryText = model.getSearchQuery();
            }

            if (null != queryText) {
                queryString = queryText.getValue();
            }

            // TextUtils.isEmpty treats a null query the same as an empty one, so with no model the
            // enter-query prompt is chosen.
            queryEmpty = TextUtils.isEmpty(queryString);

            if ((dirty & 0x0040L) != 0L) {

                if (queryEmpty) {
                    dirty |= 0x0020L;
                } else {
                    dirty |= 0x0010L;
                }
            }

            boolean isQueryEmpty = false;
            if (queryEmpty) {
                isQueryEmpty = true;
            }

            // Example: loading false with query "abc" gives the no-results string, while loading
            // false with query "" gives the enter-query prompt.
            messageText = titleView.getResources().getString(
                    isQueryEmpty ? R.string.home_search_enter_query : R.string.home_search_no_results);
        }

        String searchContext = null;
        // Loading takes priority over the query message. When loading is true the progress string
        // is used, and messageText stays null because bit 0x40 was never set.
        if ((dirty & 0x000dL) != 0L) {

            if (loading) {
                searchContext = titleView.getResources().getString(R.string.home_search_progress);
            } else {
                searchContext = messageText;
            }
        }

        if ((dirty & 0x000eL) != 0L) {

            // The list receives the search state and the scroll area its inverse, so exactly one
            // of the two gets true.
            TextViewUtilsKt.setVisible(recyclerView, searchStateValue);
            TextViewUtilsKt.setVisible(scrollView, searchStateInverse);
        }

        if ((dirty & 0x000dL) != 0L) {

            TextViewBindingAdapter.setText(titleView, searchContext);
        }
    }

    @Override
    public boolean onFieldChange(final int kField, final Object otherField, final int m) {
        switch (kField) {
            case 0: {
                return onChangeViewModelIsLoading((LiveData<Boolean>) otherField, m);
            }
            case 1: {
                return onChangeViewModelSearchState((LiveData<Boolean>) otherField, m);
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(LiveData<Boolean> loading, int l) {
        if (l == 0) {
            synchronized (this) {
                dirtyFlags |= 0x0001L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSearchState(LiveData<Boolean> searchState, int l) {
        if (l == 0) {
            synchronized (this) {
                dirtyFlags |= 0x0002L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int bindingId, final Object bindingValue) {
        boolean variableSet = true;

        // Id 10 is the only accepted variable, the same id that setSearchModel passes to
        // notifyPropertyChanged.
        if (10 == bindingId) {
            setSearchModel((SearchViewModel) bindingValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchModel(final SearchViewModel searchModel) {
        viewModel = searchModel;

        synchronized (this) {
            // 0x4 is inside both masks, so a new model rereads loading, search state and the
            // query.
            dirtyFlags |= 0x0004L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }
}

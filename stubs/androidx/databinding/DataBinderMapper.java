/*
 * Stand-in for the AndroidX data-binding runtime (androidx.databinding:databinding-runtime), which
 * is not served by any registry. Written from the project's callers: it holds only the members
 * that the app's binding classes and their users call or override, under the library's names.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Maps a layout id to the binding class of that layout. The app's mapper
 * (com.quabezo.cyclonispasswordmanager.android.DataBinderMapperImpl) extends it; DataBindingUtil
 * asks it, through the merged mapper DataBinderMapperImpl, for the binding of each inflated
 * layout.
 */
public abstract class DataBinderMapper {

    /** The binding of the layout layoutId whose root is view, or null for a layout not mapped here. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /** The binding of the layout layoutId inflated into several root views, or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
            int layoutId);

    /** The mappers of the libraries this mapper's module depends on; they are asked too. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}

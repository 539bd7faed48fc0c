/*
 * Abstract binding holding one final RecyclerView reference. The constructor forwards the
 * component, root and observable count to ViewDataBinding before storing it.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBinding extends ViewDataBinding  {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public RecyclerBinding(java.lang.Object _bindingComponent, android.view.View _root,
                                              int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}

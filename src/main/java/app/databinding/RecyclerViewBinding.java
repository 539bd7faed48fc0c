/*
 * Abstract binding for a layout whose only exposed view is a RecyclerView, passed in by the
 * concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
  public RecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The reference is final, so it keeps pointing at the view mapped when the binding was
        // built.
        this.recyclerView = recyclerView;
    }

}

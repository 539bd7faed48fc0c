/*
 * Abstract binding whose constructor passes the binding component, root view and observable count
 * straight to ViewDataBinding and keeps no view field.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding extends ViewDataBinding {
    public FragmentContainerBinding(java.lang.Object _bindingComponent, android.view.View _root,
                                       int _localFieldCount, FragmentContainerView fragmentContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);

    }
}

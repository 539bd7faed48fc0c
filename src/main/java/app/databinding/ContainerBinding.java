/*
 * Base binding for a layout that holds a fragment container; the container view is passed in but
 * not kept.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ContainerBinding extends ViewDataBinding {

    public ContainerBinding(Object obj, View view, int i, FragmentContainerView fragmentContainerView) {
        super(obj, view, i);
    }

}

/*
 * Abstract binding base for a pager screen. It keeps an action button, a recycler view and a view
 * pager as final fields, which are set from the arguments a subclass constructor passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;

public abstract class PagerBinding extends ViewDataBinding {

    public PagerBinding(Object bindingComponent, View root, int i, MaterialButton actionButton,
                        RecyclerView recyclerView, ViewPager pager, TextView scanCaption) {

        // The int is passed on as the number of observed local fields.
        super(bindingComponent, root, i);

        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.pager = pager;
    }

    public final MaterialButton actionButton;
    public final RecyclerView recyclerView;
    public final ViewPager pager;
}

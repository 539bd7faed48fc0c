/*
 * Declares the base binding for one input field tied to a vault item and an ItemHandler, plus an
 * inflate helper that builds the binding from a layout. VaultItemFormBindingImpl implements the
 * two setters and binds the field's text, error and done action.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quabezo.api.models.header.VaultItem;
import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;
import app.home.vault.collection.ItemHandler;

public abstract class VaultItemFormBinding extends ViewDataBinding {

    // views
    public final AppInputLayout inputLayout;

    // variables
    public VaultItem item;
    public ItemHandler viewModel;

    // values
    public static final int layoutId = 0;

    // methods
    public abstract void setItem(VaultItem item);
    public abstract void setViewModel(ItemHandler viewModel);

    /** Inflates home_collection_core_unlock (not attached) and returns its binding. */
    public static VaultItemFormBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false gives a root with no parent, which the caller
        // must add to a view tree; the last null keeps the default binding component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.home_collection_core_unlock, null, false, null);
    }

    // constructor
    public VaultItemFormBinding(Object bindingComponent, View root, int localFieldCount,
                                   AppInputLayout inputLayout) {
        super(bindingComponent, root, localFieldCount);
        this.inputLayout = inputLayout;
    }
}

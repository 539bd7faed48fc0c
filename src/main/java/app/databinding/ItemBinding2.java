/*
 * Abstract binding base for a license item row. It forwards component, root and field count to
 * ViewDataBinding and holds the bound item for subclasses to read.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.license.state.LicenseItemsSource;

public abstract class ItemBinding2 extends ViewDataBinding {

    public ItemBinding2(Object bindingComponent, View root, int localFieldCount, ImageView valueIcon, TextView name, TextView value) {
        super(bindingComponent, root, localFieldCount);
    }

    public LicenseItemsSource item;
}

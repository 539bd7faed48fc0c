/*
 * Declares the views and the search view model slot of the country list dialog, and inflate builds
 * it from the home widget country list layout through the data binding runtime, which supplies the
 * concrete subclass that implements setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quabezo.cyclonispasswordmanager.android.R;

import app.lock.CountryPickerAdapter.CountrySearchViewModel;

/**
 * Binding class for country list dialog layout.
 */
public abstract class CountryListDialogBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    public final RecyclerView countryList;

    public final EditText searchInput;

    public CountrySearchViewModel viewModel;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Keeps the list and search views that the runtime located in the inflated view tree, after
     * the base class records the root and the number of observed fields.
     */
    public CountryListDialogBinding(Object bindingComponent,
                                    View view,
                                    int localFieldCount,
                                    RecyclerView countryList,
                                    EditText searchInput) {
        super(bindingComponent, view, localFieldCount);

        this.countryList = countryList;
        this.searchInput = searchInput;
    }

    public static CountryListDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // The cast succeeds only when the binding registered for this layout extends this class.
        return (CountryListDialogBinding) ViewDataBinding.inflateInternal(/*inflater=*/inflater, /*layoutId=*/ R.layout.home_widget_dialog_country_list, /*root=*/root, /*attach=*/attachToRoot, /*bindingComponent=*/null);
    }

    /**
     * Subclasses store the model and schedule a rebind so the dialog reflects it.
     */
    public abstract void setViewModel(CountrySearchViewModel viewModel);
}

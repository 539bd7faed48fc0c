/*
 * Shows a searchable country list inside a Material alert dialog and writes the picked code into
 * the editor state that a subclass supplies through getState. The binding is inflated lazily on
 * the first getBinding call, and configuring it also initializes the search view model, which is
 * scoped to this fragment's own ViewModelStore. onCreateDialog builds an adapter that preselects
 * and scrolls to the current code, passes each search query change to the adapter's filter, and
 * hands the binding root to the dialog builder. A pick goes through listener, which uppercases the
 * code, stores it and dismisses the dialog.
 */
package app.country.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.dialog.BaseDialogFragment;
import app.databinding.CountryListDialogBinding;
import app.lock.CountryPickerAdapter;

import java.util.Locale;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import app.util.AppUtils;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Subclasses only supply getState; it must return a usable editor by the time onCreateDialog runs,
 * because the current code is read there for preselection and scrolling.
 */
public abstract class CountryPickerDialog extends BaseDialogFragment {

    /**
     * Adapter callback for a tapped row; it updates the shared state and closes the dialog in one
     * step, so the dialog acts as a single-choice picker.
     */
    public final CountryPickerAdapter.OnCountrySelectedListener listener = new CountryPickerAdapter.OnCountrySelectedListener() {

        @Override
        public void onCountrySelected(String locationCode) {
            Intrinsics.checkNotNullParameter(locationCode, "locationCode");
            MutableLiveData<String> country = getState().countryCode.value;
            // Locale.ROOT keeps case mapping independent of the device language, so "us" becomes
            // "US" whatever locale the device uses.
            String upperCase = locationCode.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "(this as java.lang.String).toUpperCase()");
            country.setValue(upperCase);
            dismiss();
        }
    };

    /**
     * Computed once, on the first getValue, and cached afterwards; the initializer calls
     * requireContext, so the first access must happen while the fragment is attached.
     */
    public final Lazy binding$delegate = kotlin.LazyKt.lazy(new BindingInitializer());

    /**
     * Passing null as the factory producer leaves creation to the default factory; the store comes
     * from ViewModelStoreProvider wrapping this fragment, so the view model is kept in this dialog
     * fragment's own store.
     */
    public final Lazy viewModel$delegate = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CountryPickerAdapter.CountrySearchViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)), null);

    /**
     * Supplies the store owner for the view model lazy by returning the fragment it was built
     * with.
     */
    public static final class FragmentProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public Object invoke() {
            return fragment;
        }

        public FragmentProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    /**
     * Resolves the owner on each invoke and returns its ViewModelStore; whatever ownerProducer
     * returns must implement ViewModelStoreOwner or the cast throws.
     */
    public static final class ViewModelStoreProvider extends Lambda implements Function0 {
        public final Function0 ownerProducer;

        public ViewModelStoreProvider(Function0 ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }

        @Override
        public Object invoke() {
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
            Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
            return viewModelStore;
        }
    }

    /**
     * Builds and configures the dialog content; runs once, on the first binding access.
     */
    private final class BindingInitializer extends Lambda implements Function0 {

        BindingInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            LayoutInflater inflater = AppUtils.getBaseLayoutInflater(context);
            // static reads that trigger class initialization
            int initMarker = CountryListDialogBinding.SDK_INT;
            DataBindingComponent component = DataBindingUtil.getDefaultComponent();
            // Inflated without a parent and not attached, because the root view is later handed to
            // the dialog builder as its content.
            CountryListDialogBinding binding = (CountryListDialogBinding) ViewDataBinding.inflateInternal(inflater,
                    com.quabezo.cyclonispasswordmanager.android.R.layout.home_widget_dialog_country_list, null,
                    false, null);
            // The search icon is tinted grey and placed at the start of the search field before
            // the hint text is set.
            Drawable drawable = getResources()
                    .getDrawable(com.quabezo.cyclonispasswordmanager.android.R.drawable.ic_search, null);
            Context tintContext = requireContext();
            drawable.setTint(tintContext.getColor(com.quabezo.cyclonispasswordmanager.android.R.color.app_medium_grey));
            binding.searchInput.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            EditText search = binding.searchInput;
            Intrinsics.checkNotNullExpressionValue(search, "it.search");
            search.setHint(getString(com.quabezo.cyclonispasswordmanager.android.R.string.home_identification_country_dialog_search_country_label));
            Intrinsics.checkNotNullExpressionValue(binding, "it");
            // Using this fragment as lifecycle owner lets LiveData expressions in the layout
            // update; setting the view model here forces viewModel$delegate to initialize during
            // the binding's creation.
            binding.setLifecycleOwner(CountryPickerDialog.this);
            binding.setViewModel((CountryPickerAdapter.CountrySearchViewModel) viewModel$delegate.getValue());
            return binding;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // A new adapter is created for each dialog and given listener, so a selection flows back
        // into onCountrySelected.
        CountryPickerAdapter access = new CountryPickerAdapter(requireContext, CountryPickerAdapter.PickerType.COUNTRY_CODE, this.listener, null);
        // Marks the code already held in state, so the list opens showing the existing choice.
        access.selectByCode(getState().countryCode.value.getValue());
        RecyclerView recyclerView = getBinding().countryList;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.collection");
        recyclerView.setAdapter(access);
        getBinding().countryList.scrollToPosition(access.indexOfCode(getState().countryCode.value.getValue()));
        ((CountryPickerAdapter.CountrySearchViewModel) this.viewModel$delegate.getValue()).searchQuery.observe(this, new SearchObserver<>(access));
        Context requireContext2 = requireContext();
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext2);
        ViewDataBinding binding = getBinding();
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        builder.setView(binding.getRoot());
        AlertDialog create = builder.create();
        Intrinsics.checkNotNullExpressionValue(create, "MaterialAlertDialogBuild\u2026ot)\n            .create()");
        return create;
    }

    public abstract IdentificationEditor getState();

    @Override
    public void onPostResume() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onPostResume();
    }

    /**
     * Bridges the view model's search query to the adapter; each emitted value must be a String or
     * the cast throws.
     */
    public static final class SearchObserver<T> implements Observer<T> {
        public final CountryPickerAdapter adapter;

        public SearchObserver(CountryPickerAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public final void onChanged(T query) {
            this.adapter.filter((String) query);
        }
    }

    /**
     * The first call inflates and configures the binding through BindingInitializer; later calls
     * return that same instance.
     */
    public final CountryListDialogBinding getBinding() {
        return (CountryListDialogBinding) this.binding$delegate.getValue();
    }
}

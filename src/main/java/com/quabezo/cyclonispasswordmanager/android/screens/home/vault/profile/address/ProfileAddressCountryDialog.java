/*
 * Dialog that lets the user pick a country for one address in the shared profile edit model, the
 * address at the selectedIndex inherited from ProfileDetailBaseFragment. onCreateDialog reads that
 * address's current countryCode, preselects it and scrolls to it in a CountryPickerAdapter, and
 * wires the search view model's query to the adapter's filter. When a row is picked,
 * onCountrySelected writes the code back to the same address and pops the dialog off the
 * navigation back stack.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.profile.address;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CountryListDialogBinding;
import app.lock.CountryPickerAdapter;
import app.lock.CountryPickerAdapter.CountrySearchViewModel;
import app.profile.edit.ProfileDetailBaseFragment;
import app.profile.edit.ProfileEditViewModel.AddressFormItem;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;


public final class ProfileAddressCountryDialog extends ProfileDetailBaseFragment
	implements CountryPickerAdapter.OnCountrySelectedListener
{

	/**
	 * Scoped to this dialog's own ViewModelStore, unlike the profile model, so the search query
	 * belongs to this dialog alone; the null factory means the default one is used.
	 */
	public final Lazy<CountrySearchViewModel> searchViewModel;

	public ProfileAddressCountryDialog()
	{
		Function0<ProfileAddressCountryDialog> ownerProvider = () -> this;
		Function0<ViewModelStore> storeProvider = () -> ownerProvider.invoke().getViewModelStore();
		this.searchViewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(
				this,
				Reflection.getOrCreateKotlinClass(CountrySearchViewModel.class),
				storeProvider,
				null);
	}

	/**
	 * Inflated without a parent because the root is handed to the dialog builder rather than
	 * attached to a container; requireContext means it must not be read before the fragment is
	 * attached.
	 */
	public final Lazy binding = kotlin.LazyKt.lazy(new Function0<CountryListDialogBinding>() {
		@Override
		public CountryListDialogBinding invoke() {
			Context it = ProfileAddressCountryDialog.this.requireContext();
			Intrinsics.checkNotNullExpressionValue(it, "requireContext()");
			CountryListDialogBinding binding = CountryListDialogBinding.inflate(
					android.view.LayoutInflater.from(it),
					null,
					false);
			binding.setLifecycleOwner(ProfileAddressCountryDialog.this);
			return binding;
		}
	});

	/**
	 * A COUNTRY_CODE picker with this dialog as the listener, so picks arrive in
	 * onCountrySelected.
	 */
	public final Lazy adapter = kotlin.LazyKt.lazy(new Function0<CountryPickerAdapter>() {
		@Override
		public CountryPickerAdapter invoke() {
			Context ctx = ProfileAddressCountryDialog.this.requireContext();
			Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");
			CountryPickerAdapter.PickerType pickerType = CountryPickerAdapter.PickerType.COUNTRY_CODE;
			return new CountryPickerAdapter(ctx, pickerType, ProfileAddressCountryDialog.this, null);
		}
	});

	public final CountryPickerAdapter getAdapter() {
		return (CountryPickerAdapter)this.adapter.getValue();
	}

	public final CountryListDialogBinding getBinding() {
		return (CountryListDialogBinding)this.binding.getValue();
	}

	@Override
	public void onCountrySelected(String locationCode) {
		Intrinsics.checkNotNullParameter(locationCode, "locationCode");
        // Assumes the address list is loaded and selectedIndex is inside it: a null list fails
        // checkNotNull and an out-of-range index throws.
        List addressList = (List) getViewModel().addresses.value.getValue();
        Intrinsics.checkNotNull(addressList);
        AddressFormItem addressForm = (AddressFormItem)addressList.get(selectedIndex);
        // Writing into the address's countryCode LiveData updates the shared model, so every
        // screen observing that address sees the new country.
        addressForm.countryCode.value.setValue(locationCode);
        this.getAdapter().selectByCode(locationCode);
        Intrinsics.checkParameterIsNotNull(this, "$this$findNavController");
        NavController navController = NavHostFragment.findNavController(this);
        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
        // Popping the back stack closes this dialog's destination once the pick is stored.
        navController.popBackStack();
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        List addressList = (List) getViewModel().addresses.value.getValue();
        Intrinsics.checkNotNull(addressList);
        AddressFormItem addressForm = (AddressFormItem)addressList.get(selectedIndex);
        // The current country must already be set; a null countryCode throws here instead of
        // opening the list with no row selected.
        Object countryCodeData = addressForm.countryCode.value.getValue();
        Intrinsics.checkNotNull(countryCodeData);
        Intrinsics.checkNotNullExpressionValue(countryCodeData, "viewModel.addresses.data\u2026.countryCode.data.value!!");
        String countryCode = (String)countryCodeData;
        // This local selectedIndex is the adapter row of the current code, used only for
        // scrolling; it shadows the inherited address position, which was already used above.
        int selectedIndex = this.getAdapter().indexOfCode(countryCode);
        CountryPickerAdapter adapter = this.getAdapter();
        LiveData searchQuery = searchViewModel.getValue().searchQuery;
        Observer<Object> filterObserver = new Observer<Object>() {
            @Override
            public final void onChanged(Object t) {
                String filterInput = (String)t;
                adapter.filter(filterInput);
            }
        };
        // Observed with this fragment as owner, so each query change re-filters the list for as
        // long as the dialog lives.
        searchQuery.observe(this, filterObserver);
        this.getBinding().searchInput.setHint(R.string.home_profile_address_state_dialog_search_state_label);
        RecyclerView recyclerView = this.getBinding().countryList;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.collection");
        recyclerView.setAdapter(this.getAdapter());
        // Marks the saved country as chosen, then brings its row into view.
        this.getAdapter().selectByCode(countryCode);
        this.getBinding().countryList.scrollToPosition(selectedIndex);

        CountryListDialogBinding dialogBinding = this.getBinding();
        // Gives the layout the search view model, whose searchQuery the observer above turns into
        // filter calls.
        dialogBinding.setViewModel(searchViewModel.getValue());
        dialogBinding.setLifecycleOwner(this);
        MaterialAlertDialogBuilder builder = (new MaterialAlertDialogBuilder(this
        		.requireContext()))
				.setView(dialogBinding.getRoot());
        AlertDialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "MaterialAlertDialogBuild\u2026 })\n            .create()");
        return dialog;
	}

	@Override
	public void onPostResume() {
		// nothing to trigger
	}
}

/*
 * Dialog that lets the user pick a state for one address in the shared profile edit model, the
 * address at the inherited selectedIndex. The adapter is built lazily as a STATE_CODE picker given
 * that address's current country code, so the list offered depends on the country chosen first.
 * onCreateDialog preselects the saved state and wires the search query to filtering;
 * onCountrySelected stores the picked code in the address's stateField and pops the dialog.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.profile.address;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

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


public final class ProfileAddressStateDialog extends ProfileDetailBaseFragment
	implements CountryPickerAdapter.OnCountrySelectedListener
{
	/**
	 * Lives in this dialog's own ViewModelStore with the default factory, so the query is not
	 * shared with the profile model.
	 */
	public final Lazy<CountrySearchViewModel> searchViewModel;

	public ProfileAddressStateDialog()
	{
		Function0<ProfileAddressStateDialog> ownerProvider = () -> this;
		Function0<ViewModelStore> storeProvider = () -> ownerProvider.invoke().getViewModelStore();
		this.searchViewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(
				this,
				Reflection.getOrCreateKotlinClass(CountrySearchViewModel.class),
				storeProvider,
				null);
	}

	/**
	 * Unlike the country dialog, the search view model is attached at inflation, so getBinding
	 * alone gives the layout access to it.
	 */
	public final Lazy binding = kotlin.LazyKt.lazy(new Function0<CountryListDialogBinding>() {
		@Override
		public CountryListDialogBinding invoke() {
			Context it = ProfileAddressStateDialog.this.requireContext();
			Intrinsics.checkNotNullExpressionValue(it, "requireContext()");
			CountryListDialogBinding binding = CountryListDialogBinding.inflate(
					android.view.LayoutInflater.from(it),
							null,
					false);
			binding.setViewModel(ProfileAddressStateDialog.this.searchViewModel.getValue());
			binding.setLifecycleOwner(ProfileAddressStateDialog.this);
			return binding;
		}
	});

	/**
	 * The country code is read only once, when the adapter is first built; a later change of the
	 * address's country does not rebuild this adapter, and a null code is passed through as is.
	 */
	public final Lazy adapter = kotlin.LazyKt.lazy(new Function0<CountryPickerAdapter>() {
		@Override
		public CountryPickerAdapter invoke() {
			Context ctx = ProfileAddressStateDialog.this.requireContext();
			Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");
			CountryPickerAdapter.PickerType pickerType = CountryPickerAdapter.PickerType.STATE_CODE;
			ProfileAddressStateDialog dialog = ProfileAddressStateDialog.this;
			List addressList = (List) dialog.getViewModel().addresses.value.getValue();
			Intrinsics.checkNotNull(addressList);
			// Uses the inherited selectedIndex; the list must be loaded and the index in range, or
			// this throws.
			AddressFormItem addressForm = (AddressFormItem)addressList.get(dialog.selectedIndex);
			String countryCode = (String) addressForm.countryCode.value.getValue();
			return new CountryPickerAdapter(ctx, pickerType, dialog, countryCode);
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
		List addressList = (List) getViewModel().addresses.value.getValue();
		Intrinsics.checkNotNull(addressList);
		AddressFormItem addressForm = (AddressFormItem)addressList.get(selectedIndex);
		// Only stateField changes; the address's countryCode is left as it was.
		addressForm.stateField.value.setValue(locationCode);
		Intrinsics.checkParameterIsNotNull(this, "$this$findNavController");
		NavController navController = NavHostFragment.findNavController(this);
		Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
		navController.popBackStack();
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
		List addressList = (List) getViewModel().addresses.value.getValue();
		Intrinsics.checkNotNull(addressList);
		AddressFormItem addressForm = (AddressFormItem)addressList.get(selectedIndex);
		// Unlike the country dialog, a null stateCode is not rejected; it goes straight to
		// indexOfCode and selectByCode.
		String stateCode = (String) addressForm.stateField.value.getValue();
		// Local adapter row index used for scrolling; from here on it shadows the inherited
		// address position.
		int selectedIndex = this.getAdapter().indexOfCode(stateCode);
        LiveData searchQuery = this.searchViewModel.getValue().searchQuery;
        Observer<Object> filterObserver = new Observer<Object>() {
            @Override
            public final void onChanged(Object t) {
                String filterInput = (String)t;
                // getAdapter returns the same lazily built instance on every call, so filtering
                // acts on the list shown in the dialog.
                ProfileAddressStateDialog.this.getAdapter().filter(filterInput);
            }
        };
        // Observed with this fragment as owner, so each query change re-filters the list for as
        // long as the dialog lives.
        searchQuery.observe(this, filterObserver);
        this.getBinding().searchInput.setHint(R.string.home_profile_address_state_dialog_search_state_label);
        RecyclerView recyclerView = this.getBinding().countryList;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.collection");
        CountryPickerAdapter adapter = this.getAdapter();
        // Marks the saved state before the list is attached, then scrolls to its row.
        adapter.selectByCode(stateCode);
        recyclerView.setAdapter(adapter);
        this.getBinding().countryList.scrollToPosition(selectedIndex);

        MaterialAlertDialogBuilder builder = (new MaterialAlertDialogBuilder(this
        		.requireContext()))
				.setView(this.getBinding().getRoot());
        AlertDialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "MaterialAlertDialogBuild\u2026ot)\n            .create()");
        return dialog;
	}

	@Override
	public void onPostResume() {
		// nothing to trigger
	}
}

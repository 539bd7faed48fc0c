/*
 * Dialog that picks the country phone code for the phone entry at selectedIndex in the profile
 * edit form. The search view model, the inflated binding and the country adapter are each created
 * lazily on first use, so they need an attached context. onCreateDialog reads the entry's current
 * code, highlights it, scrolls to it and filters the list as the search query changes. A tap calls
 * onCountrySelected, which writes the code back to the entry, updates the highlight and closes the
 * dialog by popping the back stack.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.profile.phone;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CountryListDialogBinding;
import app.lock.CountryPickerAdapter;
import app.lock.CountryPickerAdapter.OnCountrySelectedListener;
import app.profile.edit.ProfileDetailBaseFragment;
import app.profile.edit.ProfileEditViewModel;


import com.quabezo.cyclonispasswordmanager.android.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;


public final class ProfilePhoneCodeDialog
    extends ProfileDetailBaseFragment
    implements OnCountrySelectedListener {

  public static final int
      INITIAL_SELECTION =
      0;

  /**
   * Scoped to this fragment's own ViewModelStore; the null factory producer makes
   * createViewModelLazy use the fragment's default factory.
   */
  public final Lazy
      searchViewModel =
      androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(
          this,
          Reflection
              .getOrCreateKotlinClass(CountryPickerAdapter.CountrySearchViewModel.class),
          new ViewModelStoreProducer(
              new FragmentProducer(
                  this)),
          null);

  public final Lazy
      binding =
      kotlin.LazyKt.lazy(
          () -> {
            // Creating the binding first touches requireContext and searchViewModel, so it must
            // not run before the fragment is attached.
            final Context context =
                requireContext();
            // Inflated with no parent because the dialog builder receives the root through
            // setView.
            final CountryListDialogBinding
                it =
                CountryListDialogBinding
                    .inflate(
                        android.view.LayoutInflater.from(context),
                        null,
                        false);
            // Without a lifecycle owner, data-bound LiveData in the search view model would not
            // update the layout.
            it
                .setLifecycleOwner(
                    ProfilePhoneCodeDialog.this);
            it
                .setViewModel(
                    (CountryPickerAdapter.CountrySearchViewModel) searchViewModel.getValue());
            return it;
          });
  public final Lazy
      adapter =
      kotlin.LazyKt.lazy(
          () -> {
            final Context
                context =
                requireContext();
            // Passing this as the listener routes row taps to onCountrySelected.
            return
                new CountryPickerAdapter(
                    context,
                    CountryPickerAdapter
                        .PickerType
                        .PHONE_CODE,
                    ProfilePhoneCodeDialog
                        .this,
                    null);
          });
  @Override
  public void onCountrySelected(
      final String locationCode) {
    final Object phones =
        getViewModel()
            .phones
            .value
            .getValue();
    // Throws if the phone list has no value; selectedIndex chooses which phone entry receives the
    // code.
    Intrinsics.checkNotNull(phones);
    ((ProfileEditViewModel.PhoneFormItem) ((List) phones).get(selectedIndex))
        .codeField
        .value
        .setValue(locationCode);
    getAdapter()
        .selectByCode(locationCode);

    // Popping the back stack is what dismisses this navigation dialog.
    NavHostFragment
        .findNavController(this).popBackStack();
  }

  @Override
  public Dialog onCreateDialog(
      final Bundle savedState) {
    final Object phones =
        getViewModel()
            .phones
            .value
            .getValue();
    Intrinsics.checkNotNull(phones);
    final Object code =
        ((ProfileEditViewModel.PhoneFormItem) ((List) phones).get(selectedIndex))
            .codeField
            .value
            .getValue();
    // The entry must already hold a code, otherwise this throws before any view is built.
    Intrinsics.checkNotNull(code);
    final String
        initialCode =
        (String) code;
    // Position is taken from the adapter before any search filter runs, so it refers to the
    // unfiltered list.
    final int
        initialPos =
        getAdapter()
            .indexOfCode(initialCode);
    // Narrow the country list whenever the search query changes
    ((CountryPickerAdapter.CountrySearchViewModel) searchViewModel
        .getValue())
        .searchQuery
        .observe(
            this,
            (query) ->
                getAdapter()
                    .filter((String) query));
    getBinding()
        .searchInput
        .setHint(R.string.home_profile_address_state_dialog_search_state_label);
    final RecyclerView
        collection =
        getBinding().countryList;
    final CountryPickerAdapter
        countryAdapter =
        getAdapter();
    // The adapter is marked before being attached, so the first bind already shows the current
    // code as selected.
    countryAdapter
        .selectByCode(
            initialCode);
    collection
        .setAdapter(
            countryAdapter);
    collection
        .scrollToPosition(initialPos);
    // The dialog's content is the binding root; the search field and country list live inside it.
    return
        new MaterialAlertDialogBuilder(
            requireContext())
            .setView(
                getBinding()
                    .getRoot())
            .create();
  }

  /**
   * First call builds the adapter, so it requires an attached context.
   */
  public final CountryPickerAdapter getAdapter() {
    return (CountryPickerAdapter)
        adapter.getValue();
  }

  public final CountryListDialogBinding getBinding() {
    return (CountryListDialogBinding)
        binding.getValue();
  }

}

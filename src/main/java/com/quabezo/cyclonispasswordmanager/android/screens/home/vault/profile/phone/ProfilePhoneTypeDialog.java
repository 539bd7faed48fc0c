/*
 * Single-choice dialog that sets the type of one phone entry in the profile edit form. getOptions
 * offers every Phone Type constant, getOptionAt reads the current type of the phone at the given
 * index from the view model's phone list, and onOptionSelected writes the chosen constant back to
 * that same entry.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.profile.phone;

import app.profile.edit.SingleChoiceDialogFragment;
import app.profile.edit.ProfileEditViewModel;

import com.quabezo.api.models.Phone.Type;
import com.quabezo.cyclonispasswordmanager.android.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProfilePhoneTypeDialog
    extends SingleChoiceDialogFragment {

  public final int typesResId =
      R.array.profile_phone;
  /**
   * Declaration order, so array position equals ordinal.
   */
  public final Type[] types =
      Type.values();

  @Override
  public Object[] getOptions() {
    return types;
  }

  @Override
  public Object getOptionAt(
      final int index) {
    final Object phones =
        getViewModel()
            .phones
            .value
            .getValue();
    // Throws if the phone list LiveData has no value yet.
    Intrinsics.checkNotNull(phones);
    // The index selects a phone form item; out of range, List.get throws.
    final Object type =
        ((ProfileEditViewModel.PhoneFormItem) ((List) phones).get(index))
            .typeField
            .value
            .getValue();
    Intrinsics.checkNotNull(type);
    final Type value =
        (Type) type;
    return value;
  }

  @Override
  public void onOptionSelected(
      final int which,
      final Object value) {
    // Assumes value comes from getOptions.
    final Type type = (Type) value;
    final Object phones =
        getViewModel()
            .phones
            .value
            .getValue();
    Intrinsics.checkNotNull(phones);
    ((ProfileEditViewModel.PhoneFormItem) ((List) phones).get(which))
        .typeField
        .value
        .setValue(type);
  }

  @Override
  public int getOptionsArrayRes() {
    return typesResId;
  }

}

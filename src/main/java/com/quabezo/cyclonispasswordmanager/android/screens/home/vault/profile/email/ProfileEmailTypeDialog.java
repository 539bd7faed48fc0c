/*
 * Single-choice dialog that sets the type of one email entry in the profile edit form. getOptions
 * offers every Email Type constant, getOptionAt reads the current type of the email at the given
 * index from the view model's email list, and onOptionSelected writes the chosen constant back to
 * that same entry.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.profile.email;

import app.profile.edit.SingleChoiceDialogFragment;
import app.profile.edit.ProfileEditViewModel;

import com.quabezo.api.models.Email.Type;
import com.quabezo.cyclonispasswordmanager.android.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileEmailTypeDialog
    extends SingleChoiceDialogFragment {

  /**
   * Type.values() is in declaration order, so each array position equals the constant's ordinal.
   */
  public final Type[] types =
      Type.values();
  public final int typesResId =
      R.array.profile_email;

  @Override
  public Object[] getOptions() {
    return types;
  }

  @Override
  public Object getOptionAt(
        final int index) {
    final Object emails =
        getViewModel()
            .emails
            .value
            .getValue();
    // Throws if the email list LiveData holds no value yet, so the form must be loaded before the
    // dialog queries it.
    Intrinsics.checkNotNull(emails);
    // The index picks an email form item, not an option; an index outside the list makes List.get
    // throw.
    final Object type =
        ((ProfileEditViewModel.EmailFormItem) ((List) emails).get(index))
            .typeField
            .value
            .getValue();
    Intrinsics.checkNotNull(type);
    return (Type) type;
  }

  @Override
  public void onOptionSelected(
      final int which,
      final Object value) {
    // Assumes value is one of the constants returned by getOptions.
    final Type type = (Type) value;
    final Object emails =
        getViewModel()
            .emails
            .value
            .getValue();
    Intrinsics.checkNotNull(emails);
    ((ProfileEditViewModel.EmailFormItem) ((List) emails).get(which))
        .typeField
        .value
        .setValue(type);
  }

  @Override
  public int getOptionsArrayRes() {
    return typesResId;
  }

}

/*
 * Single-choice dialog for an address's type, offering every Address.Type constant, with labels
 * from the R.array.profile_address resource. The chosen value is written into the typeField of the
 * address at the index passed to onOptionSelected.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.profile.address;

import androidx.annotation.NonNull;

import com.quabezo.api.models.Address;
import com.quabezo.cyclonispasswordmanager.android.R;

import app.profile.edit.ProfileEditViewModel.AddressFormItem;
import app.profile.edit.SingleChoiceDialogFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileAddressTypeDialog extends SingleChoiceDialogFragment {
	public final int arrayResId;

	public final Address.Type[] addressTypes;

	@Override
	public Object getOptionAt(int index) {
		List addressList = (List) getViewModel().addresses.value.getValue();
		Intrinsics.checkNotNull(addressList);
		AddressFormItem addressForm = (AddressFormItem)addressList.get(index);
		Object type = addressForm.typeField.value.getValue();
		Intrinsics.checkNotNull(type);
		return (Address.Type) type;
	}

	@NonNull
	@Override
	public Object[] getOptions() {
		return addressTypes;
	}

	@Override
	public void onOptionSelected(int index, @NonNull Object value) {
		Intrinsics.checkNotNullParameter(value, "value");
        List addressList = (List) getViewModel().addresses.value.getValue();
        Intrinsics.checkNotNull(addressList);
        AddressFormItem addressForm = (AddressFormItem)addressList.get(index);
		// The value is cast to Address.Type; a value of any other type throws ClassCastException
		// before the field is set.
		addressForm.typeField.value.setValue((Address.Type)value);
	}

	@Override
	public int getOptionsArrayRes() {
		return arrayResId;
	}

	@Override
	public void onPostResume() {
		// nothing to trigger
	}

	public ProfileAddressTypeDialog()
	{
		this.arrayResId = R.array.profile_address;
		this.addressTypes = Address.Type.values();
	}
}

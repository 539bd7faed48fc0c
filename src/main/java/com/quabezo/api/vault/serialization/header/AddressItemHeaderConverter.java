package com.quabezo.api.vault.serialization.header;

import com.quabezo.api.models.Address;
import com.quabezo.api.models.header.ItemType;
import com.quabezo.api.models.header.VaultItem;

public class AddressItemHeaderConverter implements ItemHeaderConverter<Address, VaultItem> {

    @Override
    public VaultItem convert(Address address) {
        // The header title is line one and line two joined by a comma and a space.
        return new VaultItem(address.getId(), ItemType.ADDRESS, address.getLineOne() + ", " + address.getLineTwo());
    }
}

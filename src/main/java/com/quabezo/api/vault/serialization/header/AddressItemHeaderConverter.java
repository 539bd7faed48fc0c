package com.quabezo.api.vault.serialization.header;

import com.quabezo.api.models.Address;
import com.quabezo.api.models.header.ItemType;
import com.quabezo.api.models.header.VaultItem;

public class AddressItemHeaderConverter implements ItemHeaderConverter<Address, VaultItem> {

    @Override
    public VaultItem convert(Address address) {
        // The header title is line one and, when there is one, line two joined by a comma and a space.
        String lineTwo = address.getLineTwo();
        return new VaultItem(address.getId(), ItemType.ADDRESS,
                (lineTwo == null || lineTwo.isEmpty()) ? address.getLineOne() : address.getLineOne() + ", " + lineTwo);
    }
}

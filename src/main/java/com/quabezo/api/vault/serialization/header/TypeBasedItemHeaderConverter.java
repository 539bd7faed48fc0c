/*
 * Picks the header converter for an item type and runs it over a list of entities, returning the
 * headers as base-class items.
 */
package com.quabezo.api.vault.serialization.header;

import com.quabezo.api.models.VaultEntity;
import com.quabezo.api.models.header.ItemType;
import com.quabezo.api.models.header.VaultItem;

import java.util.ArrayList;
import java.util.List;

public class TypeBasedItemHeaderConverter {

    /**
     * Casts each entity to the converter's input type without checking; because the cast is
     * erased, an entity of the wrong class fails with ClassCastException inside convert.
     */
    private <Item extends VaultEntity, HeaderItem extends VaultItem, Converter extends ItemHeaderConverter<Item, HeaderItem>>
    List<VaultItem> convertAll(List<VaultEntity> items, Converter converter) {
        List<VaultItem> items2 = new ArrayList<>();
        for (VaultEntity _item : items) {
            @SuppressWarnings("unchecked")
            HeaderItem headerItem = converter.convert((Item) _item);
            items2.add(headerItem);
        }

        return items2;
    }

    /**
     * A fresh converter is made on each call; types with no case here, such as ADDRESS, give an
     * empty list, and a null type throws NullPointerException at the switch.
     */
    public List<VaultItem> deserialize(List<VaultEntity> items, ItemType type) {
        switch (type) {
            case WEBSITE_ACCOUNT:
                return convertAll(items, new WebsiteItemHeaderConverter());
            case PRIVATE_NOTE:
                return convertAll(items, new PrivateNoteItemHeaderConverter());
            case PROFILE:
                return convertAll(items, new ProfileItemHeaderConverter());
            case PAYMENT_CARD:
                return convertAll(items, new PaymentCardItemHeaderConverter());
            case IDENTIFICATION:
                return convertAll(items, new IdentificationItemHeaderConverter());
            case PAYMENT_ACCOUNT:
                return convertAll(items, new PaymentAccountItemHeaderConverter());
        }

        return new ArrayList<>();
    }
}

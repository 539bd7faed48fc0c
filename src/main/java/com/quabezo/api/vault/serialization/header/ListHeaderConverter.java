/*
 * Applies one item header converter to each element of a list and returns a new list in the same
 * order; an empty input gives an empty list.
 */
package com.quabezo.api.vault.serialization.header;

import java.util.ArrayList;
import java.util.List;

public class ListHeaderConverter<Item, HeaderItem> {
    private final ItemHeaderConverter<Item, HeaderItem> converter;

    public ListHeaderConverter(ItemHeaderConverter<Item, HeaderItem> converter) {
        this.converter = converter;
    }

    public List<HeaderItem> convert(List<Item> list) {
        List<HeaderItem> headerItems = new ArrayList<>();
        for (Item item : list) {
            headerItems.add(converter.convert(item));
        }

        return headerItems;
    }
}

/*
 * Sorts vault item headers in place by title, ignoring case.
 */
package com.quabezo.api.vault;

import com.quabezo.api.models.header.VaultItem;

import java.util.Collections;
import java.util.List;

public class VaultItemSorter
{
    //region sort header lists
    private static <VaultEntityHeaderType extends VaultItem> int compareByTitle(VaultEntityHeaderType vhtA, VaultEntityHeaderType vhtB) {
        // toLowerCase uses the default locale, and a null title throws NullPointerException.
        // Collections.sort is stable, so equal titles keep their list order.
        return vhtA.getTitle().toLowerCase().compareTo(vhtB.getTitle().toLowerCase());
    }
    public static <VaultEntityHeaderType extends VaultItem> void sortHeaders(List<VaultEntityHeaderType> headers) {
        Collections.sort(headers, (o1, o2) -> compareByTitle(o1, o2));
    }
    //endregion
}

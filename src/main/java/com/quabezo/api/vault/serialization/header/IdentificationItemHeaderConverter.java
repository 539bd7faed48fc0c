/*
 * Builds the list header for an identification document, keeping id, type and title and passing
 * the document number through StringTools.mask before it goes into the header.
 */
package com.quabezo.api.vault.serialization.header;

import com.quabezo.api.models.Identification;
import com.quabezo.api.models.header.IdentificationVaultItem;
import com.quabezo.api.util.StringTools;

public class IdentificationItemHeaderConverter implements ItemHeaderConverter<Identification, IdentificationVaultItem> {

    @Override
    public IdentificationVaultItem convert(Identification identification) {
        return new IdentificationVaultItem(identification.getId(), identification.getType(), identification.getTitle(), StringTools.mask(identification.getNumber()));
    }
}

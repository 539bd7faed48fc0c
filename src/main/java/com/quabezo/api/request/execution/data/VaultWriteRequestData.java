/*
 * Adds the JSON data of a vault item to a vault request that fixes the item type; the item ID
 * stays -1.
 */
package com.quabezo.api.request.execution.data;

import org.json.JSONObject;

public class VaultWriteRequestData extends VaultRequestData {
    public final JSONObject vaultItemDataJSON;

    public VaultWriteRequestData(String fileDir, String email, String vaultHash, int itemType,
                                 JSONObject vaultItemDataJSON) {
        super(fileDir, email, vaultHash, itemType);
        this.vaultItemDataJSON = vaultItemDataJSON;
    }
}

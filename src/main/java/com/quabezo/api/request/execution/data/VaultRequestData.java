/*
 * Names a vault, plus an item type and item ID that default to -1 when omitted.
 */
package com.quabezo.api.request.execution.data;

public class VaultRequestData extends VaultAccessRequestData {
    public final int itemType;
    public final int itemId;

    public VaultRequestData(String fileDir, String email, String vaultHash) {
        // Example: the three-argument form gives itemType -1 and itemId -1; passing itemType 3
        // leaves only itemId at -1.
        this(fileDir, email, vaultHash, -1, -1);
    }

    public VaultRequestData(String fileDir, String email, String vaultHash, int itemType) {
        this(fileDir, email, vaultHash, itemType, -1);
    }

    public VaultRequestData(String fileDir, String email, String vaultHash, int itemType, int itemId) {
        super(fileDir, email, vaultHash);
        this.itemType = itemType;
        this.itemId = itemId;
    }
}

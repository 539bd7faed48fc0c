/*
 * Contract for a list screen that offers a password query field and accepts requests to open a
 * vault item.
 */
package app.home.vault.collection;

import com.quabezo.api.models.header.VaultItem;

import app.validation.rules.FieldValidator;

public interface ItemHandler {
    FieldValidator<String> getQuery();

    void requestItem(VaultItem vaultItem);
}

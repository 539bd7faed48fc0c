/*
 * Supplies the identification items for a document list screen and maps each item to a navigation
 * action id by the ordinal of its sub-type. Its constructor arguments go straight to
 * ItemViewModel, and api5 is also kept as its own field.
 */
package app.country.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import app.biometric.BiometricPolicy
import app.home.vault.collection.ItemViewModel
import app.lock.LicenseGate
import app.vault.lists.VaultListsStore
import account.SessionManager
import com.quabezo.api.CpmApi
import com.quabezo.api.models.header.IdentificationVaultItem
import com.quabezo.api.models.VaultEntity
import com.quabezo.cyclonispasswordmanager.android.R

class DocumentCollectionViewModel(
    private val api5: CpmApi,
    unlock: BiometricPolicy, manager: SessionManager, acl: LicenseGate,
    cache: VaultListsStore, savedStateHandle: SavedStateHandle

) : ItemViewModel<VaultEntity, IdentificationVaultItem>(acl, manager, unlock, api5, savedStateHandle) {
    /**
     * This is built once at construction, so every getItems call returns the same LiveData. The
     * source handed to itemsFor is a liveData block that emits the single value -1 once it becomes
     * active.
     */
    private val collection: LiveData<List<IdentificationVaultItem>> =
        cache.identifications.itemsFor(liveData { emit(-1) })

    override fun getItems(): LiveData<List<IdentificationVaultItem>> {
        return collection
    }
    /**
     * Ordinals 0 to 4 each select one action id; for example, ordinal 2 yields
     * R.id.action_dl_details. A null subType gives a null ordinal, as does any ordinal of 5 or
     * more, so both fall to else, where error throws an IllegalStateException.
     */
    override fun getDetailsAction(item: IdentificationVaultItem): Int {
        // Document types are matched by their position in Identification.Type
        return when (item.subType?.ordinal) {
            0 ->
                R.id.action_pp_details
            1 ->
                R.id.action_id_details
            2 ->
                R.id.action_dl_details
            3 ->
                R.id.action_sn_details
            4 ->
                R.id.action_tn_details
            else -> {
                error("invalid document type")
            }
        }
    }
}

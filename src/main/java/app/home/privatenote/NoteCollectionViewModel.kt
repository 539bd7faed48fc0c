/*
 * Exposes the cached private-note list as this collection screen's items, and sends a tap on any
 * note to the note details navigation graph.
 */
package app.home.privatenote

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import app.biometric.BiometricPolicy
import app.home.vault.collection.ItemViewModel
import app.lock.LicenseGate
import app.vault.lists.VaultListsStore
import account.SessionManager
import com.quabezo.api.CpmApi
import com.quabezo.api.models.VaultEntity
import com.quabezo.api.models.header.PrivateNoteVaultItem
import com.quabezo.cyclonispasswordmanager.android.R

class NoteCollectionViewModel(
    api: CpmApi,
    unlock: BiometricPolicy,
    manager: SessionManager,
    acl: LicenseGate,
    cache: VaultListsStore,
    savedStateHandle: SavedStateHandle,
) : ItemViewModel<VaultEntity, PrivateNoteVaultItem>(acl, manager, unlock, api, savedStateHandle) {
    private val api6: CpmApi = api
    private val notes: LiveData<List<PrivateNoteVaultItem>>

    override fun getItems(): LiveData<List<PrivateNoteVaultItem>> = notes

    init {
        // The list comes from the private-note cache, keyed by a LiveData that emits the single
        // value -1 once it is observed.
        notes = cache.privateNotes.itemsFor(liveData { emit(-1) })
    }

    /**
     * The same destination is returned for every note, whatever its content.
     */
    override fun getDetailsAction(item: PrivateNoteVaultItem) = R.id.note_details_graph
}

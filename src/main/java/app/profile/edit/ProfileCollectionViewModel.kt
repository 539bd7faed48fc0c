/*
 * Shows the profile entries of the vault as a browsable list, taking them from the shared vault
 * list store and letting the inherited item screen logic handle access checks and navigation.
 * Every entry opens the same details destination.
 */
package app.profile.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import com.quabezo.api.CpmApi
import com.quabezo.api.models.VaultEntity
import com.quabezo.api.models.header.ProfileVaultItem
import com.quabezo.cyclonispasswordmanager.android.R
import account.SessionManager
import app.vault.lists.VaultListsStore
import app.lock.LicenseGate
import app.biometric.BiometricPolicy
import app.home.vault.collection.ItemViewModel

class ProfileCollectionViewModel(val api: CpmApi, unlock: BiometricPolicy, manager: SessionManager, acl: LicenseGate, cache: VaultListsStore, savedStateHandle: SavedStateHandle) : ItemViewModel<VaultEntity, ProfileVaultItem>(acl, manager, unlock, api, savedStateHandle) {
  /**
   * The store is asked for its profile items with a LiveData that emits the single value -1, so
   * this list follows whatever the store holds for that key.
   */
  private val collection = cache.profiles.itemsFor(liveData { emit(-1) })

  override fun getItems(): LiveData<List<ProfileVaultItem>> = collection
  override fun getDetailsAction(item: ProfileVaultItem) = R.id.action_details
}

/*
 * Shows the website login entries of the vault as a list, read from the shared vault list store,
 * with access checks and item handling inherited from the common item screen logic. Every entry
 * opens one details destination.
 */
package app.vault.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import com.quabezo.api.CpmApi
import com.quabezo.api.models.VaultEntity
import com.quabezo.api.models.header.WebsiteVaultItem
import com.quabezo.cyclonispasswordmanager.android.R
import account.SessionManager
import app.vault.lists.VaultListsStore
import app.lock.LicenseGate
import app.biometric.BiometricPolicy
import app.home.vault.collection.ItemViewModel

class LoginCollectionViewModel(val api: CpmApi, unlock: BiometricPolicy, manager: SessionManager, acl: LicenseGate, cache: VaultListsStore, savedStateHandle: SavedStateHandle) : ItemViewModel<VaultEntity, WebsiteVaultItem>(acl, manager, unlock, api, savedStateHandle) {
  /**
   * The website items are requested with a LiveData that emits only -1, the same key the other
   * vault lists use.
   */
  private val collection = cache.websites.itemsFor(liveData { emit(-1) })

  override fun getItems(): LiveData<List<WebsiteVaultItem>> = collection
  /**
   * The route does not depend on the item, since all logins share one details screen.
   */
  override fun getDetailsAction(item: WebsiteVaultItem) = R.id.action_details
}

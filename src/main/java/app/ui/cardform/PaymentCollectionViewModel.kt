/*
 * Builds one payment list out of two kinds of vault entries, cards and accounts, both read from
 * the shared vault list store under the same key. A combined LiveData rebuilds the merged list
 * whenever either source changes. Tapping an entry picks a details destination by the entry's
 * concrete type.
 */
package app.ui.cardform

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import com.quabezo.api.CpmApi
import com.quabezo.api.models.VaultEntity
import com.quabezo.api.models.header.PaymentAccountVaultItem
import com.quabezo.api.models.header.PaymentCardVaultItem
import com.quabezo.api.models.header.VaultItem
import com.quabezo.cyclonispasswordmanager.android.R
import account.SessionManager
import app.vault.lists.VaultListsStore
import app.lock.LicenseGate
import app.biometric.BiometricPolicy
import app.home.vault.collection.ItemViewModel
import app.util.combine
import app.util.createMutableLiveData

class PaymentCollectionViewModel(val api: CpmApi, unlock: BiometricPolicy, manager: SessionManager, acl: LicenseGate, cache: VaultListsStore, savedStateHandle: SavedStateHandle) : ItemViewModel<VaultEntity, VaultItem>(acl, manager, unlock, api, savedStateHandle) {
  /**
   * One key source is shared by both lists, so cards and accounts are always looked up under the
   * same value.
   */
  private val vault = liveData<Int> { emit(-1) }
  val cards = cache.paymentCards.itemsFor(vault)
  val accounts = cache.paymentAccounts.itemsFor(vault)
  /**
   * Rebuilt on every change of either source, with cards first and then accounts; a source with no
   * value yet counts as empty, so two cards and no loaded accounts give a two-item list.
   */
  private val collection = createMutableLiveData<List<VaultItem>> {
    combine(cards, accounts) {
      value = (cards.value ?: emptyList()) + (accounts.value ?: emptyList())
    }
  }

  override fun getItems(): LiveData<List<VaultItem>> = collection
  /**
   * Only card and account entries can appear in the merged list; any other VaultItem subtype
   * throws instead of opening a screen.
   */
  override fun getDetailsAction(item: VaultItem) = when(item) {
    is PaymentCardVaultItem -> R.id.action_card_details
    is PaymentAccountVaultItem -> R.id.action_account_details
    else -> throw IllegalStateException("invalid payment type")
  }
}

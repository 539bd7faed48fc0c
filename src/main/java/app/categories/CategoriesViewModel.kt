/*
 * Supplies category screens with the vault items in each category, their counts and the current
 * license notifications. Each category list is fetched from the vault lists store through
 * switchMap on a single vaultId LiveData that emits -1. Payment accounts and payment cards are
 * merged into one list. countsByFragment maps each navigation destination id to the count that
 * destination shows.
 */
package app.categories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations.map
import androidx.lifecycle.Transformations.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.keys.BillingViewModel
import app.license.state.LicenseItem
import app.license.state.LicenseItemsSource
import app.util.createMutableLiveData
import app.util.AppUtils.createMutableLiveDataWithValue
import app.vault.lists.VaultListsStore
import com.quabezo.api.models.header.IdentificationVaultItem
import com.quabezo.api.models.header.PaymentAccountVaultItem
import com.quabezo.api.models.header.PaymentCardVaultItem
import com.quabezo.api.models.header.PrivateNoteVaultItem
import com.quabezo.api.models.header.ProfileVaultItem
import com.quabezo.api.models.header.VaultItem
import com.quabezo.api.models.header.WebsiteVaultItem
import com.quabezo.cyclonispasswordmanager.android.R

class CategoriesViewModel(
    notificationRepository: LicenseItemsSource,
    billingManager: BillingViewModel,
    _cache: VaultListsStore,
) : ViewModel() {
    val notifications = notificationRepository
    val billingManager = billingManager

    /**
     * Counts every pending license item, not only the one that selectedVault picks.
     */
    val notificationCount: LiveData<Int> = map(
        notificationRepository.getItems()) {
        it.size
    }

    val selectedVault: LiveData<LicenseItem?> = map(
        notificationRepository.getItems()) { notifications ->
            var selected: LicenseItem? = null
            // Only the first item is checked. For [SignInRequiredItem, X] the result is null even
            // though X could be selected, and an empty or null list also gives null.
            if (notifications?.isNotEmpty() == true) {
                val candidate = notifications.first()
                if (candidate !is LicenseItem.SignInRequiredItem &&
                    candidate !is LicenseItem.PermissionRequiredItem) {
                    selected = candidate
                }
            }
            selected
    }

    // The resulting LiveData is not kept.
    init {
        liveData {
            emit("Temporary shared vault")
        }
    }

    /**
     * Emits -1 once when observed, and every category list below is switched on it.
     */
    val vaultId = liveData { emit(-1) }

    // items of each category in the vault
    val logins: LiveData<List<WebsiteVaultItem>> =
        switchMap(vaultId) {
            _cache.websites.itemsFor(vaultId)
        }
    val payments: LiveData<List<PaymentCardVaultItem>> =
        switchMap(vaultId) {
            _cache.paymentCards.itemsFor(vaultId)
        }
    val accounts: LiveData<List<PaymentAccountVaultItem>> =
        switchMap(vaultId) {
            _cache.paymentAccounts.itemsFor(vaultId)
        }
    val documents: LiveData<List<IdentificationVaultItem>> =
        switchMap(vaultId) {
            _cache.identifications.itemsFor(vaultId)
        }
    val profiles: LiveData<List<ProfileVaultItem>> =
        switchMap(vaultId) {
            _cache.profiles.itemsFor(vaultId)
        }
    val notes: LiveData<List<PrivateNoteVaultItem>> =
        switchMap(vaultId) {
            _cache.privateNotes.itemsFor(vaultId)
        }

    /**
     * Each handler rebuilds the whole list from its new value and the other source's latest value,
     * always with accounts before cards. A source that has not emitted yet counts as empty, so 2
     * accounts with no cards loaded give 2 items.
     */
    val vaultItems: MediatorLiveData<List<VaultItem>> = createMutableLiveData {
        addSource(accounts) { source ->
            val paymentList = payments.value
            value = listOf<VaultItem>().plus(source).plus(paymentList ?: listOf())
        }
        addSource(payments) { source ->
            val accountList = accounts.value
            value = listOf<VaultItem>().plus(accountList ?: listOf()).plus(source)
        }
    }


    /**
     * Maps any list LiveData to its size, recomputed on each emission.
     */
    fun <I> countItems(data: LiveData<List<I>>) =
        map(data) { it.size }

    /**
     * The payments destination counts the merged list, so 2 accounts and 3 cards show 5. The two
     * sharing destinations always show 0.
     */
    val countsByFragment: Map<Int, LiveData<Int>> = mapOf(
        R.id.payments_collection_fragment to countItems(vaultItems),
        R.id.logins_collection_fragment to countItems(logins),
        R.id.documents_collection_fragment to countItems(documents),
        R.id.profile_list_fragment to countItems(profiles),
        R.id.notes_collection_fragment to countItems(notes),
        R.id.sharing_people_graph to createMutableLiveDataWithValue(0),
        R.id.sharing_vaults_graph to createMutableLiveDataWithValue(0)
    )
}

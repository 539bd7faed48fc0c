/*
 * Runs a vault search each time the query settles and publishes the matches as this screen's item
 * list. Writes to searchQuery pass through a 300 ms debounce, and then one search runs on the
 * provider's scope. When it finishes, results and loadingFlag are updated on the view model's own
 * coroutine. searchState is derived from results and loadingFlag, so the list shows only while
 * matches exist. Tapping a match picks the details action from its concrete item type.
 */
package app.vault.factory

import account.SessionManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.biometric.BiometricPolicy
import app.home.vault.collection.ItemViewModel
import com.orhanobut.logger.Logger
import app.lock.LicenseGate
import app.support.ScopeProvider
import app.util.AppUtils
import com.quabezo.api.CpmApi
import com.quabezo.api.models.VaultEntity
import com.quabezo.api.models.header.IdentificationVaultItem
import com.quabezo.api.models.header.PaymentAccountVaultItem
import com.quabezo.api.models.header.PaymentCardVaultItem
import com.quabezo.api.models.header.PrivateNoteVaultItem
import com.quabezo.api.models.header.ProfileVaultItem
import com.quabezo.api.models.header.VaultItem
import com.quabezo.api.models.header.WebsiteVaultItem
import com.quabezo.cyclonispasswordmanager.android.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class SearchViewModel(
    private val provider: ScopeProvider,
    private val api: CpmApi,
    unlock: BiometricPolicy,
    manager: SessionManager,
    acl: LicenseGate,
    savedStateHandle: SavedStateHandle,
) : ItemViewModel<VaultEntity, VaultItem>(
    acl,
    manager,
    unlock,
    api,
    savedStateHandle
) {
    /**
     * Set only after a search task has completed; onCleared cancels whatever it holds.
     */
    var searchJob: Deferred<Unit>? = null
    val results = AppUtils.createMutableLiveDataWithValue(emptyList<VaultItem>())
    val loadingFlag = AppUtils.createMutableLiveDataWithValue<Boolean>()
    val searchQuery = AppUtils.createMutableLiveDataWithValue("")
    val isLoading: LiveData<Boolean> = loadingFlag
    val searchState: LiveData<Boolean> =
        AppUtils.createMutableLiveData<Boolean> { state ->
            // True while there are results: the list shows, otherwise the message area (enter a
            // query, searching, no results).
            state.addSource(results) { state.value = it.isNotEmpty() }
            // A change of the loading flag recomputes the state from the current results, so
            // loading by itself never switches to the list.
            state.addSource(loadingFlag) { state.value = !results.value.isNullOrEmpty() }
            Unit
        }

    private val resultsLive = results

    init {
        viewModelScope.launch {
            // Only a query that stays unchanged for 300 ms is searched, so typing "a" then "ab"
            // quickly searches "ab" once. The initial empty query also passes through and yields
            // an empty list.
            searchQuery.asFlow().debounce(300).collect {
                var data: List<VaultItem> = emptyList()
                // The search writes into data, and data is read only after await, so results
                // always match the query being collected.
                val task = async(provider.getScope()) {
                    Logger.d("Searching for $it")
                    try {
                        val token = session.getToken(session.findCurrentAccount())
                        data = if (it.isNotEmpty()) {
                            // The response values are separate lists that are concatenated, for
                            // example [a, b] and [c] give [a, b, c]. The emptiness check is needed
                            // because reduce throws on an empty collection.
                            api.searchVault(token, it).values.takeUnless { list->
                                list.isEmpty()
                            }?.let { list ->
                                list.reduce { acc, item ->
                                    acc + item
                                }
                            } ?: emptyList()
                        } else {
                            emptyList()
                        }
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown so the coroutine stops instead of logging it as
                        // a search failure.
                        throw e
                    } catch (e: Exception) {
                        // After a failure data is still the empty list, so the results are
                        // cleared.
                        Logger.e(e, "Search failed for $it")
                    }
                }
                task.await()
                searchJob = task
                results.value = data
                loadingFlag.value = false
            }
        }
    }

    override fun onCleared() {
        searchJob?.cancel()
        searchJob = null
    }

    override fun getItems(): LiveData<List<VaultItem>> = resultsLive

    /**
     * Identification items are routed by the ordinal of their subtype, 0 through 4. A null
     * subtype, an unknown ordinal or an unlisted item type throws IllegalStateException.
     */
    override fun getDetailsAction(item: VaultItem): Int {
        return when (item) {
            is WebsiteVaultItem -> R.id.action_login_details
            is ProfileVaultItem -> R.id.action_profile_details
            is IdentificationVaultItem ->
                when (item.subType?.ordinal) {
                    0 -> R.id.action_pp_details
                    1 -> R.id.action_id_details
                    2 -> R.id.action_dl_details
                    3 -> R.id.action_sn_details
                    4 -> R.id.action_tn_details
                    else -> null
                }

            is PaymentAccountVaultItem -> R.id.action_payment_account_details
            is PaymentCardVaultItem -> R.id.action_payment_card_details
            is PrivateNoteVaultItem -> R.id.action_note_details
            else -> null
        } ?: throw IllegalStateException("invalid vault item")
    }
}

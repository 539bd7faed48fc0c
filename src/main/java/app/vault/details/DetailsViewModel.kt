/*
 * Base view model for a screen that loads, edits, saves and deletes one vault entity of type E,
 * with R as a snapshot of form state. load, save and delete each raise loading, run subclass hooks
 * on the dispatcher scope, then apply the results on the view model's scope and signal the screen
 * through one-shot events. The loaded item lives in _originalItem, and saveState and restoreState
 * carry it plus an edited clone across a Bundle. Save and delete also request an account sync, so
 * they need a current account.
 */
package app.vault.details

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.quabezo.api.exceptions.VaultEntityNotFoundException
import com.quabezo.api.models.VaultEntity
import com.quabezo.api.token.ApiToken
import app.livedata.BundleViewModel
import app.livedata.UnitLiveEvent
import app.support.ScopeProvider
import app.util.AppUtils
import app.validation.rules.RuleProvider
import account.SessionManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class DetailsViewModel<E : VaultEntity, R>(
    private val _dispatcher: ScopeProvider,
    private val _session: SessionManager
) : BundleViewModel(), RuleProvider {
    /**
     * Zero marks a new entity; load fetches any id above zero and calls newItem otherwise, and
     * save replaces this with the saved item's id.
     */
    @JvmField
    var entityId: Int = 0
    private val _loading = MutableLiveData(false)
    @JvmField
    val loading: LiveData<Boolean> = _loading

    private val _finishEvent = UnitLiveEvent()
    @JvmField
    val finishEvent: LiveData<Unit> = _finishEvent

    private val _saveEvent = UnitLiveEvent()
    @JvmField
    val saveEvent: LiveData<Unit> = _saveEvent

    private val _invalidEvent = UnitLiveEvent()
    @JvmField
    val invalidEvent: LiveData<Unit> = _invalidEvent

    private val _actions = MutableLiveData<Action>()
    @JvmField
    val actions: LiveData<Action> = _actions

    @JvmField
    val _originalItem = MutableLiveData<E?>()
    @JvmField
    val originalItem: LiveData<E?> = _originalItem
    /**
     * True once an item is loaded, saved or restored, false while the original is null.
     */
    val hasOriginalItem: LiveData<Boolean> = originalItem.map { it != null }

    private fun setLoading(value: Boolean) {
        _loading.value = value
    }

    /**
     * The original goes back into _originalItem without binding, while the edited copy, if
     * present, is bound so unsaved edits reappear.
     */
    override fun restoreState(state: Bundle?) {
        savedArgs = state
        state?.getParcelable<E>(KEY_ORIGINAL_ITEM_ARG)?.let {
            _originalItem.value = @Suppress("UNCHECKED_CAST") (it as E)
        }
        state?.getParcelable<E>(KEY_MODIFIED_ITEM_ARG)?.let {
            bindItem(@Suppress("UNCHECKED_CAST") (it as E))
        }
    }

    /**
     * The original stays untouched in the bundle; a clone of it goes through setWorkingCopy and is
     * stored as the modified item. With no original, both entries are null.
     */
    override fun saveState(): Bundle {
        var workingCopy: E? = null
        _originalItem.value?.let {
            @Suppress("UNCHECKED_CAST")
            workingCopy = it.clone() as E
            workingCopy?.let { copy -> setWorkingCopy(copy) }
        }
        val args = bundleOf(
            KEY_ORIGINAL_ITEM_ARG to _originalItem.value,
            KEY_MODIFIED_ITEM_ARG to workingCopy
        )
        savedArgs = args
        return args
    }

    fun save() {
        // The view model is its own RuleProvider; on failure only invalidEvent fires and nothing
        // is written.
        val valid = AppUtils.allChecksPassed(this)
        if (valid) {
            // Form contents are written into the original item itself before prepareForSave
            // receives it.
            setWorkingCopy(_originalItem.value!!)
            viewModelScope.launch {
                setLoading(true)
                val (item, state) = withContext(_dispatcher.scope) {
                    val item = prepareForSave(_originalItem.value!!)
                    val state = getFormState()
                    item to state
                }
                // The prepared item becomes the original and its id replaces entityId, so isNew
                // turns false once a new entity gets a nonzero id.
                _originalItem.value = item
                entityId = item.id
                bindItem(item)
                setFormState(state)
                // Throws when there is no current account, and then saveEvent and the loading
                // reset never happen.
                _session.requestSync(_session.findCurrentAccount()!!, false, null)
                _saveEvent.emit()
                setLoading(false)
            }
        } else {
            _invalidEvent.emit()
        }
    }

    /**
     * Unlike load, no exception is caught here; form state is read only after the subclass delete
     * returns.
     */
    fun delete() {
        viewModelScope.launch {
            setLoading(true)
            val state = withContext(_dispatcher.scope) {
                delete(_originalItem.value!!)
                getFormState()
            }
            setFormState(state)
            _session.requestSync(_session.findCurrentAccount()!!, false, null)
            _finishEvent.emit()
            setLoading(false)
        }
    }

    /**
     * Pushes the item's properties to the screen; called on the main thread,
     * so it should return quickly.
     */
    abstract fun bindItem(item: E)

    /**
     * Returns the form state; runs on the dispatcher's thread after a save or delete.
     */
    abstract fun getFormState(): R

    /**
     * Runs on the dispatcher's thread when saving; the returned item becomes
     * the new original item.
     */
    abstract fun prepareForSave(item: E): E

    /**
     * Deletes the item; runs on the dispatcher's thread.
     */
    abstract fun delete(item: E)

    fun load() {
        viewModelScope.launch {
            setLoading(true)
            try {
                val userData = withContext(_dispatcher.scope) {
                    when {
                        // Example: entityId 7 calls loadItem(7), while 0 or -3 calls newItem.
                        entityId > 0 -> loadItem(entityId)
                        else -> newItem()
                    }
                }
                // Binding happens before the item becomes the original, so hasOriginalItem turns
                // true only after the screen is filled.
                bindItem(userData)
                _originalItem.value = userData
            } catch (exc: VaultEntityNotFoundException) {
                _finishEvent.emit()
            }
            setLoading(false)
        }
    }
    abstract fun loadItem(id: Int): E
    abstract fun newItem(): E
    abstract fun setWorkingCopy(item: E)
    abstract fun setFormState(state: R)

    /**
     * Throws IllegalStateException when there is no current account or no stored regular token for
     * it.
     */
    val token: ApiToken get() {
        val account = _session.findCurrentAccount()
        if (account == null) {
            throw IllegalStateException("invalid token")
        } else {
            val value = _session.getUserData(account, "account_key_regular_token")
            return value?.let {
                ApiToken.fromString(it)
            } ?: throw IllegalStateException("invalid token")
        }
    }

    val isNew: Boolean get() = entityId == 0

    @JvmOverloads
    fun postAction(actionId: Int, data: Bundle? = null) {
        _actions.value = Action(actionId, data)
    }

    class Action(@JvmField val actionId: Int, @JvmField val actionData: Bundle?) {
        override fun equals(other: Any?): Boolean {
            return if (this === other) true else if (other is Action) {
                other.actionId == actionId && other.actionData == actionData
            } else false
        }

        /**
         * Example: id 5 with null data gives 31 * 5 + 0 = 155.
         */
        override fun hashCode(): Int {
            var result = actionId
            result = 31 * result + (actionData?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Action(id=$actionId, data=$actionData)"
        }
    }
    enum class SaveMode { COLLECTION, DISCARD, SIMPLE }

    companion object {
        /**
         * Bundle keys shared by saveState and restoreState.
         */
        private const val KEY_ORIGINAL_ITEM_ARG = "original_item_argument"
        private const val KEY_MODIFIED_ITEM_ARG = "modified_item_argument"
    }
}

/*
 * Connects a sync dialog layout to a SyncViewModel and routes its two button clicks into the
 * model. The secondary constructor finds the views and puts them in one array: slots 0 to 2 become
 * this class's layout and buttons, and slots 3 to 5 go to the superclass. Each button gets a
 * ClickListener whose id selects a branch of onClick. Click 1 starts a sync. Click 2 reads a
 * per-account value into the model's titles event. All reads and writes of mDirtyFlags are
 * synchronized on this binding.
 */
package app.databinding

import android.accounts.Account
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.generated.callback.ClickListener
import app.livedata.SingleLiveEvent
import app.sync.SyncViewModel
import com.quabezo.cyclonispasswordmanager.android.R
import com.google.android.material.button.MaterialButton

class SyncDialogBinding private constructor(bindingComponent: DataBindingComponent?, root: View, o: Array<Any?>) :
    ImageTextsBinding(bindingComponent, root, 0
        , o[3] as ImageView
        , o[4] as TextView
        , o[5] as TextView
    )
            , ClickListener.ClickHandler
{
    override fun onClick(id: Int, view: View) {
        // The id matches the number given to each ClickListener in init. If viewModel is null,
        // nothing happens.
        when (id) {
            1 -> viewModel?.startSync()
            2 -> viewModel?.let { model ->
                val oauthUrl = model.titles as SingleLiveEvent<String>
                val accountRepository = model.manager
                val account: Account? = accountRepository.findCurrentAccount()
                // The account!! call throws if no current account is found. Setting value hands
                // the stored string to whoever observes titles.
                oauthUrl.value = accountRepository.getUserData(account!!, "account_key_sync_oauth_url")
            }
            else -> {}
        }
    }
    // Starts with every bit set, but init overwrites it with 2 right away.
    var mDirtyFlags = -1L

    // The binding tag is cleared from each view once the view has been mapped.
    val rootLayout: LinearLayout = (o[0] as LinearLayout).apply { tag = null }
    val firstButton: MaterialButton = (o[1] as MaterialButton).apply { tag = null }

    val secondButton: MaterialButton = (o[2] as MaterialButton).apply { tag = null }

    val firstClickListener: View.OnClickListener
    val secondClickListener: View.OnClickListener

    init {
        root.setTag(R.id.dataBinding, this)
        firstClickListener = ClickListener(this, 1)
        secondClickListener = ClickListener(this, 2)
        // Bit 2 marks that the click listeners still need to be attached on the first binding
        // pass.
        synchronized(this) { mDirtyFlags = 2L }
        requestRebind()
    }
    override fun executeBindings() {
        var dirtyFlags: Long
        // The flags are copied and reset under the lock, so a flag set later by setVariable starts
        // a new pass and is not lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        // Only bit 2 is checked. The bit 1 set by setVariable triggers a pass that changes nothing
        // here, because onClick reads viewModel when the click happens.
        if (dirtyFlags and 2L != 0L) {
            firstButton.setOnClickListener(firstClickListener)
            secondButton.setOnClickListener(secondClickListener)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var vid = true
        // Only variable id 8 is accepted. Any other id returns false and leaves the state
        // unchanged.
        if (8 != variableId) {
            vid = false
        } else {
            viewModel = value as SyncViewModel?
            synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
            notifyPropertyChanged(8)
            requestRebind()
        }
        return vid
    }
    override fun onFieldChange(localFieldId: Int, o: Any?, fieldId: Int) = false
    companion object {
        @JvmField
        val indexMap = SparseIntArray().apply {
            // These ids fill slots 3 to 5, which the primary constructor passes to the superclass.
            put(R.id.drawable, 3)
            put(R.id.title, 4)
            put(R.id.message, 5)
        }
    }
    // The 6 is the number of slots in the array that mapBindings fills.
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, indexMap))
}

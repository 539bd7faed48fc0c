package com.quabezo.cyclonispasswordmanager.android.screens.home.sync

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.action.TokenViewModel
import app.dialog.BaseBottomSheetFragment
import app.sync.SyncDialogObserver
import app.sync.SyncViewModel
import app.util.openUrl
import com.quabezo.cyclonispasswordmanager.android.common.livedata.ActionLiveData
import com.quabezo.cyclonispasswordmanager.android.databinding.HomeSyncErrorBinding
import com.quabezo.cyclonispasswordmanager.android.databinding.HomeSyncOauthBinding

/**
 * Bottom sheet that shows an OAuth or error layout and closes after a token arrives.
 */
class SyncDialog: BaseBottomSheetFragment() {

    private val syncViewModelLazy = viewModels<SyncViewModel> { modelFactory.createSavedStateFactory(this, null) }
    /**
     * Activity-scoped, so a token set from another screen reaches this dialog.
     */
    private val accountViewModelLazy = activityViewModels<TokenViewModel> { modelFactory.createSavedStateFactory(this, null) }

    val syncViewModel: SyncViewModel
        get() = syncViewModelLazy.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        accountViewModelLazy.value.tokenLiveData.observe(viewLifecycleOwner) {
            // Store a received token on the current account and start syncing
            if (it != null) {
                syncViewModel.accountManager.run {
                    // This requires a current account; with none, !! throws.
                    updateToken(currentAccount()!!, true, it)
                }
                syncViewModel.syncJob.start()
            }
            (syncViewModel.syncEvent as ActionLiveData).call()
        }

        syncViewModel.titles.observe(viewLifecycleOwner) {
            openUrl(it)
        }

        syncViewModel.syncEvent.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }

        // The layout is chosen once from the state value at creation. A later oauthUrl change does
        // not swap layouts.
        return syncViewModelLazy.value.accountState.run {
            if (value?.oauthUrl != null) {
                HomeSyncOauthBinding.inflate(inflater, container, false).also {
                    observe(this@SyncDialog, SyncDialogObserver(this@SyncDialog, it))
                }
            } else {
                HomeSyncErrorBinding.inflate(inflater, container, false)
            }
        }.apply {
            lifecycleOwner = viewLifecycleOwner
            setVariable(8, syncViewModelLazy.value)
        }.root
    }

}

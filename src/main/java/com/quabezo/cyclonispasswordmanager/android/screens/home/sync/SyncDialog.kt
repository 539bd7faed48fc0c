/*
 * Bottom-sheet dialog that drives an account sync. An activity-scoped token feeds a
 * fragment-scoped SyncViewModel. When a non-null token arrives, it requests a sync for the current
 * account and starts the spinner. Every token update then fires syncEvent, which closes the
 * dialog. Emitted titles are opened as URLs. The layout is chosen once, when the view is created:
 * it is the OAuth layout if the account state already has an oauthUrl, and the error layout
 * otherwise.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.sync

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.action.TokenViewModel
import app.dialog.BaseBottomSheetFragment
import app.sync.SyncDialogObserver
import app.sync.SyncViewModel
import app.databinding.ButtonBarBinding
import app.databinding.SyncDialogBinding
import app.livedata.UnitLiveEvent
import app.util.AppUtils.openUrl
import com.quabezo.cyclonispasswordmanager.android.R

class SyncDialog: BaseBottomSheetFragment() {

    private val syncViewModelLazy = viewModels<SyncViewModel> { modelFactory.createSavedStateFactory(this, null) }
    /**
     * Activity scope lets the token set elsewhere in the activity reach this dialog.
     */
    private val accountViewModelLazy = activityViewModels<TokenViewModel> { modelFactory.createSavedStateFactory(this, null) }

    val syncViewModel: SyncViewModel
        get() = syncViewModelLazy.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Both null and non-null tokens end with the syncEvent emission below, so any token update
        // dismisses the dialog.
        accountViewModelLazy.value.tokenLiveData.observe(viewLifecycleOwner) {
            // Store a received token on the current account and start syncing
            if (it != null) {
                syncViewModel.manager.run {
                    // Requires a current account; findCurrentAccount returning null throws here.
                    requestSync(findCurrentAccount()!!, true, it)
                }
                syncViewModel.spinner.start()
            }
            (syncViewModel.syncEvent as UnitLiveEvent).emit()
        }

        syncViewModel.titles.observe(viewLifecycleOwner) {
            openUrl(this, it)
        }

        syncViewModel.syncEvent.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }

        // The current value is read only once, so a later change to oauthUrl does not switch
        // layouts.
        return syncViewModelLazy.value.accountState.run {
            if (value?.oauthUrl != null) {
                DataBindingUtil.inflate<SyncDialogBinding>(inflater, R.layout.home_sync_oauth, container, false).also {
                    // This observer is tied to the fragment's lifecycle, not to viewLifecycleOwner
                    // like the others.
                    observe(this@SyncDialog, SyncDialogObserver(this@SyncDialog, it))
                }
            } else {
                DataBindingUtil.inflate<ButtonBarBinding>(inflater, R.layout.home_sync_error, container, false)
            }
        }.apply {
            lifecycleOwner = viewLifecycleOwner
            // Hands the SyncViewModel to whichever binding was inflated, through the same variable
            // id for both layouts.
            setVariable(8, syncViewModelLazy.value)
        }.root
    }

}

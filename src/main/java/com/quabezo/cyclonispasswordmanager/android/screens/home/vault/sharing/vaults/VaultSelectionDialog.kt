/*
 * Shows a Material alert dialog listing the vaults from VaultSelectionViewModel in a RecyclerView.
 * The adapter is seeded with the current value of vaults, and ItemsObserver then replaces the
 * adapter's list and redraws it on every change. Tapping a row or the title does nothing, while
 * tapping the summary navigates up and so leaves the dialog.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.sharing.vaults

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseDialogFragment
import app.vault.lists.SharedItemInfo
import app.vault.selection.viewmodel.VaultSelectionViewModel
import app.databinding.RecyclerTextBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class VaultSelectionDialog : BaseDialogFragment() {

    private val viewModel: VaultSelectionViewModel by viewModels { viewModelFactory }
    /**
     * Built on first access, which first happens in onCreateDialog, so a context is available; the
     * fragment is set as lifecycle owner so bound data follows its lifecycle.
     */
    val viewDataBinding: RecyclerTextBinding by lazy {
        val context = requireContext()
        val layoutInflater = android.view.LayoutInflater.from(context)
        val dBinding = RecyclerTextBinding.inflate(layoutInflater)
        dBinding.lifecycleOwner = this
        dBinding
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // If vaults has no value yet, the list starts empty until the observer delivers one.
        val adapter = VaultSelectionAdapter(viewModel.vaults.value ?: listOf())
        viewModel.vaults.observe(this, ItemsObserver(adapter))
        viewDataBinding.run {
            recyclerView.adapter = adapter
            titleView.setOnClickListener(NoOpClickListener)
            summaryView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Tapping the summary is the dialog's way back.
                    findNavController().navigateUp()
                }
            })
        }
        return MaterialAlertDialogBuilder(requireContext()).apply {
            setView(viewDataBinding.root)
        }.create()
    }

    inner class VaultSelectionAdapter(initial: List<SharedItemInfo>)
        : RecyclerView.Adapter<VaultSelectionAdapter.VaultSelectionViewHolder>() {

        inner class VaultSelectionViewHolder(view: VaultSelectionItemView)
            : RecyclerView.ViewHolder(view)

        /**
         * A mutable copy owned by the adapter; only ItemsObserver changes it, which keeps
         * getItemCount and onBindViewHolder reading the same list.
         */
        val items: MutableList<SharedItemInfo> = initial.toMutableList()

        override fun onBindViewHolder(holder: VaultSelectionViewHolder, position: Int) {
            (holder.itemView as VaultSelectionItemView).apply {
                setItem(items[position])
                // Rows are clickable but ignore taps.
                setOnClickListener(NoOpClickListener)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VaultSelectionViewHolder {
            return VaultSelectionViewHolder(
                VaultSelectionItemView(parent.context)
            )
        }

        override fun getItemCount(): Int = items.size

    }

    inner class ItemsObserver<T : List<SharedItemInfo>>(
        private val adapter: VaultSelectionAdapter)
        : Observer<T> {
        /**
         * Replaces the whole list and refreshes every row, so two updates with the same vaults
         * still trigger a full rebind.
         */
        override fun onChanged(list: T) {
            adapter.apply {
                items.clear()
                items.addAll(list)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * One shared, stateless instance serves every view that should swallow taps.
     */
    object NoOpClickListener : View.OnClickListener {
        override fun onClick(v: View?) { }
    }
}

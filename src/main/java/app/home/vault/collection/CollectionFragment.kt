/*
 * Shows the vault items of a collection as a grouped list and drives the unlock flow for a tapped
 * item. The view model's item list is sorted, given one header entry per group and passed to an
 * AsyncListDiffer-backed adapter that draws headers as text and items as VaultItemView rows. The
 * view model's state then steers the UI: an opened item gets a password dialog, a loaded item gets
 * a biometric prompt, a ready item triggers navigation, and idle cancels the prompt and dismisses
 * the dialog. Subclasses supply the menu, view model and binding, and the shared dialog and prompt
 * fields let later states close what earlier ones opened.
 */
package app.home.vault.collection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.biometric.BiometricCallback
import app.databinding.VaultItemFormBinding
import app.home.flow.BaseFragment
import app.util.inflate
import app.util.layoutInflater
import app.util.navigateSafe
import com.quabezo.api.models.Identification
import com.quabezo.api.models.header.IdentificationVaultItem
import com.quabezo.api.models.header.ItemType
import com.quabezo.api.models.header.VaultItem
import com.quabezo.cyclonispasswordmanager.android.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Subclasses must have viewModel and viewDataBinding ready by onCreateView, which reads both
 * there.
 */
abstract class CollectionFragment : BaseFragment() {
  companion object Flags {
    const val FLAG_NONE = 0
  }

  /**
   * Menu resource inflated into the options menu each time it is created.
   */
  protected abstract val menuResId: Int

  protected abstract val viewModel: ItemViewModel<*, *>

  protected abstract val viewDataBinding: ViewDataBinding

  /**
   * Only dialog tracked by the fragment; states that open a dialog store it here so a later state
   * or a new unlock can dismiss it.
   */
  private var dialog: AlertDialog? = null

  /**
   * Kept so the Idle state can cancel an authentication still in progress.
   */
  @JvmField
  var biometricPrompt: BiometricPrompt? = null


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Without this flag onCreateOptionsMenu is never called for this fragment.
    setHasOptionsMenu(true)
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    // Clearing first means entries already in the menu are dropped, so only menuResId items show.
    menu.clear()
    inflater.inflate(menuResId, menu)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Bind this fragment's live-data to UI layout.
    viewModel.items.observe(viewLifecycleOwner, itemsObserver)
    // Both observers are tied to the view lifecycle, so they are removed when the view is
    // destroyed and re-added on recreation.
    viewModel.state.observe(viewLifecycleOwner, unlockStateObserver)
    return viewDataBinding.root
  }

  fun showUnlockDialog(item: VaultItem) {
    // A fresh form binding is inflated for every dialog, so no state carries over between unlock
    // attempts.
    val itemBinding = VaultItemFormBinding.inflate(requireContext().layoutInflater)
    // Any dialog already showing is dismissed before its reference is replaced.
    dialog?.apply {
      dismiss()
    }
    dialog = MaterialAlertDialogBuilder(requireContext()).apply {
      setTitle(R.string.home_unlock_password_title)
      setMessage(R.string.home_unlock_password_message)
      // Both buttons get no listener here; the dialog and item are handed to ShowListener after
      // creation.
      setNegativeButton(R.string.common_dialog_button_negative, null)
      setPositiveButton(R.string.common_dialog_button_unlock, null)
      itemBinding.apply {
        // Using the fragment as lifecycle owner lets the form's data bindings follow the view
        // model's live data.
        setLifecycleOwner(this@CollectionFragment)
        setViewModel(this@CollectionFragment.viewModel)
        setItem(item)
      }
      setView(itemBinding.root)
      // DismissListener is given the fragment, not the dialog, so it can act on the shared
      // fragment state.
      setOnDismissListener(DismissListener(this@CollectionFragment))
    }.create().apply {
      setOnShowListener(ShowListener(this@CollectionFragment, this, item))
    }.also {
      it.show()
    }
  }

  private val itemsObserver = Observer<List<VaultItem>> { items ->
    items.let {
      // Sorting by type group (CollectionItem.subtypeToIcon), then title, orders the list before
      // headers are added. A header entry is inserted before the first item of each group, and
      // that item is then added again as a normal entry. Example: websites A and B and note C give [header A, A, B, header C, C].
      val sortedItems = it.sortedWith(compareBy({ CollectionItem.Companion.subtypeToIcon(it) }, { it.title }))
      // Insert a header entry before the first item of each header group.
      val headers = LinkedHashMap<Any?, Boolean>()
      val collectionItems = ArrayList<CollectionItem>()
      for (item in sortedItems) {
        if (headers[CollectionItem.Companion.subtypeToIcon(item)] != true) {
          collectionItems.add(CollectionItem(item, true))
          headers[CollectionItem.Companion.subtypeToIcon(item)] = true
        }
        collectionItems.add(CollectionItem(item, false))
      }
      collectionAdapter.differ.submitList(collectionItems)
    }
  }

  /**
   * Cooldown, ItemOpened, ItemLoaded and Loading return early and keep the dialog reference; only
   * Idle and ItemReady reach the final reset to null.
   */
  private val unlockStateObserver = Observer<ItemViewModel.ViewState> { state ->
    when (state) {
      is ItemViewModel.ViewState.Idle -> {
        // An unfinished biometric prompt is cancelled and forgotten before the dialog is closed.
        biometricPrompt?.apply {
          cancelAuthentication()
        }
        biometricPrompt = null
        dialog?.apply {
          dismiss()
        }
      }
      is ItemViewModel.ViewState.Cooldown -> {
        // The cooldown dialog is assigned over the current dialog reference without dismissing it
        // first.
        dialog = MaterialAlertDialogBuilder(requireContext()).apply {
          val message = getString(
            R.string.access_error_unlock_cool_down,
            state.waitMinutes,
            state.attemptCount
          )
          setMessage(message)
          setPositiveButton(R.string.common_dialog_button_positive, null)
        }.create().also {
          it.show()
        }
        return@Observer
      }
      is ItemViewModel.ViewState.ItemOpened -> {
        showUnlockDialog(state.item)
        return@Observer
      }
      is ItemViewModel.ViewState.ItemLoaded -> {
        // Confirmation is turned off, so a recognised biometric completes without an extra tap;
        // the negative text labels the cancel button.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
          .setTitle(getString(R.string.application_name))
          .setSubtitle(getString(R.string.home_unlock_fingerprint_title))
          .setDescription(getString(R.string.home_unlock_fingerprint_message))
          .setNegativeButtonText(getString(R.string.common_dialog_button_negative))
          .setConfirmationRequired(false)
          .build()
        // The biometric result is routed through BiometricCallback to an ItemActionCallback bound
        // to this item.
        val callback = ItemActionCallback(this, state.item)
        // The main executor runs the prompt's callbacks on the UI thread, where the fragment's
        // views may be touched.
        val executor = ContextCompat.getMainExecutor(requireContext())
        val biometricCallback = BiometricCallback(requireContext(), callback)
        // The prompt is stored before authenticate so the Idle state can cancel it.
        biometricPrompt = BiometricPrompt(this, executor, biometricCallback)
        biometricPrompt?.authenticate(promptInfo)
        return@Observer
      }
      is ItemViewModel.ViewState.ItemReady -> {
        // state.itemIndex is passed as the navigation target, and the item id goes in the bundle
        // under arg_item_load_data.
        getNavController().navigateSafe(state.itemIndex, bundleOf(Pair("arg_item_load_data", state.itemId)))
        // Resets the view model's query value to null once navigation has been requested.
        viewModel.query.value.value = null
        dialog?.apply {
          dismiss()
        }
      }
      is ItemViewModel.ViewState.Loading -> {
        // Loading only shows a message; the dialog stays as it is.
        showMessage(R.string.home_categories_license_action_toast)
        return@Observer
      }
    }
    // Reached only after Idle or ItemReady, once the dialog has been dismissed.
    dialog = null
  }

  inner class CollectionAdapter : RecyclerView.Adapter<CollectionFragment.CollectionAdapter.CollectionHolder>() {
    @JvmField
    val outer: CollectionFragment = this@CollectionFragment

    inner class CollectionHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * A header entry and its following row hold the same VaultItem, so item comparison alone
     * matches both to each other.
     */
    inner class ItemDiffCallback : DiffUtil.ItemCallback<CollectionItem>() {
      override fun areItemsTheSame(oldItem: CollectionItem, newItem: CollectionItem): Boolean {
        return oldItem.item == newItem.item
      }

      override fun areContentsTheSame(oldItem: CollectionItem, newItem: CollectionItem): Boolean {
        // Contents count as unchanged whenever ids match, so an item edited under the same id is
        // not rebound by the diff.
        return oldItem.item.id == newItem.item.id
      }
    }

    /**
     * The differ computes list diffs off the main thread and notifies this adapter; every read
     * goes through currentList, never a separate copy.
     */
    val differ = AsyncListDiffer(this, ItemDiffCallback())

    /**
     * View type 0 is a header inflated from the separator layout; 1 is a full-width VaultItemView
     * row; any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionHolder = when (viewType) {
      0 -> {
        val holder = parent.context.inflate(
          R.layout.common_list_separator_header,
          parent,
          false
        )
        CollectionHolder(holder)
      }
      1 -> {
        val holder = VaultItemView(parent.context, null, 0, 0).apply {
          layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
          )
        }
        CollectionHolder(holder)
      }
      else -> throw IllegalStateException("invalid CollectionAdapter View Type")
    }

    override fun onBindViewHolder(holder: CollectionHolder, position: Int) {
      when (getItemViewType(position)) {
        // Header
        0 -> {
          val holderView = holder.itemView as TextView
          // The header label comes from the first item of its group, which the header entry holds.
          val item = differ.currentList[position].item
          holderView.apply {
            setText(when (item.type) {
              ItemType.WEBSITE_ACCOUNT -> {
                R.string.home_navigation_websites
              }
              ItemType.PAYMENT_ACCOUNT -> {
                R.string.home_navigation_payment_accounts
              }
              ItemType.PAYMENT_CARD -> {
                R.string.home_navigation_payment_cards
              }
              ItemType.PROFILE -> {
                R.string.home_navigation_profiles
              }
              ItemType.PRIVATE_NOTE -> {
                R.string.home_navigation_private_notes
              }
              ItemType.IDENTIFICATION -> {
                // Identification headers are split further by subtype; an unknown subtype or item
                // type throws instead of showing a blank header.
                val identificationItem = item as IdentificationVaultItem
                when (identificationItem.subType) {
                  Identification.Type.PASSPORT -> {
                    R.string.home_navigation_identification_passports
                  }
                  Identification.Type.ID_CARD -> {
                    R.string.home_navigation_identification_id_cards
                  }
                  Identification.Type.DRIVER_LICENSE -> {
                    R.string.home_navigation_identification_drivers_licenses
                  }
                  Identification.Type.SOCIAL_SECURITY_CARD -> {
                    R.string.home_navigation_identification_social_security_numbers
                  }
                  Identification.Type.TAX_NUMBER -> {
                    R.string.home_navigation_identification_tax_numbers
                  }
                  else -> throw IllegalStateException("unable to handle identification item type")
                }
              }
              else -> throw IllegalStateException("unable to handle item type")
            })
          }
        }
        // Item
        1 -> {
          val holderView = holder.itemView as VaultItemView
          val item = differ.currentList[position].item
          holderView.apply {
            setData(item)
            // A new listener bound to the current item is set on each bind, so a recycled row
            // never opens the item it showed before.
            setOnClickListener(ItemClickListener(this@CollectionAdapter, item))
          }
        }
        else -> {
          throw IllegalStateException("invalid adapter view type")
        }
      }
    }

    /**
     * Maps the header flag of each entry to the view types used in onCreateViewHolder: true gives
     * 0, false gives 1.
     */
    override fun getItemViewType(position: Int) = when (differ.currentList[position].header) {
      true -> 0
      false -> 1
    }

    override fun getItemCount(): Int {
      return differ.currentList.size
    }
  }

  /**
   * Created with the fragment, so the adapter and its differ already exist before itemsObserver
   * first submits a list.
   */
  protected val collectionAdapter = CollectionAdapter()
}

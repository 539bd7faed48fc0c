/*
 * Shows the sharing people list with a toolbar search field that hides the add action while it is
 * open. The layout comes from a lazily inflated data binding, and the menu step configures the
 * SearchView's hint, keyboard mode and length limit. Two small listener classes share one MenuItem
 * reference: opening search hides it, and closing search shows it again.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.sharing.people

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import app.databinding.lazy.dataBinding
import com.quabezo.cyclonispasswordmanager.android.R
import app.databinding.EmptyBinding
import app.home.flow.BaseFragment
import app.home.flow.SessionViewModel
import com.quabezo.cyclonispasswordmanager.android.utils.trimMargins

class PeopleListFragment : BaseFragment() {

    private val viewModel: SessionViewModel by viewModels { modelFactory.createSavedStateFactory(this, null) }

    private val dataBinding: EmptyBinding by dataBinding(R.layout.home_sharing_people_list)


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflater is not used; the view comes from the lazily created binding.
        return dataBinding.root
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val searchItem = menu.findItem(R.id.search_action)
        val addItem = menu.findItem(R.id.login_details_graph)
        (searchItem.actionView as SearchView).apply {
            trimMargins()
            imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI
            queryHint = getString(R.string.home_search_label)
            // The !! makes this fail with a NullPointerException if the SearchView has no child
            // with this id.
            findViewById<EditText>(R.id.search_src_text)!!.run {
                val maxLength = this@PeopleListFragment.resources
                    .getInteger(R.integer.app_normal_edit_text_length)
                filters = arrayOf(InputFilter.LengthFilter(maxLength))
            }
            setIconifiedByDefault(true)
            // Opening and closing the search field switch the add item's visibility in pairs, so
            // it is hidden only while the search box is expanded.
            setOnSearchClickListener(HideAddItemOnClick(addItem))
            setOnCloseListener(ShowAddItemOnClose(addItem))
        }
    }

    class HideAddItemOnClick(private val addItem: MenuItem) : View.OnClickListener {
        override fun onClick(v: View?) {
            addItem.isVisible = false
        }
    }

    class ShowAddItemOnClose(private val addItem: MenuItem) : SearchView.OnCloseListener {
        override fun onClose(): Boolean {
            addItem.isVisible = true
            // Returning false lets SearchView run its normal close handling after the item is
            // shown.
            return false
        }
    }
}

/*
 * Shows the vault search screen: a collection list whose query comes from a SearchView in the
 * toolbar and whose search state lives in a SearchViewModel. Each text change cancels the model's
 * pending searchJob and writes the query, and either empties the results and clears the loading
 * flag or sets the loading flag. The menu step expands the search field, caps its length and
 * restores the saved query, while the view step binds the list adapter and the model to the
 * layout.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.search

import android.os.Bundle
import android.text.InputFilter
import android.view.Menu
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.databinding.lazy.dataBinding
import com.quabezo.cyclonispasswordmanager.android.R
import app.databinding.SearchListBinding
import app.vault.factory.SearchViewModel
import app.home.flow.Installable
import app.home.vault.collection.CollectionFragment
import app.util.AppUtils
import com.quabezo.cyclonispasswordmanager.android.utils.trimMargins

class SearchFragment : CollectionFragment(), Installable {
    override val viewModel: SearchViewModel by viewModels { getModelFactory().createSavedStateFactory(this, null) }
    override val menuResId: Int = R.menu.home_search_toolbar
    override val viewDataBinding: SearchListBinding by dataBinding(R.layout.home_content_search)

    /**
     * One listener instance is kept so the SearchView created on each menu preparation reports to
     * the same view-model logic.
     */
    private val queryListener = object : SearchView.OnQueryTextListener {
        override fun onQueryTextChange(s: String?): Boolean {
            viewModel.run {
                searchJob?.cancel()
                searchJob = null
                searchQuery.value = s ?: ""
                // An empty or cleared query (for example after tapping the clear button) shows no
                // results instead of stale ones and stops the loading indicator.
                if (s.isNullOrEmpty()) {
                    results.value = listOf()
                    loadingFlag.value = false
                } else {
                    loadingFlag.value = true
                }
            }
            // Returning false leaves the event unhandled, so SearchView keeps its default
            // behaviour.
            return false
        }

        override fun onQueryTextSubmit(s: String?): Boolean = false
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.search_action).apply {
            expandActionView()
            (actionView as SearchView).apply {
                trimMargins()
                imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI
                queryHint = getString(R.string.home_search_label)
                setOnQueryTextListener(queryListener)
                // The safe call means that if the inner text field is not found, no length limit
                // is applied.
                findViewById<EditText>(R.id.search_src_text)?.run {
                    val maxLength = this@SearchFragment.resources
                        .getInteger(R.integer.app_normal_edit_text_length)
                    filters = arrayOf(InputFilter.LengthFilter(maxLength))
                }
                setIconifiedByDefault(true)
                // The field is iconified by default but opened straight away, so the screen starts
                // with the search box already expanded.
                isIconified = false
                isFocusable = true
                // Posting delays the restore until the view is attached; setQuery with false does
                // not submit, but a changed text still reaches queryListener.
                post {
                    setQuery(viewModel.searchQuery.value, false)
                    requestFocus()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.recyclerView.adapter = collectionAdapter
        viewDataBinding.setSearchModel(viewModel)
    }

    override fun <T : Installable> install(fragment: Fragment, subject: T) = AppUtils.installConfiguration(fragment, subject)
}

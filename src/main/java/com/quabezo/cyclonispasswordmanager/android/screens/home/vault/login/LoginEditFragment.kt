/*
 * Edit screen for a saved login. Its WebsiteEditViewModel is shared by every destination in the
 * login details navigation graph. An optional "url" argument is reduced to a host, without a
 * leading "m" or "mobile" label, plus any explicit port. That value is stored as savedLoginUrl
 * before the superclass builds the view. After creation, the website field gets a dropdown of
 * suggestions from the common_websites array.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.navigation.navGraphViewModels
import app.databinding.lazy.FragmentBindingDelegate
import app.vault.details.EditFragment
import app.vault.login.WebsiteEditViewModel
import com.quabezo.cyclonispasswordmanager.android.R
import app.databinding.DetailsViewBinding
import androidx.databinding.ViewDataBinding
import app.vault.details.DetailsViewModel
import java.net.URL

class LoginEditFragment : EditFragment() {

    /**
     * Scoped to the graph, so the same instance survives navigation between screens inside
     * login_details_graph.
     */
    val viewModel by navGraphViewModels<WebsiteEditViewModel>(R.id.login_details_graph) {
        getModelFactory().createSavedStateFactory(this, null)
    }

    override fun viewModel(): DetailsViewModel<*, *> = viewModel

    val viewBinding by FragmentBindingDelegate<DetailsViewBinding>(this, R.layout.home_details_login_edit)

    override fun binding(): ViewDataBinding = viewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Before the superclass starts the load, which may bind the item at once
        // Keep the host without a mobile subdomain, plus an explicit port if there is one
        arguments?.getString("url")?.let {
            val fullUrl = URL(it.run { if(!startsWith("http://") && !startsWith("https://")) "http://$it" else it })
            // URL.port is -1 when the URL names no port, so the default port is left out rather
            // than added.
            val port = fullUrl.port.let { if (it != -1) it.toString() else "" }
            viewModel.savedLoginUrl = fullUrl.host.split(".").toMutableList().run {
                // Only the first label is checked and removed, so "m.mobile.shop.test" becomes
                // "mobile.shop.test".
                if(get(0) == "m" || get(0) == "mobile") removeAt(0)
                joinTo(StringBuilder(), ".", "", "").toString()
            }.let {
                it + if (port.isNotEmpty()) ":$port" else ""
            }.toString()
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.websiteUrl.editText.let {
            // The website field's edit text must be an AutoCompleteTextView in this layout, or the
            // cast throws ClassCastException.
            it as AutoCompleteTextView
            val items = resources.getStringArray(R.array.common_websites)
            val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, items)
            it.setAdapter(adapter)
        }
    }
}

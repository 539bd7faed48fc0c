/*
 * Base fragment for editing one kind of identification document. Subclasses supply a hint string
 * resource and a document type: the type goes to the view model in onCreate, and the hint goes on
 * the identification number field once the view exists.
 */
package app.country.dialog

import android.os.Bundle
import android.view.View
import app.databinding.DetailsHeaderBinding2
import app.databinding.lazy.FragmentBindingDelegate
import androidx.databinding.ViewDataBinding
import app.vault.details.EditFragment
import com.quabezo.api.models.Identification
import com.quabezo.cyclonispasswordmanager.android.R

abstract class DocumentEditFragment : EditFragment() {
    /**
     * The delegate inflates R.layout.home_details_document_edit, and this same binding is what
     * binding() gives EditFragment.
     */
    val viewBinding: DetailsHeaderBinding2 by FragmentBindingDelegate(this, R.layout.home_details_document_edit)
    override fun binding(): ViewDataBinding = viewBinding
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The id from getHintResId must name a string resource, since getString throws
        // Resources.NotFoundException otherwise.
        viewBinding.identificationNumber.hint = getString(getHintResId())
    }
    abstract fun getHintResId(): Int
    abstract fun getDocumentType(): Identification.Type
    override fun onCreate(savedInstanceState: Bundle?) {
        // The type is set in onCreate, before onViewCreated; the cast throws unless viewModel is an
        // IdentificationEditor.
        super.onCreate(savedInstanceState)
        (viewModel() as IdentificationEditor).setDocumentType(getDocumentType())
    }
}

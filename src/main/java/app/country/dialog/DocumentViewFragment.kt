/*
 * Base fragment for previewing one kind of identification document. Subclasses give a hint string
 * resource and a document type: onCreate passes the type to the view model, and onViewCreated puts
 * the hint on the identification number field.
 */
package app.country.dialog

import android.os.Bundle
import android.view.View
import app.databinding.DetailsHeaderBinding3
import app.databinding.lazy.FragmentBindingDelegate
import androidx.databinding.ViewDataBinding
import app.vault.details.PreviewFragment
import com.quabezo.api.models.Identification
import com.quabezo.cyclonispasswordmanager.android.R

abstract class DocumentViewFragment : PreviewFragment() {
    /**
     * The delegate inflates R.layout.home_details_document_view, and binding() returns this same
     * object to PreviewFragment.
     */
    val viewBinding: DetailsHeaderBinding3 by FragmentBindingDelegate(this, R.layout.home_details_document_view)
    override fun binding(): ViewDataBinding = viewBinding
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If getHintResId returns an id that is not a string resource, getString throws
        // Resources.NotFoundException.
        viewBinding.identificationNumber.hint = getString(getHintResId())
    }
    abstract fun getHintResId(): Int
    abstract fun getDocumentType(): Identification.Type
    override fun onCreate(savedInstanceState: Bundle?) {
        // The type is set in onCreate, ahead of onViewCreated; a viewModel that is not a
        // IdentificationEditor makes the cast throw.
        super.onCreate(savedInstanceState)
        (viewModel() as IdentificationEditor).setDocumentType(getDocumentType())
    }
}

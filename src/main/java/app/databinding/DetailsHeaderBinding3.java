/*
 * Abstract base binding for a details form. It keeps references to a sharing header and four input
 * layouts, taken from an inflated view, plus a public IdentificationEditor field that stays null
 * until it is assigned.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.country.dialog.IdentificationEditor;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.core.details.DetailsHeaderSharingView;

public abstract class DetailsHeaderBinding3 extends ViewDataBinding {

    public IdentificationEditor viewModel;
    public final DetailsHeaderSharingView detailsHeader;
    public final AppInputLayout nameLayout;
    public final AppInputLayout emailLayout;
    public final AppInputLayout identificationNumber;
    public final AppInputLayout notesLayout;

    public DetailsHeaderBinding3(Object bindingComponent, View root, int localFieldCount
            , DetailsHeaderSharingView detailsHeader
            , AppInputLayout nameLayout
            , AppInputLayout emailLayout
            , AppInputLayout emailLayout3
            , AppInputLayout identificationNumber
            , AppInputLayout notesLayout
            , AppInputLayout notesLayout3) {
        // ViewDataBinding uses localFieldCount to size its table of observed fields; the views are
        // stored exactly as passed, with no lookup of their own.
        super(bindingComponent, root, localFieldCount);
        this.detailsHeader = detailsHeader;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.identificationNumber = identificationNumber;
        this.notesLayout = notesLayout;
    }
}

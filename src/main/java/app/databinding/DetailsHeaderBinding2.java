/*
 * Holds a details header's sharing view, six input layouts, one note text input and an
 * IdentificationEditor variable, for subclasses that bind them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.core.details.DetailsHeaderSharingView;
import com.google.android.material.textfield.TextInputEditText;

import app.country.dialog.IdentificationEditor;

public abstract class DetailsHeaderBinding2 extends ViewDataBinding {
    /**
     * Left null by the constructor; nothing in this class assigns it.
     */
    public IdentificationEditor viewModel;
    public final DetailsHeaderSharingView sharingView;
    public final AppInputLayout nameLayout;
    public final AppInputLayout emailLayout;
    public final AppInputLayout passwordLayout;
    public final AppInputLayout identificationNumber;
    public final AppInputLayout notesLayout;
    public final TextInputEditText noteInput;
    public final AppInputLayout tagsLayout;

    /**
     * Stores each kept view in its final field. localFieldCount goes to ViewDataBinding, which
     * sizes its observer slots from it.
     */
    public DetailsHeaderBinding2(final Object bindingComponent, final View root, final int localFieldCount, final View includedView, final DetailsHeaderSharingView sharingView, final AppInputLayout nameLayout, final AppInputLayout emailLayout, final AppInputLayout passwordLayout, final AppInputLayout identificationNumber, final AppInputLayout notesLayout, final TextInputEditText noteInput, final AppInputLayout tagsLayout) {
        super(bindingComponent, root, localFieldCount);
        this.sharingView = sharingView;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.identificationNumber = identificationNumber;
        this.notesLayout = notesLayout;
        this.noteInput = noteInput;
        this.tagsLayout = tagsLayout;
    }
}

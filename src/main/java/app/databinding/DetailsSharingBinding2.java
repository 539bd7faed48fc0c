package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.core.details.DetailsHeaderSharingView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.home.privatenote.PrivateNoteEditorViewModel;

/**
 * View fields are final and set once in the constructor. viewModel is public and starts null.
 */
public abstract class DetailsSharingBinding2 extends ViewDataBinding {

    public final DetailsHeaderSharingView sharingView;
    public final AppInputLayout nameLayout;
    public final AppInputLayout usernameLayout;
    public final SwitchMaterial sharingSwitch;
    public final AppInputLayout urlLayout;
    public final AppInputLayout notesLayout;

    public PrivateNoteEditorViewModel viewModel;

    /**
     * Four arguments are AppInputLayout, so swapping name, username, url or notes compiles but
     * binds the wrong layout.
     */
    public DetailsSharingBinding2(Object component, View root, int num, View header,
                                     DetailsHeaderSharingView sharingView, AppInputLayout nameLayout, AppInputLayout usernameLayout,
                                     SwitchMaterial sharingSwitch, AppInputLayout urlLayout, AppInputLayout notesLayout) {
        super(component, root, num);
        this.sharingView = sharingView;
        this.nameLayout = nameLayout;
        this.usernameLayout = usernameLayout;
        this.sharingSwitch = sharingSwitch;
        this.urlLayout = urlLayout;
        this.notesLayout = notesLayout;
    }

}

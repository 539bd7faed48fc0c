/*
 * Base binding for a private-note editor screen. It keeps the sharing header, four input layouts
 * and a private switch as final view references, and carries the PrivateNoteEditorViewModel that a
 * subclass binds to them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.core.details.DetailsHeaderSharingView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.home.privatenote.PrivateNoteEditorViewModel;

public abstract class DetailsSharingBinding2 extends ViewDataBinding {

    public final DetailsHeaderSharingView headerSharingView;
    public final AppInputLayout colorLayout;
    public final AppInputLayout titleLayout;
    public final SwitchMaterial privateSwitch;
    public final AppInputLayout noteLayout;
    public final AppInputLayout typeLayout;

    public PrivateNoteEditorViewModel viewModel;

    /**
     * Views are taken in a fixed positional order, so a subclass must pass them exactly as listed.
     * Four parameters share the AppInputLayout type, so a swap still compiles.
     */
    public DetailsSharingBinding2(Object component, View root, int num, View header,
                                     DetailsHeaderSharingView headerSharingView, AppInputLayout colorLayout, AppInputLayout titleLayout,
                                     SwitchMaterial privateSwitch, AppInputLayout noteLayout, AppInputLayout typeLayout) {
        super(component, root, num);
        this.headerSharingView = headerSharingView;
        this.colorLayout = colorLayout;
        this.titleLayout = titleLayout;
        this.privateSwitch = privateSwitch;
        this.noteLayout = noteLayout;
        this.typeLayout = typeLayout;
    }

}

/*
 * Abstract binding for a payment-account note form that exposes a header sharing view, note, type
 * and color input layouts and a private switch, with a PaymentAccountEditor held in mViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.vault.paymentaccount.editor.PaymentAccountEditor;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.core.details.DetailsHeaderSharingView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class NoteFormBinding extends ViewDataBinding {
    public final DetailsHeaderSharingView headerSharingView;
    public final AppInputLayout noteLayout;
    public final SwitchMaterial privateSwitch;
    public final AppInputLayout typeLayout;
    public final AppInputLayout colorLayout;

    /**
     * Public and mutable, and not set by this class; subclasses or callers assign it.
     */
    public PaymentAccountEditor mViewModel;
  public NoteFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View headerRoot
        , DetailsHeaderSharingView headerSharingView
        , AppInputLayout noteLayout
        , SwitchMaterial privateSwitch
        , AppInputLayout typeLayout
        , AppInputLayout colorLayout
    ) {
        // Of the views passed in, the sharing header, the switch and the three input layouts are
        // stored in final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerSharingView = headerSharingView;
        this.noteLayout = noteLayout;
        this.privateSwitch = privateSwitch;
        this.typeLayout = typeLayout;
        this.colorLayout = colorLayout;
    }

}

/*
 * Abstract binding base for a sharing-details layout. A subclass passes in the inflated views, and
 * this class keeps the name layout, notes layout, sharing header and sharing switch as final
 * fields. The int argument is forwarded to ViewDataBinding as its observed local field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.core.details.DetailsHeaderSharingView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.vault.payment.card.CardViewModel;

public abstract class DetailsSharingBinding extends ViewDataBinding {

    public DetailsSharingBinding(Object bindingComponent, View root, int i, AppInputLayout appInputLayout,
                                 AppInputLayout appInputLayout1, AppInputLayout appInputLayout2,
                                 AppInputLayout appInputLayout3, AppInputLayout appInputLayout4,
                                 DetailsHeaderSharingView sharingView,
                                 AppInputLayout appInputLayout5, SwitchMaterial sharingSwitch,
                                 AppInputLayout appInputLayout6, AppInputLayout appInputLayout7) {

        // The parent constructor must run first, because it records the root and the field count
        // before any view fields are assigned.
        super(bindingComponent, root, i);

        this.nameLayout = appInputLayout;
        this.sharingView = sharingView;
        this.notesLayout = appInputLayout5;
        this.sharingSwitch = sharingSwitch;
    }

    public final AppInputLayout notesLayout;
    public final AppInputLayout nameLayout;
    public final DetailsHeaderSharingView sharingView;
    public final SwitchMaterial sharingSwitch;

    /**
     * This is a plain field, so assigning it does not by itself trigger a rebind.
     */
    public CardViewModel viewModel;
}

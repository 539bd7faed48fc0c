/*
 * Exposes the views of a details form as final fields: a sharing header, a sharing switch and
 * eight input layouts. It also has a mutable CardViewModel slot. The class holds no binding logic;
 * the views arrive through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.vault.payment.card.CardViewModel;

import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.core.details.DetailsHeaderSharingView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class DetailsBinding extends ViewDataBinding {

    public final DetailsHeaderSharingView sharingView;
    public final AppInputLayout titleLayout;
    public final AppInputLayout usernameLayout;
    public final AppInputLayout passwordLayout;
    public final AppInputLayout urlLayout;
    public final AppInputLayout notesLayout;
    public final AppInputLayout emailLayout;
    /**
     * Not final and not assigned here, so it stays null until something sets it.
     */
    public CardViewModel viewModel;
    public final AppInputLayout websiteLayout;
    public final SwitchMaterial sharingSwitch;
    public final AppInputLayout tagsLayout;

    /**
     * The layouts are stored in parameter order: the first goes to titleLayout and so on up to the
     * fifth in notesLayout, the sixth goes to emailLayout, the seventh to websiteLayout and the
     * eighth to tagsLayout. childView is accepted but not kept.
     */
    public DetailsBinding(
            Object obj,
            View view,
            int i,
            View childView,
            DetailsHeaderSharingView detailsHeaderSharingView,
            AppInputLayout appInputLayout,
            AppInputLayout appInputLayout2,
            AppInputLayout appInputLayout3,
            AppInputLayout appInputLayout4,
            AppInputLayout appInputLayout5,
            AppInputLayout appInputLayout6,
            AppInputLayout appInputLayout7,
            SwitchMaterial switchMaterial,
            AppInputLayout appInputLayout8) {
        super(obj, view, i);
        this.sharingView = detailsHeaderSharingView;
        this.titleLayout = appInputLayout;
        this.usernameLayout = appInputLayout2;
        this.passwordLayout = appInputLayout3;
        this.urlLayout = appInputLayout4;
        this.notesLayout = appInputLayout5;
        this.emailLayout = appInputLayout6;
        this.websiteLayout = appInputLayout7;
        this.sharingSwitch = switchMaterial;
        this.tagsLayout = appInputLayout8;
    }

}

package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.vault.login.WebsiteEditViewModel;

import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.core.details.DetailsHeaderSharingView;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Subclasses pass views in signature order. The five AppInputLayout parameters share one type, so
 * swapped arguments still compile but bind the wrong fields.
 */
public abstract class DetailsBinding2 extends ViewDataBinding {

    public final DetailsHeaderSharingView sharingHeader;

    public final AppInputLayout nameInputLayout;
    public final AppInputLayout emailInputLayout;
    public final SwitchMaterial toggleSwitch;
    public final AppInputLayout passwordInputLayout;
    public final AppInputLayout notesInputLayout;
    public final AppInputLayout urlInputLayout;

    /**
     * Has no initializer, so it stays null until something assigns it.
     */
    public WebsiteEditViewModel headerState;

    public DetailsBinding2(
        Object bindingComponent,
        View root,
        int localFieldCount,
        View scrollView,

        DetailsHeaderSharingView sharingHeader,

        AppInputLayout nameInputLayout,
        AppInputLayout emailInputLayout,
        SwitchMaterial toggleSwitch,
        AppInputLayout passwordInputLayout,
        AppInputLayout notesInputLayout,
        AppInputLayout urlInputLayout
    ) {
        super(bindingComponent, root, localFieldCount);

        this.sharingHeader = sharingHeader;

        this.nameInputLayout = nameInputLayout;
        this.emailInputLayout = emailInputLayout;
        this.toggleSwitch = toggleSwitch;
        this.passwordInputLayout = passwordInputLayout;
        this.notesInputLayout = notesInputLayout;
        this.urlInputLayout = urlInputLayout;

    }
}

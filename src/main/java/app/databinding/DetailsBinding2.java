/*
 * Abstract binding base that keeps references to a sharing header, five input layouts and a
 * switch, and exposes a headerState view model field; it holds no binding logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.vault.login.WebsiteEditViewModel;

import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.core.details.DetailsHeaderSharingView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class DetailsBinding2 extends ViewDataBinding {

    public final DetailsHeaderSharingView sharingHeader;

    public final AppInputLayout urlInput;
    public final AppInputLayout nameInput;
    public final SwitchMaterial toggleSwitch;
    public final AppInputLayout passwordInput;
    public final AppInputLayout websiteUrl;
    public final AppInputLayout emailInput;

    /**
     * Nothing in this class assigns headerState, so it stays null until a subclass or caller sets
     * it.
     */
    public WebsiteEditViewModel headerState;

    public DetailsBinding2(
        Object bindingComponent,
        View root,
        int localFieldCount,
        View scrollView,

        DetailsHeaderSharingView sharingHeader,

        AppInputLayout urlInput,
        AppInputLayout nameInput,
        SwitchMaterial toggleSwitch,
        AppInputLayout passwordInput,
        AppInputLayout websiteUrl,
        AppInputLayout emailInput
    ) {
        // localFieldCount sizes the observer slots that ViewDataBinding keeps for registrations
        // made by a subclass.
        super(bindingComponent, root, localFieldCount);

        this.sharingHeader = sharingHeader;

        this.urlInput = urlInput;
        this.nameInput = nameInput;
        this.toggleSwitch = toggleSwitch;
        this.passwordInput = passwordInput;
        this.websiteUrl = websiteUrl;
        this.emailInput = emailInput;

    }
}

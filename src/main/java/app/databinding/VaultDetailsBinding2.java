/*
 * Declares the base binding for a profile editing screen: a header sharing view, input layouts for
 * title, names, gender, birthday and default login, and four repeating sections (addresses,
 * companies, emails, phones), each with a RecyclerView and an add button. A subclass locates the
 * views in the layout and passes them to the constructor, which stores the input layouts, lists,
 * add buttons and header in final fields for callers to read. The ProfileEditViewModel variable is
 * a plain public field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.core.details.DetailsHeaderSharingView;
import app.profile.edit.ProfileEditViewModel;

public abstract class VaultDetailsBinding2 extends ViewDataBinding {

    // variables
    public ProfileEditViewModel viewModel;

    // constructor
    public VaultDetailsBinding2(Object bindingComponent, View root, int localFieldCount
            , ImageButton addAddressButton
            , ImageButton addCompanyButton
            , ImageButton addEmailButton
            , ImageButton addPhoneButton
            , View footnote
            , DetailsHeaderSharingView headerSharing
            , RecyclerView addressesRecycler
            , LinearLayout addressesTitle
            , AppInputLayout birthdayLayout
            , RecyclerView companiesRecycler
            , LinearLayout companiesTitle
            , AppInputLayout defaultLoginLayout
            , RecyclerView emailsRecycler
            , LinearLayout emailsTitle
            , AppInputLayout firstNameLayout
            , AppInputLayout genderLayout
            , AppInputLayout lastNameLayout
            , AppInputLayout middleNameLayout
            , RecyclerView phonesRecycler
            , LinearLayout phonesTitle
            , AppInputLayout titleLayout
    ) {
        // Seven parameters are AppInputLayouts and four are RecyclerViews, so passing them in the
        // wrong order would compile yet bind the wrong view.
        super(bindingComponent, root, localFieldCount);
        this.addAddressButton = addAddressButton;
        this.addCompanyButton = addCompanyButton;
        this.addEmailButton = addEmailButton;
        this.addPhoneButton = addPhoneButton;
        this.headerSharing = headerSharing;
        this.addressesRecycler = addressesRecycler;
        this.birthdayLayout = birthdayLayout;
        this.companiesRecycler = companiesRecycler;
        this.defaultLoginLayout = defaultLoginLayout;
        this.emailsRecycler = emailsRecycler;
        this.firstNameLayout = firstNameLayout;
        this.genderLayout = genderLayout;
        this.lastNameLayout = lastNameLayout;
        this.middleNameLayout = middleNameLayout;
        this.phonesRecycler = phonesRecycler;
        this.titleLayout = titleLayout;
    }

    /**
     * Each final field below is assigned once in the constructor; adding one needs a matching
     * parameter and assignment, or the class will not compile.
     */
    public final AppInputLayout titleLayout;
    public final AppInputLayout genderLayout;
    public final AppInputLayout lastNameLayout;
    public final AppInputLayout middleNameLayout;
    public final RecyclerView phonesRecycler;
    public final ImageButton addEmailButton;
    public final RecyclerView addressesRecycler;
    public final AppInputLayout defaultLoginLayout;
    public final AppInputLayout firstNameLayout;
    public final AppInputLayout birthdayLayout;
    public final ImageButton addCompanyButton;
    public final ImageButton addPhoneButton;
    public final ImageButton addAddressButton;
    public final RecyclerView emailsRecycler;
    public final RecyclerView companiesRecycler;
    public final DetailsHeaderSharingView headerSharing;
}

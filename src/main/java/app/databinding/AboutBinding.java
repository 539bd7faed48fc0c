/*
 * Binds an about screen's views to an AboutViewModel, turning eight LiveData strings into plain
 * text or link views. The constructor maps the inflated layout into view references, marks the
 * binding dirty and asks for a rebind. setViewModel and the LiveData change callbacks set bits in
 * dirtyFlags, and executeBindings reads and clears those bits to decide which values to fetch and
 * which views to refresh. Each LiveData owns one bit and one registration id, and all eight share
 * the view-model and initial bits. Replacing the view model therefore refreshes every view, while
 * a single LiveData change refreshes only its own view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quabezo.cyclonispasswordmanager.android.R;

import app.settings.about.AboutViewModel;
import app.settings.about.ViewLinks;

public class AboutBinding extends AboutBindingBase {

    /**
     * Maps the four layout ids that carry no data onto slots 9 to 12 of the 13-slot array that
     * mapBindings fills. The constructor reads those slots by the same numbers, so the table and
     * the casts must change together.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_logo, 9);
        sViewsWithIds.put(R.id.name, 10);
        sViewsWithIds.put(R.id.license_note, 11);
        sViewsWithIds.put(R.id.licenses_link, 12);
    }
    public final NestedScrollView scrollView;
    /**
     * Like the other four TextViews declared here, this one gets its value through
     * ViewLinks.bindLink rather than plain setText.
     */
    public final TextView dateText;
    public final TextView titleText;
    public final TextView licenseText;
    public final TextView nameText;
    public final TextView summaryText;
    
    // Bits 0x1-0x80: the view model's LiveData fields, 0x100: the view model, 0x200: initial binding.
    public long dirtyFlags = -1;

    public AboutBinding(DataBindingComponent component, View root) {
        // mapBindings walks the root once and returns the views by slot. The private constructor
        // then casts each slot, so a layout change that puts a different view type in a slot fails
        // with a ClassCastException at construction.
        this(component, root, mapBindings(component, root, 13, sViewsWithIds));
    }
    private AboutBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Order matters: the base takes seven views by position and six are TextViews, so a
        // swapped index still compiles. The 8 equals the local field ids 0 to 7 handled in onFieldChange().
        super(component, root, 8,
                (TextView) bindings[2],
                (TextView) bindings[3],
                (ImageView) bindings[9],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[10],
                (TextView) bindings[1]);
        // Clears the tag mapBindings used to locate each bound view. The root instead gets this
        // binding under R.id.dataBinding, which is where DataBindingUtil looks a binding up from
        // its view.
        this.copyrightText.setTag(null);
        this.dbVersionText.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.dateText = (TextView) bindings[4];
        this.dateText.setTag(null);
        this.titleText = (TextView) bindings[5];
        this.titleText.setTag(null);
        this.licenseText = (TextView) bindings[6];
        this.licenseText.setTag(null);
        this.nameText = (TextView) bindings[7];
        this.nameText.setTag(null);
        this.summaryText = (TextView) bindings[8];
        this.summaryText.setTag(null);
        this.appVersionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starting at 0x200, the initial bit only, makes the first pass match every field mask.
        // All eight views are therefore filled even before any view model is set, using null
        // values.
        synchronized (this) {
            dirtyFlags = 0x200L;
        }
        // Schedules executeBindings instead of running it inside the constructor.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a LiveData change that arrives
        // mid-pass sets a fresh bit for the next pass instead of being wiped by this one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so the whole pass works from one view model, even if setViewModel
        // replaces the field meanwhile.
        AboutViewModel aboutViewModel = this.viewModel;
        String aboutViewModelWEBSITE__URL = null;
        LiveData<String> aboutViewModelPRIVACY_POLICY__URL = null;
        String aboutViewModelAPP__VERSION = null;
        LiveData<String> aboutViewModelAPP__VERSION1 = null;
        LiveData<String> aboutViewModelEULA__URL = null;
        String dbVersionTextResourcesGetStringR_stringAboutDbVersionTextAboutViewModelDATA__BASE__VERSION = null;
        String licenseTextResourcesGetStringR_stringAboutLicenseLinkTextAboutViewModelPRIVACY_POLICY__URL = null;
        LiveData<String> aboutViewModelSUPPORT__URL1 = null;
        LiveData<String> aboutViewModelWEBSITE__URL1 = null;
        String aboutViewModelCOPYRIGHT__YEAR = null;
        LiveData<String> aboutViewModelCOPYRIGHT__YEAR1 = null;
        String titleTextResourcesGetStringR_stringAboutEulaLinkTextAboutViewModelEULA__URL = null;
        String copyrightTextResourcesGetStringR_stringAboutCopyrightTextAboutViewModelCOPYRIGHT__YEAR = null;
        String nameTextResourcesGetStringR_stringAboutSpecialDiscountTextAboutViewModelSPECIAL__DISCOUNTS__URL = null;
        LiveData<String> aboutViewModelSPECIAL__DISCOUNTS__URL = null;
        LiveData<String> aboutViewModelDATA__BASE__VERSION = null;
        String appVersionTextResourcesGetStringR_stringAboutApplicationVersionText = null;
        String dateTextResourcesGetStringR_stringAboutSupportTextAboutViewModelSUPPORT__URL = null;

        // 0x3ff covers all ten bits, so this holds whenever anything is dirty; the inner masks
        // pick which values to recompute.
        if ((dirtyFlags & 0x3ff) != 0) {


                if (((dirtyFlags & 0x301) != 0)) {
                    if (aboutViewModel != null) {
                        aboutViewModelEULA__URL = aboutViewModel.getEulaUrl();
                    }
                    // Registering under id 0 even with null replaces whatever LiveData id 0
                    // observed before. A swapped or cleared view model then stops feeding changes
                    // from the old one. The id must match case 0 in onFieldChange.
                    updateLiveDataRegistration(0, aboutViewModelEULA__URL);


                    if (aboutViewModelEULA__URL != null) {
                        titleTextResourcesGetStringR_stringAboutEulaLinkTextAboutViewModelEULA__URL = aboutViewModelEULA__URL.getValue();
                    }
                }
                if (((dirtyFlags & 0x302) != 0)) {
                    if (aboutViewModel != null) {
                        aboutViewModelWEBSITE__URL1 = aboutViewModel.getWebsiteUrl();

                    }
                    updateLiveDataRegistration(1, aboutViewModelWEBSITE__URL1);


                    if (aboutViewModelWEBSITE__URL1 != null) {
                        aboutViewModelWEBSITE__URL = aboutViewModelWEBSITE__URL1.getValue();
                    }
                }
                if (((dirtyFlags & 0x304) != 0)) {
                    if (aboutViewModel != null) {
                        aboutViewModelAPP__VERSION1 = aboutViewModel.getApplicationVersion();
                    }
                    updateLiveDataRegistration(2, aboutViewModelAPP__VERSION1);


                    if (aboutViewModelAPP__VERSION1 != null) {
                        aboutViewModelAPP__VERSION = aboutViewModelAPP__VERSION1.getValue();
                    }


                    appVersionTextResourcesGetStringR_stringAboutApplicationVersionText = String.format(appVersionText.getResources().getString(R.string.about_application_version_text), aboutViewModelAPP__VERSION);
                }
                if (((dirtyFlags & 0x308) != 0)) {
                    if (aboutViewModel != null) {
                        aboutViewModelDATA__BASE__VERSION = aboutViewModel.getDatabaseVersion();
                    }
                    updateLiveDataRegistration(3, aboutViewModelDATA__BASE__VERSION);

                    String dataBaseVersion = null;
                    if (aboutViewModelDATA__BASE__VERSION != null) {
                        dataBaseVersion = aboutViewModelDATA__BASE__VERSION.getValue();
                    }


                    dbVersionTextResourcesGetStringR_stringAboutDbVersionTextAboutViewModelDATA__BASE__VERSION = String.format(dbVersionText.getResources().getString(R.string.about_db_version_text), dataBaseVersion);
                }
                if (((dirtyFlags & 0x310) != 0)) {
                    if (aboutViewModel != null) {
                        aboutViewModelCOPYRIGHT__YEAR1 = aboutViewModel.getCopyrightYear();
                    }
                    updateLiveDataRegistration(4, aboutViewModelCOPYRIGHT__YEAR1);


                    if (aboutViewModelCOPYRIGHT__YEAR1 != null) {
                        aboutViewModelCOPYRIGHT__YEAR = aboutViewModelCOPYRIGHT__YEAR1.getValue();
                    }


                    copyrightTextResourcesGetStringR_stringAboutCopyrightTextAboutViewModelCOPYRIGHT__YEAR = String.format(copyrightText.getResources().getString(R.string.about_copyright_text), aboutViewModelCOPYRIGHT__YEAR);
                }
                if (((dirtyFlags & 0x320) != 0)) {
                    if (aboutViewModel != null) {
                        aboutViewModelSUPPORT__URL1 = aboutViewModel.getSupportUrl();
                    }
                    updateLiveDataRegistration(5, aboutViewModelSUPPORT__URL1);


                    if (aboutViewModelSUPPORT__URL1 != null) {
                        // The support, EULA, privacy-policy, special-discount and website values
                        // are kept raw and handed to ViewLinks.bindLink below, with no resource
                        // formatting.
                        dateTextResourcesGetStringR_stringAboutSupportTextAboutViewModelSUPPORT__URL = aboutViewModelSUPPORT__URL1.getValue();
                    }

                }
                if (((dirtyFlags & 0x340) != 0)) {
                    if (aboutViewModel != null) {
                        aboutViewModelPRIVACY_POLICY__URL = aboutViewModel.getPrivacyPolicyUrl();
                    }
                    updateLiveDataRegistration(6, aboutViewModelPRIVACY_POLICY__URL);


                    if (aboutViewModelPRIVACY_POLICY__URL != null) {
                        licenseTextResourcesGetStringR_stringAboutLicenseLinkTextAboutViewModelPRIVACY_POLICY__URL = aboutViewModelPRIVACY_POLICY__URL.getValue();
                    }
                }
                if (((dirtyFlags & 0x380) != 0)) {
                    if (aboutViewModel != null) {
                        aboutViewModelSPECIAL__DISCOUNTS__URL = aboutViewModel.getSpecialDiscountsUrl();
                    }
                    updateLiveDataRegistration(7, aboutViewModelSPECIAL__DISCOUNTS__URL);


                    if (aboutViewModelSPECIAL__DISCOUNTS__URL != null) {
                        nameTextResourcesGetStringR_stringAboutSpecialDiscountTextAboutViewModelSPECIAL__DISCOUNTS__URL = aboutViewModelSPECIAL__DISCOUNTS__URL.getValue();
                    }
                }
            }
        // The writes use the same masks as the reads, so a view is touched only when its value was
        // recomputed above. A view whose bits are clear keeps its last text.
        if ((dirtyFlags & 0x310) != 0) {
            TextViewBindingAdapter.setText(this.copyrightText, copyrightTextResourcesGetStringR_stringAboutCopyrightTextAboutViewModelCOPYRIGHT__YEAR);
        }
        if ((dirtyFlags & 0x308) != 0) {
            TextViewBindingAdapter.setText(this.dbVersionText, dbVersionTextResourcesGetStringR_stringAboutDbVersionTextAboutViewModelDATA__BASE__VERSION);
        }
        if ((dirtyFlags & 0x320) != 0) {
            // dateText receives the support value, titleText the EULA, licenseText the privacy
            // policy, nameText the special discounts and summaryText the website. A missing value
            // reaches bindLink as null.
            ViewLinks.bindLink(this.dateText, dateTextResourcesGetStringR_stringAboutSupportTextAboutViewModelSUPPORT__URL);
        }
        if ((dirtyFlags & 0x301) != 0) {
            ViewLinks.bindLink(this.titleText, titleTextResourcesGetStringR_stringAboutEulaLinkTextAboutViewModelEULA__URL);
        }
        if ((dirtyFlags & 0x340) != 0) {
            ViewLinks.bindLink(this.licenseText, licenseTextResourcesGetStringR_stringAboutLicenseLinkTextAboutViewModelPRIVACY_POLICY__URL);
        }
        if ((dirtyFlags & 0x380) != 0) {
            ViewLinks.bindLink(this.nameText, nameTextResourcesGetStringR_stringAboutSpecialDiscountTextAboutViewModelSPECIAL__DISCOUNTS__URL);
        }
        if ((dirtyFlags & 0x302) != 0) {
            ViewLinks.bindLink(this.summaryText, aboutViewModelWEBSITE__URL);
        }
        if ((dirtyFlags & 0x304) != 0) {
            TextViewBindingAdapter.setText(this.appVersionText, appVersionTextResourcesGetStringR_stringAboutApplicationVersionText);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the id passed to updateLiveDataRegistration() for that LiveData; ids 0 to 7 map to bits 0x1 to
        // 0x80. A ninth LiveData has no free bit below 0x100, so the view-model bit, the initial
        // bit and every mask would have to move.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEULA_URL((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelWEBSITE_URL((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelAPP_VERSION((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelDATA_BASE_VERSION((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelCOPYRIGHT_YEAR((LiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelSUPPORT_URL((LiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelPRIVACY_POLICY_URL((LiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelSPECIAL_DISCOUNTS_URL((LiveData<String>) object, fieldId);
        }
        // Ids outside 0 to 7 do not belong to this binding and report no change.
        return false;
    }
    /**
     * Only fieldId 0, which LiveData observation reports for each new value, marks the bit.
     * Returning true tells the caller a rebind is needed. The other seven handlers follow the same
     * pattern with bits 0x2 to 0x80.
     */
    private boolean onChangeViewModelEULA_URL(LiveData<String> ViewModelEULA_URL, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWEBSITE_URL(LiveData<String> ViewModelWEBSITE_URL, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAPP_VERSION(LiveData<String> ViewModelAPP_VERSION, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDATA_BASE_VERSION(LiveData<String> ViewModelDATA_BASE_VERSION, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCOPYRIGHT_YEAR(LiveData<String> ViewModelCOPYRIGHT_YEAR, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSUPPORT_URL(LiveData<String> ViewModelSUPPORT_URL, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPRIVACY_POLICY_URL(LiveData<String> ViewModelPRIVACY_POLICY_URL, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSPECIAL_DISCOUNTS_URL(LiveData<String> ViewModelSPECIAL_DISCOUNTS_URL, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and again after any setViewModel or
            // LiveData change until the next pass clears the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // 8 is the variable id for viewModel, the same id passed to notifyPropertyChanged below.
        // Any other id returns false, telling the caller this layout does not declare that
        // variable.
        if (8 == variableId) {
            setViewModel((AboutViewModel) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AboutViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Setting 0x100 makes the next pass re-fetch and re-register all eight LiveData from
            // the new model. This happens even when the same object, or null, is set again.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }
}

/*
 * Holds the survey form state: three text fields persisted through SavedStateHandle under fixed
 * keys, an event LiveData for the submission state, and a canSubmit flag derived from the company
 * field alone. Contact and phone are stored but never affect canSubmit. The SurveyFlow and Session
 * are kept in public fields.
 */
package app.clipboard;

import androidx.lifecycle.LiveData;

import account.Session;

import app.action.ActionViewModel;
import app.validation.rules.ValidatedLiveData;

import kotlin.Lazy;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.SavedStateHandle;
import app.util.AppUtils;

public final class SurveyViewModel extends ActionViewModel {
    public static final SurveyViewModelCompanion Companion = new SurveyViewModelCompanion();
    public final SurveyFlow surveyFlow;
    public final Session userManager;
    public final SavedStateHandle savedStateHandle;
    public final Lazy companyField;
    public final Lazy contactField;
    public final Lazy phoneField;
    public final LiveData<SurveyState> stateLiveData;
    public final LiveData<Boolean> canSubmit;

    public SurveyViewModel(SurveyFlow surveyFlow, Session userManager, SavedStateHandle savedStateHandle) {
        super();
        this.surveyFlow = surveyFlow;
        this.userManager = userManager;
        this.savedStateHandle = savedStateHandle;
        // SavedStateHandle restores values by key, so each key must stay unique and unchanged;
        // renaming one loses the saved input for that field.
        this.companyField = AppUtils.createSavedStateLiveData("survey_model_survey_company", savedStateHandle);
        this.contactField = AppUtils.createSavedStateLiveData("survey_model_survey_contact", savedStateHandle);
        this.phoneField = AppUtils.createSavedStateLiveData("survey_model_survey_phone", savedStateHandle);
        this.stateLiveData = AppUtils.createEventLiveData(null, 1);
        // Submission is possible once a company is entered and it has no validation error
        this.canSubmit = this.combineConditions(
            new MediatorLiveData[]{getCompany().value, getCompany().error},
            () -> {
                // Null and zero-length input both count as empty.
                String company = getCompany().value.getValue();
                // Example: company "Shop" with a null error gives true, while "" or any non-null
                // error gives false.
                return company != null && company.length() != 0 && getCompany().error.getValue() == null;
            });
    }

    /**
     * Each getter forces its Lazy and casts the value, so the first access creates that field's
     * LiveData; building canSubmit in the constructor already does this for company.
     */
    public final ValidatedLiveData<String> getCompany() {
        return (ValidatedLiveData) this.companyField.getValue();
    }

    public final ValidatedLiveData<String> getContact() {
        return (ValidatedLiveData) this.contactField.getValue();
    }

    public final ValidatedLiveData<String> getPhone() {
        return (ValidatedLiveData) this.phoneField.getValue();
    }

    /**
     * The three states differ only by type; each passes true as the enabled flag and has a shared
     * INSTANCE, although the public constructors still allow new instances.
     */
    public abstract static class SurveyState extends ActionViewModel.ActionResult {
        private SurveyState(boolean enabled) {
            super(enabled);
        }

        public static final class Idle extends SurveyState {
            public static final Idle INSTANCE = new Idle();

            public Idle() {
                super(true);
            }
        }

        public static final class Submitted extends SurveyState {
            public static final Submitted INSTANCE = new Submitted();

            public Submitted() {
                super(true);
            }
        }

        public static final class Failed extends SurveyState {
            public static final Failed INSTANCE = new Failed();

            public Failed() {
                super(true);
            }
        }
    }

    /**
     * Has no members; Companion is only a single shared instance.
     */
    public static final class SurveyViewModelCompanion {
        private SurveyViewModelCompanion() {
        }
    }
}

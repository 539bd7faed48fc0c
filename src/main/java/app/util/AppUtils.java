/*
 * Gathers stateless static helpers for screens, bindings and view models. They cover LiveData and
 * event factories, field-validation glue, keyboard and intent helpers, resource lookups, vault
 * save and delete wrappers, and the texts and icons of licence items. Overloads forward to the
 * full form with a defaults mask, and createEmptyResult returns createFieldValidator's result;
 * otherwise the methods do not call each other. Failures from Android or vault calls reach the
 * caller, except where safeDelete and processImagesSilently catch them.
 */
package app.util;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.livedata.SingleLiveEvent;
import app.livedata.UnitLiveEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's shared helpers (LiveData factories and the like). Java callers pass every argument
 * with a mask whose bits mark the ones left at their defaults (bit 1 the first, bit 2 the
 * second), as Kotlin's default arguments do; Kotlin callers use the shorter overloads.
 */
public final class AppUtils {

    /**
     * Only static helpers live here, so no instance is ever made.
     */
    private AppUtils() {
    }

    /** A MutableLiveData holding the value from the start, after init has run on it. */
    public static <T> MutableLiveData<T> createMutableLiveDataWithValue(T value, Function1<? super MutableLiveData<T>, Unit> init, int defaults) {
        // Bit 1 drops value to null. The one-argument MutableLiveData constructor marks even null
        // as set, so with mask 3 the result holds null and observers receive it at once, rather
        // than starting with no value.
        MutableLiveData<T> liveData = new MutableLiveData<>((defaults & 1) != 0 ? null : value);
        // Bit 2 or a null init skips initialisation. When init runs, the initial value is already
        // in place.
        if ((defaults & 2) == 0 && init != null) {
            init.invoke(liveData);
        }
        return liveData;
    }

    public static <T> MutableLiveData<T> createMutableLiveDataWithValue(T value) {
        // Mask 2 keeps the value and skips init.
        return createMutableLiveDataWithValue(value, null, 2);
    }

    public static <T> MutableLiveData<T> createMutableLiveDataWithValue() {
        // Mask 3 defaults both, so the result holds null and no init runs.
        return createMutableLiveDataWithValue(null, null, 3);
    }

    /** A MediatorLiveData, holding the value when one is given, after init has added its sources. */
    public static <T> MediatorLiveData<T> createMutableLiveData(T value, Function1<? super MediatorLiveData<T>, Unit> init, int defaults) {
        // The no-argument MediatorLiveData constructor leaves it without a value, so observers get
        // nothing until setValue is called or a source emits.
        MediatorLiveData<T> liveData = new MediatorLiveData<>();
        // A null value is never set, even with bit 1 clear, so passing null behaves like
        // defaulting it. LiveData.setValue must run on the main thread, so a caller giving a value
        // must be on it.
        if ((defaults & 1) == 0 && value != null) {
            liveData.setValue(value);
        }
        // init runs after the initial value is set, so code in init can already read it with
        // getValue.
        if ((defaults & 2) == 0 && init != null) {
            init.invoke(liveData);
        }
        return liveData;
    }

    public static <T> MediatorLiveData<T> createMutableLiveData(Function1<? super MediatorLiveData<T>, Unit> init) {
        // Mask 1 gives no initial value, and init runs.
        return createMutableLiveData(null, init, 1);
    }

    /** A one-shot event: each value set reaches one observer once. */
    public static <T> SingleLiveEvent<T> createEventLiveData(T value, int defaults) {
        SingleLiveEvent<T> liveData = new SingleLiveEvent<>();
        // Only a non-null value is set, and only on the main thread, as LiveData.setValue
        // requires.
        if ((defaults & 1) == 0 && value != null) {
            liveData.setValue(value);
        }
        return liveData;
    }

    public static <T> SingleLiveEvent<T> createEventLiveData() {
        // Mask 1 leaves the event without a value.
        return createEventLiveData(null, 1);
    }

    /** A one-shot event without a payload. */
    public static UnitLiveEvent createActionLiveData(Unit value, int defaults) {
        UnitLiveEvent liveData = new UnitLiveEvent();
        // Follows the same rule as createEventLiveData: null or a set bit 1 leaves the event
        // unset.
        if ((defaults & 1) == 0 && value != null) {
            liveData.setValue(value);
        }
        return liveData;
    }

    public static UnitLiveEvent createActionLiveData() {
        return createActionLiveData(null, 1);
    }

    /** A new input field with no value, no error and no rules yet. */
    public static <T> app.validation.rules.FieldValidator<T> createFieldValidator() {
        return new app.validation.rules.FieldValidator<>();
    }

    /**
     * Wraps a function into a FieldValidator rule: it returns the error message id for a rejected
     * value, or null when the value passes.
     */
    @SuppressWarnings("unchecked")
    public static <T> app.validation.rules.FieldValidator.Rule<T> createRule(Function1<? super T, Integer> rule) {
        // The raw RuleAdapter is returned as Rule<T> unchecked, so T is never checked against the
        // function's parameter type at run time.
        return new app.validation.rules.RuleAdapter(rule);
    }

    /** The payload-free event behind a LiveData<Unit>, to emit on; any other LiveData is refused. */
    public static UnitLiveEvent asActionLiveData(androidx.lifecycle.LiveData<Unit> liveData) {
        // null also fails the instanceof test, so it throws ClassCastException too, with "null" in
        // the message.
        if (!(liveData instanceof UnitLiveEvent)) {
            throw new ClassCastException(liveData + " can not be cast to UnitLiveEvent");
        }
        return (UnitLiveEvent) liveData;
    }

    /** Adds each source to the receiver; block runs whenever any of them emits. */
    public static void combine(MediatorLiveData<?> receiver, androidx.lifecycle.LiveData<?>[] sources, kotlin.jvm.functions.Function0<?> block) {
        for (androidx.lifecycle.LiveData<?> source : sources) {
            // Each source gets its own new observer lambda. The same LiveData listed twice, or
            // combined again into the same receiver, therefore makes addSource throw
            // IllegalArgumentException. Sources are observed only while the receiver has active
            // observers, and block gets no value, so it must read the sources itself.
            receiver.addSource(source, value -> block.invoke());
        }
    }

    /** Hands the installable to the host activity when the activity configures itself from it. */
    public static void installConfiguration(androidx.fragment.app.Fragment fragment, app.home.flow.Installable type) {
        // requireActivity throws IllegalStateException when the fragment is not attached. An
        // activity that is not a Configurer leaves the installable unused.
        android.app.Activity activity = fragment.requireActivity();
        if (activity instanceof app.home.flow.Configurer) {
            ((app.home.flow.Configurer) activity).configure(type);
        }
    }

    /** Hides the soft keyboard of the focused view; with clearFocus the view also gives up focus. */
    public static void hideKeyboard(android.app.Activity activity, boolean clearFocus) {
        // With no focused view there is no window token to pass, so nothing happens and focus
        // stays as it is.
        android.view.View focused = activity.getCurrentFocus();
        if (focused != null) {
            android.view.inputmethod.InputMethodManager manager = (android.view.inputmethod.InputMethodManager)
                    activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
            // Flags 0, rather than HIDE_IMPLICIT_ONLY, also hides a keyboard the user opened
            // explicitly.
            manager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
            if (clearFocus) {
                focused.clearFocus();
            }
        }
    }

    /** The text with its HTML markup (links, emphasis) turned into spans. */
    public static android.text.Spanned toHtml(String html) {
        // Legacy mode separates block-level elements such as paragraphs with blank lines.
        return android.text.Html.fromHtml(html, android.text.Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * A field (value and error) kept in the saved state under key, built on first use; Kotlin
     * callers delegate a property to it with {@code by}.
     */
    public static <T> kotlin.Lazy<app.validation.rules.ValidatedLiveData<T>> createSavedStateLiveData(String key, androidx.lifecycle.SavedStateHandle handle) {
        // kotlin.lazy uses synchronized initialisation by default. The ValidatedLiveData is
        // therefore built once, on the first read of the delegated property, even across threads.
        // key and handle are held in the lambda until then.
        return kotlin.LazyKt.lazy(() -> new app.validation.rules.ValidatedLiveData<>(key, handle));
    }

    /**
     * Runs block when the keyboard's action button sends imeAction from editText; other actions
     * (and Enter keys) are left to the view.
     */
    public static void setOnImeActionListener(android.widget.EditText editText, int imeAction, kotlin.jvm.functions.Function0<Unit> block) {
        // A view keeps one editor-action listener, so this replaces any listener set on editText
        // earlier.
        editText.setOnEditorActionListener(new app.text.EditorActionListener(imeAction, block));
    }

    /** A new input field with no value, no error and no rules yet (the same as createFieldValidator). */
    public static <T> app.validation.rules.FieldValidator<T> createEmptyResult() {
        return createFieldValidator();
    }

    /** The LayoutInflater of the context (its theme included). */
    public static android.view.LayoutInflater getBaseLayoutInflater(android.content.Context context) {
        return android.view.LayoutInflater.from(context);
    }

    /**
     * Checks every field of the provider (all of them, so each shows its own error) and tells
     * whether all passed.
     */
    public static boolean allChecksPassed(app.validation.rules.RuleProvider provider) {
        // Starts as true, so a provider with no rules counts as passed.
        boolean valid = true;
        for (app.validation.rules.FieldValidator<?> field : provider.getRules()) {
            // There is no early exit, so isValid runs on every field and each updates its own
            // error. For example, if the first of three fields fails, the other two are still
            // checked, and the result is false.
            if (!field.isValid()) {
                valid = false;
            }
        }
        return valid;
    }

    /** Deletes the item by its id; an item that is already gone counts as deleted. */
    public static <E extends com.quabezo.api.models.VaultEntity> void safeDelete(com.quabezo.api.vault.EntityManager<E, ?> manager, E item) {
        try {
            // Only the id is sent to the manager. Any exception other than
            // VaultEntityNotFoundException propagates to the caller.
            manager.delete(item.getId());
        } catch (com.quabezo.api.exceptions.VaultEntityNotFoundException ignored) {
            // nothing left to delete
        }
    }

    /** Saves the item and returns the stored entity (with its id). */
    public static <E extends com.quabezo.api.models.VaultEntity> E safeSave(com.quabezo.api.vault.EntityManager<E, ?> manager, E item) {
        // Returns the manager's result rather than item, since the stored entity carries the id.
        // Save failures reach the caller.
        return manager.save(item);
    }

    /** One line for an address: its street lines, zip code and city, joined by commas. */
    public static String getTitle(com.quabezo.api.models.Address address) {
        StringBuilder builder = new StringBuilder();
        // The order is fixed: line one, line two, zip code, then city.
        for (String part : new String[]{address.getLineOne(), address.getLineTwo(), address.getZipCode(), address.getCityName()}) {
            // Null and blank parts are skipped, and kept parts are trimmed, so no empty segment or
            // stray comma appears. For example, " A ", null, "B" and " " give "A, B", and an
            // address with every part blank gives "".
            if (part != null && !part.trim().isEmpty()) {
                // The separator goes before every kept part except the first.
                if (builder.length() > 0) {
                    builder.append(", ");
                }
                builder.append(part.trim());
            }
        }
        return builder.toString();
    }

    /** A tint list of the single colour resource colorRes, read with the context's theme. */
    public static android.content.res.ColorStateList getTintList(android.content.Context context, @androidx.annotation.ColorRes int colorRes) {
        // valueOf makes a list with this one colour for every state, so pressed or disabled states
        // look the same. ContextCompat.getColor resolves a theme-dependent colour with the
        // context's theme.
        return android.content.res.ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context, colorRes));
    }

    /**
     * Binding adapter for the account-type radio group of the registration form: shown only while
     * the survey is enabled (true); null or false hides it.
     */
    public static void bindRadioGroup(android.widget.RadioGroup group, Boolean visible) {
        // Boolean.TRUE.equals compares the boxed value from the binding without unboxing it, so
        // null hides the group instead of throwing.
        group.setVisibility(Boolean.TRUE.equals(visible) ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    /** Opens url in the browser; a url without a scheme is taken as http. */
    public static void openUrl(androidx.fragment.app.Fragment fragment, String url) {
        String target = url.startsWith("http://") || url.startsWith("https://") ? url : "http://" + url;
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(target));
        // If no app handles ACTION_VIEW, startActivity throws ActivityNotFoundException to the
        // caller.
        fragment.startActivity(intent);
    }

    /** Opens the system screen that picks the autofill service, offering this app's. */
    public static void openAutofillSettings(android.content.Context context) {
        // The package: data names this app, so the system screen can offer it as the choice.
        android.content.Intent intent = new android.content.Intent(android.provider.Settings.ACTION_REQUEST_SET_AUTOFILL_SERVICE,
                android.net.Uri.parse("package:" + context.getPackageName()));
        // The new-task flag lets a context that is not an activity start the screen; without it
        // Android throws.
        context.startActivity(intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** The date the picker shows, at midnight of the device's time zone. */
    public static java.util.Date getDate(android.widget.DatePicker picker) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        // clear() zeroes every field, hours and milliseconds included, so the result is exactly
        // midnight in the default time zone.
        calendar.clear();
        // DatePicker months are zero-based like Calendar.MONTH, so getMonth() passes through
        // unchanged.
        calendar.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        return calendar.getTime();
    }

    /** The drawable of a vault location's provider (LocationResources.locationIcons). */
    public static int getLocationDrawable(com.quabezo.api.models.VaultLocation location) {
        return app.location.LocationResources.locationIcons.get(location);
    }

    /** The string resource naming a vault location's provider (LocationResources.locationNames). */
    public static int getProviderNameRes(com.quabezo.api.models.VaultLocation location) {
        return app.location.LocationResources.locationNames.get(location);
    }

    /** Whether a sync changed the vault here or remotely. */
    public static boolean hasAnyChanges(com.quabezo.api.request.execution.data.SyncResult result) {
        return result.hasRemoteChanges() || result.hasLocalChanges();
    }

    /**
     * Fetches the website images of the vault behind token. A failure is only logged, so it never
     * stops the login or location change that asked for it.
     */
    public static void processImagesSilently(com.quabezo.api.CpmApi api, com.quabezo.api.token.ApiToken token) {
        try {
            api.images(token).processAll();
        } catch (Exception e) {
            // Catching Exception covers checked and runtime failures alike, while Errors still
            // propagate. The failure goes to the debug log only.
            com.orhanobut.logger.Logger.d("Processing website images failed with " + e);
        }
    }

    /**
     * The title of a licence or sync item, as the categories alert and the notification rows show
     * it. A sync item whose session needs an OAuth sign-in (syncing) shows the sync-required title,
     * as the system notification does; any other the failed-sync title.
     */
    public static String getLicenseItemTitle(android.content.Context context, app.license.state.LicenseItem item) {
        // The checks run in this order, and the first match wins. An item of none of these types
        // falls through to the sign-in-required title.
        if (item instanceof app.license.state.LicenseItem.TrialTimeLeftItem) {
            return context.getString(com.quabezo.cyclonispasswordmanager.android.R.string.home_categories_trial_time_left_title);
        } else if (item instanceof app.license.state.LicenseItem.TrialExpiredItem) {
            return context.getString(com.quabezo.cyclonispasswordmanager.android.R.string.home_categories_trial_expired_title);
        } else if (item instanceof app.license.state.LicenseItem.PaidExpiredItem) {
            return context.getString(com.quabezo.cyclonispasswordmanager.android.R.string.home_categories_paid_expired_title);
        } else if (item instanceof app.license.state.LicenseItem.SyncStatusItem) {
            // A syncing flag of false gives the OAuth sync-error title, and true gives the
            // notifications sync title.
            return context.getString(!((app.license.state.LicenseItem.SyncStatusItem) item).syncing
                    ? com.quabezo.cyclonispasswordmanager.android.R.string.home_categories_oauth_sync_error_title
                    : com.quabezo.cyclonispasswordmanager.android.R.string.home_notifications_sync_title);
        } else if (item instanceof app.license.state.LicenseItem.PermissionRequiredItem) {
            return context.getString(com.quabezo.cyclonispasswordmanager.android.R.string.home_categories_permission_required_title);
        }
        return context.getString(com.quabezo.cyclonispasswordmanager.android.R.string.home_categories_sign_in_required_title);
    }

    /** The summary line of a licence or sync item (see getLicenseItemTitle). */
    public static String getLicenseItemSummary(android.content.Context context, app.license.state.LicenseItem item) {
        if (item instanceof app.license.state.LicenseItem.TrialTimeLeftItem) {
            com.quabezo.api.models.LicenseTimeLeft timeLeft = ((app.license.state.LicenseItem.TrialTimeLeftItem) item).timeLeft;
            // Less than a day left is counted in hours.
            int message = timeLeft.getUnit() == com.quabezo.api.models.LicenseTimeLeft.Unit.HOURS
                    ? com.quabezo.cyclonispasswordmanager.android.R.string.home_categories_trial_hours_left_message
                    : com.quabezo.cyclonispasswordmanager.android.R.string.home_categories_trial_days_left_message;
            // timeLeft.getTime() fills the message's format argument in the chosen unit. For
            // example, a time of 5 in HOURS gives the hours message with 5.
            return context.getString(message, timeLeft.getTime());
        } else if (item instanceof app.license.state.LicenseItem.TrialExpiredItem) {
            // An expired trial's summary reuses the notifications' activation message rather than
            // a categories string.
            return context.getString(com.quabezo.cyclonispasswordmanager.android.R.string.home_notifications_license_activate_message);
        } else if (item instanceof app.license.state.LicenseItem.PaidExpiredItem) {
            return context.getString(com.quabezo.cyclonispasswordmanager.android.R.string.home_categories_paid_expired_message);
        } else if (item instanceof app.license.state.LicenseItem.SyncStatusItem) {
            // Uses the same syncing split as the title: false gives the OAuth error message, and
            // true gives the notifications sync message.
            return context.getString(!((app.license.state.LicenseItem.SyncStatusItem) item).syncing
                    ? com.quabezo.cyclonispasswordmanager.android.R.string.home_categories_oauth_sync_error_message
                    : com.quabezo.cyclonispasswordmanager.android.R.string.home_notifications_sync_message);
        } else if (item instanceof app.license.state.LicenseItem.PermissionRequiredItem) {
            return context.getString(com.quabezo.cyclonispasswordmanager.android.R.string.home_categories_permission_required_message);
        }
        // Unmatched item types fall through to the sign-in-required message, as in
        // getLicenseItemTitle.
        return context.getString(com.quabezo.cyclonispasswordmanager.android.R.string.home_categories_sign_in_required_message);
    }

    /** The icon of a licence or sync item: the sync alert for sync items, the logo otherwise. */
    public static int getLicenseItemIcon(android.content.Context context, app.license.state.LicenseItem item) {
        // Every sync status item gets the alert icon, whatever its syncing flag.
        if (item instanceof app.license.state.LicenseItem.SyncStatusItem) {
            return com.quabezo.cyclonispasswordmanager.android.R.drawable.ic_sync_alert;
        }
        return com.quabezo.cyclonispasswordmanager.android.R.drawable.ic_logo;
    }
}

/*
 * Builds the settings screen from a preference XML and attaches behaviour by key through two
 * helpers. find turns a string resource into a key and looks up the preference, and click wraps an
 * action function in an ActionPreferenceClickListener. SettingsViewModel, held in the fragment's
 * own store, is observed for licence, autofill, overlay and session state. SessionViewModel, held
 * in the activity's store, is read once for its settings. All of this wiring happens in
 * onCreatePreferences, after the XML is loaded, and onViewCreated then applies the install
 * configuration.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.settings;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.SwitchPreference;

import com.quabezo.api.models.License;
import com.quabezo.cyclonispasswordmanager.android.R;

import java.text.DateFormat;

import app.dialog.BasePreferenceFragment;
import app.home.flow.Installable;
import app.home.flow.SessionViewModel;
import app.home.settings.AccessibilityAction;
import app.home.settings.ActionPreferenceClickListener;
import app.home.settings.ActivityDialogAction;
import app.home.settings.AutofillToggleAction;
import app.home.settings.CrashTestAction;
import app.home.settings.DevicesAction;
import app.home.settings.DisableLockAction;
import app.home.settings.DisconnectAction;
import app.home.settings.EnableLockAction;
import app.home.settings.FingerprintTutorialAction;
import app.home.settings.LicenseCategoryObserver;
import app.home.settings.LocationChangeAction;
import app.home.settings.LogFlushAction;
import app.home.settings.OpenAboutAction;
import app.home.settings.PasswordChangeAction;
import app.home.settings.RefreshSettingsAction;
import app.home.settings.SettingsViewModel;
import app.home.settings.ShareVaultFileAction;
import app.home.settings.SwitchPreferenceObserver;
import app.home.settings.VaultLocationObserver;
import app.settings.Settings2;
import app.util.AppUtils;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * Settings (bottom navigation, xml/home_settings): each entry runs its action of app/home/settings;
 * the licence, vault location and autofill entries follow the view models' live data. The screen
 * shows the bottom bar, without pull to refresh.
 */
public final class SettingsFragment extends BasePreferenceFragment implements Installable.ScopedInstallable {

    /**
     * Kept in this fragment's own store, so it is cleared together with the fragment, unlike the
     * session view model, which is shared through the activity.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(SettingsViewModel.class), this::getViewModelStore,
            () -> modelFactory.createSavedStateFactory(this, null));

    /** The activity's session view model (lock and log out). */
    public final Lazy lifecycleViewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(SessionViewModel.class), () -> requireActivity().getViewModelStore(),
            () -> modelFactory.createSavedStateFactory(requireActivity(), null));

    public final SettingsViewModel getSettingsViewModel() {
        return (SettingsViewModel) viewModel.getValue();
    }

    /** The licence line: its type and end date, or that there is none. */
    public static CharSequence getLicenseSummary(SettingsFragment fragment, License license) {
        // A licence without an expiration date counts as no licence. Otherwise, an expired licence
        // always reads as expired whatever its type; for example, an expired TRIAL picks
        // home_settings_license_expired. Only a licence that has not expired is split into trial
        // and paid.
        if (license == null || license.getExpirationDate() == null) {
            return fragment.getString(R.string.home_settings_license_none);
        }
        // getDateInstance uses the default locale and the default date style, so the date appears
        // the way the device formats dates.
        String date = DateFormat.getDateInstance().format(license.getExpirationDate());
        int text = license.isExpired() ? R.string.home_settings_license_expired
                : license.getType() == License.Type.TRIAL ? R.string.home_settings_license_trial : R.string.home_settings_license_paid;
        return fragment.getString(text, date);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // This must come first, because every find below looks up preferences that exist only
        // after this XML is inflated. A key missing from the XML makes findPreference return null,
        // and the following call then fails.
        setPreferencesFromResource(R.xml.home_settings, rootKey);
        SettingsViewModel viewModel = getSettingsViewModel();
        // The fragment itself is the owner because onCreatePreferences runs during onCreate,
        // before any view lifecycle exists.
        LifecycleOwner owner = this;
        Preference license = find(R.string.home_settings_key_license);
        // The licence live data has two observers: this one updates the licence line, and the next
        // one updates the buy category.
        viewModel.license.observe(owner, new SettingsObserver<>(0, this, license));
        viewModel.license.observe(owner, new LicenseCategoryObserver<>(find(R.string.home_settings_key_buy_category)));
        click(R.string.home_settings_key_buy, new ActivityDialogAction(this));
        click(R.string.home_settings_key_password, new PasswordChangeAction(this));
        click(R.string.home_settings_key_devices, new DevicesAction(this));
        click(R.string.home_settings_key_logout, new DisableLockAction(this));
        click(R.string.home_settings_key_lock, new EnableLockAction(this));
        click(R.string.app_settings_key_fingerprint, new FingerprintTutorialAction(this));
        SwitchPreference autofill = find(R.string.home_settings_key_native_autofill);
        // The autofill switch is observed twice, once for framework availability and once for
        // whether autofill can be used. Its click action receives the same switch instance.
        viewModel.isAutofillFrameworkAvailable.observe(owner, new PreferenceSwitchObserver<>(0, autofill));
        viewModel.canUseAutofill.observe(owner, new SwitchPreferenceObserver<>(autofill));
        click(R.string.home_settings_key_native_autofill, new AutofillToggleAction(this, autofill));
        SwitchPreference accessibility = find(R.string.home_settings_key_accessibility);
        viewModel.canOverlay.observe(owner, new SwitchPreferenceObserver<>(accessibility));
        click(R.string.home_settings_key_accessibility, new AccessibilityAction(this, accessibility));
        // The session state drives both the location entry and the disconnect entry below.
        viewModel.sessionState.observe(owner, new SettingsObserver<>(1, this, find(R.string.home_settings_key_location)));
        click(R.string.home_settings_key_location, new LocationChangeAction(this));
        viewModel.sessionState.observe(owner, new VaultLocationObserver<>(find(R.string.home_settings_key_disconnect)));
        click(R.string.home_settings_key_disconnect, new DisconnectAction(this));
        click(R.string.home_settings_key_share_vault, new ShareVaultFileAction(this));
        click(R.string.home_settings_key_about, new OpenAboutAction(this));
        click(R.string.home_settings_key_logs, new LogFlushAction(this));
        // A single shared instance is used here, while every other action is created with a
        // reference to this fragment.
        click(R.string.home_settings_key_crash, CrashTestAction.INSTANCE);
        // The pair is built now from the settings' current values. The refresh action therefore
        // holds the sync and activity-log frequencies as they stood when the preferences were
        // created, not as they change later.
        Settings2 settings = ((SessionViewModel) lifecycleViewModel.getValue()).settings;
        click(R.string.home_settings_key_refresh, new RefreshSettingsAction(new Pair<>(settings.getSyncFrequency(), settings.getActivityLogFrequency()), this));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passes this fragment both as the host and as the type being installed.
        install(this, this);
    }

    @Override
    public <T extends Installable> void install(Fragment fragment, T type) {
        AppUtils.installConfiguration(fragment, type);
    }

    private <T extends Preference> T find(int key) {
        // The generic return lets each caller pick the preference type. A wrong type fails with a
        // ClassCastException at the assignment, and a missing key yields null.
        return findPreference(getString(key));
    }

    private void click(int key, Function0 action) {
        find(key).setOnPreferenceClickListener(new ActionPreferenceClickListener(action));
    }
}

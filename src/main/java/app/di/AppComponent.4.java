/*
 * Gives Android activities, services, fragments and dialogs their dependencies through
 * dagger.android. The outer component keeps Provider fields for shared objects, and its inner
 * injector classes copy values from those providers into a target's fields when inject is called.
 * ScreenSubcomponent adds a second level: a Factory's create casts and null-checks the target and
 * returns a per-screen injector. That injector sets androidInjector from injectorMap() and
 * modelFactory from dialogProvider, and several dialog injectors also set viewModelFactory from
 * the outer dialogRegistryProvider. Any provider an inject method reads must be assigned before
 * that method runs.
 */
package app.di;

import app.access.auth.AuthController;
import app.access.common.AccessNavigator;
import app.biometrics.BiometricsManager;
import app.data.storage.StorageManager;
import app.di.multibinding.ViewModelFactoryImpl;
import app.di.multibinding.ViewModelFactoryMap;
import app.dialog.BaseBottomSheetFragment;
import app.dialog.BaseDialogFragment;
import app.dialog.BasePreferenceFragment;
import app.events.EventDispatcher;
import app.home.flow.BaseFragment;
import app.home.accounts.cache.AccountsCache;
import app.home.accounts.importing.adapter.ImportAdapter;
import app.home.common.HomeNavigator;
import app.home.overview.OverviewRepository;
import app.home.preferences.PreferencesStore;
import app.home.unlock.CoolDownDialogFragment;
import app.home.unlock.UnlockFragment;
import com.quabezo.cyclonispasswordmanager.android.application.account.ApplicationDataProvider;
import com.quabezo.cyclonispasswordmanager.android.application.billing.BillingManagerImpl;
import com.quabezo.cyclonispasswordmanager.android.application.messaging.ApplicationMessagingService;
import com.quabezo.cyclonispasswordmanager.android.screens.access.AccessActivity;
import com.quabezo.cyclonispasswordmanager.android.screens.home.notifications.NotificationsFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.NetworkErrorDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.SettingsFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.UpdateRequiredDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.about.AboutFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.about.AboutLicensesFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.disconnect.DisconnectOauthFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.location.LocationConfirmationDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.location.LocationInfoDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.location.LocationOauthNewFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.location.LocationOauthOldFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.location.LocationSelectFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.password.PasswordChangeFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.password.PasswordComplexityDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.password.PasswordLocalDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.password.PasswordOauthFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.sync.SyncDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.tutorial.TutorialAutofillAccessibilityFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.tutorial.TutorialAutofillFrameworkFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.tutorial.TutorialBiometricsFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.driverslicense.DriversLicenseViewFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.generator.GeneratorComplexityDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.payment.creditcard.CardAddressDialog;
import dagger.android.AndroidInjector;
import java.util.Objects;
import javax.inject.Provider;

// Dagger component: provider fields, injector factories and members injectors for the
// activities, services, fragments and dialogs.
public final class AppComponent implements AndroidInjector {
  /**
   * Both initialized providers receive this component so their get can reach its other bindings.
   * Field initializers run in declaration order before the constructor body, so these two exist as
   * soon as the component is constructed.
   */
  public Provider<Object> rootModuleProvider = new RootModuleProvider(this);
  public Provider<Object> homeActivityInjector = new HomeActivityInjectorProvider(this);
  /**
   * This and the provider fields below have no initializer and stay null until assigned; an
   * injector that calls get on an unassigned one throws NullPointerException at that point.
   */
  public Provider<StorageManager> storageManagerProvider;
  public Provider<HomeNavigator> homeNavigatorProvider;
  public Provider<BillingManagerImpl> billingManagerProvider;
  public Provider<EventDispatcher> eventDispatcherProvider;
  public Provider<PreferencesStore> preferencesStoreProvider;
  public Provider<BiometricsManager> biometricsProvider;
  public Provider<OverviewRepository> overviewRepositoryProvider;
  public Provider<AccountsCache> accountsCacheProvider;
  public Provider<ImportAdapter> importAdapterProvider;
  /**
   * The dialog injectors in ScreenSubcomponent read this provider, and most of them store its
   * result in their target's viewModelFactory field.
   */
  public Provider<ViewModelFactoryImpl> dialogRegistryProvider;
  public Provider<AccessNavigator> accessNavigatorProvider;
  public Provider<AuthController> authControllerProvider;

  /**
   * Non-static inner class, so every instance is tied to one AppComponent; it holds no state of
   * its own.
   */
  public final class AccessActivityInjectorFactory implements AndroidInjector.Factory {

    /**
     * The marker argument is accepted only to match the construction call and is not kept.
     */
    public AccessActivityInjectorFactory(AccessMarker marker) {
    }

    @Override
    public AndroidInjector create(Object target) {
      // A cast of null succeeds, so a null target gets through this line and is rejected by
      // requireNonNull below; a target of any other type throws ClassCastException here instead.
      AccessActivity activity = (AccessActivity) target;
      Objects.requireNonNull(activity);
      // A new AccessActivityComponent is built on every create call, with the activity and null as
      // its two arguments, so no injector is shared between activities.
      return new AccessActivityComponent(activity, null);
    }
  }

  /**
   * Like the factories, this class keeps nothing from its constructor argument; the target comes
   * in again through inject.
   */
  public final class ApplicationDataProviderInjector implements AndroidInjector {

    public ApplicationDataProviderInjector(ApplicationDataProvider provider) {
    }

    /**
     * The cast still runs, so passing something other than an ApplicationDataProvider throws
     * ClassCastException even though no field is written.
     */
    @Override
    public void inject(Object target) {
      // ApplicationDataProvider has no members to inject.
      ApplicationDataProvider provider = (ApplicationDataProvider) target;
    }
  }

  /**
   * Reaches the outer component's providers through AppComponent.this, which works only because
   * this is an inner, non-static class.
   */
  public final class ApplicationMessagingServiceInjector implements AndroidInjector {
    public ApplicationMessagingServiceInjector(ApplicationMessagingService service) {
    }

    @Override
    public void inject(Object target) {
      // The four assignments run in order, and each calls get at inject time. If a later provider
      // is null or its get throws, the fields set before it stay assigned and the rest keep their
      // old values.
      ApplicationMessagingService service = (ApplicationMessagingService) target;
      // Target fields and source providers do not share names here, so the pairing in these lines
      // is what decides which value lands in which field; keep it when reordering or renaming.
      service.accountManager = AppComponent.this.accountManager.get();
      service.sessionManager = AppComponent.this.credentialStore.get();
      service.tokenStore = AppComponent.this.messagingService.get();
      service.api = AppComponent.this.cpmApi.get();
    }
  }

  /**
   * Inner class of AppComponent, so its nested injectors can read two levels of bindings:
   * ScreenSubcomponent.this for injectorMap() and dialogProvider, and AppComponent.this for shared
   * providers such as dialogRegistryProvider.
   */
  public final class ScreenSubcomponent implements AndroidInjector {

    /**
     * These providers receive the subcomponent rather than the outer component, so their get works
     * against this screen-level scope; like the outer fields, they exist once the subcomponent is
     * constructed.
     */
    public Provider<Object> aboutProvider = new AboutProvider(this);

    public Provider<Object> aboutLicensesProvider = new AboutLicensesProvider(this);

    public Provider<Object> cardProvider = new CardProvider(this);

    public Provider<Object> cardExpirationProvider = new CardExpirationProvider(this);

    public Provider<Object> dateProvider = new DateProvider(this);

    public Provider<Object> fragmentProvider = new FragmentProvider(this);

    public Provider<Object> deleteProvider = new DeleteProvider(this);

    public Provider<Object> cardDialogProvider = new CardDialogProvider(this);

    public Provider<Object> analyticsProvider = new AnalyticsProvider(this);

    public Provider<Object> networkErrorProvider = new NetworkErrorProvider(this);

    public Provider<Object> notificationsProvider = new NotificationsProvider(this);

    public Provider<Object> updateRequiredProvider = new UpdateRequiredProvider(this);

    /**
     * No initializer: nearly every injector in this class calls get on this field, so it must be
     * assigned before the first inject or that call throws NullPointerException.
     */
    public Provider<ViewModelFactoryMap> dialogProvider;

    /**
     * Sets only the two fields shared through BaseFragment; the constructor argument is ignored.
     */
    public final class AboutLicensesFragmentInjector implements AndroidInjector {
      public AboutLicensesFragmentInjector(AboutLicensesFragment fragment) {
      }

      @Override
      public void inject(Object target) {
        // Storing the target in a BaseFragment variable compiles only because
        // AboutLicensesFragment extends it, and the two fields written here are reached through
        // that base type.
        BaseFragment baseFragment = (AboutLicensesFragment) target;
        // injectorMap() is called anew on every inject, so each target receives whatever it
        // returns at that moment rather than a value fixed when the injector was built.
        baseFragment.androidInjector = ScreenSubcomponent.this.injectorMap();
        // Each inject calls get on dialogProvider again; whether targets share one instance
        // depends on that provider, not on this line.
        baseFragment.modelFactory = ScreenSubcomponent.this.dialogProvider.get();
      }
    }

    /**
     * Same two-field pattern as the licenses injector, used for AboutFragment targets.
     */
    public final class AboutFragmentInjector implements AndroidInjector {

      public AboutFragmentInjector(AboutFragment fragment) {
      }

      @Override
      public void inject(Object target) {
        BaseFragment baseFragment = (AboutFragment) target;
        baseFragment.androidInjector = ScreenSubcomponent.this.injectorMap();
        baseFragment.modelFactory = ScreenSubcomponent.this.dialogProvider.get();
      }
    }

    /**
     * Returns a fresh AboutFragmentInjector per create call; the marker parameter is not kept.
     */
    public final class AboutFragmentInjectorFactory implements AndroidInjector.Factory {

      public AboutFragmentInjectorFactory(AccessMarker marker) {
      }

      @Override
      public AndroidInjector create(Object target) {
        // A null target passes the cast and is caught by requireNonNull; for example, handing this
        // factory a DriversLicenseViewFragment fails here with ClassCastException before any
        // injector exists.
        AboutFragment fragment = (AboutFragment) target;
        Objects.requireNonNull(fragment);
        return new AboutFragmentInjector(fragment);
      }
    }

    /**
     * Dialog injectors set a third field that fragment injectors leave alone: viewModelFactory,
     * taken from the outer component.
     */
    public final class CardAddressDialogInjector implements AndroidInjector {
      public CardAddressDialogInjector(CardAddressDialog dialog) {
      }

      @Override
      public void inject(Object target) {
        BaseDialogFragment baseDialog = (CardAddressDialog) target;
        baseDialog.androidInjector = ScreenSubcomponent.this.injectorMap();
        baseDialog.modelFactory = ScreenSubcomponent.this.dialogProvider.get();
        // This value comes from AppComponent.this.dialogRegistryProvider, not from the
        // subcomponent, so a null outer provider fails here after the first two fields are already
        // set.
        baseDialog.viewModelFactory = AppComponent.this.dialogRegistryProvider.get();
      }
    }

    /**
     * Keeps the concrete type instead of BaseFragment so it can also assign documentProvider.
     */
    public final class DriversLicenseViewFragmentInjector implements AndroidInjector {

      public DriversLicenseViewFragmentInjector(DriversLicenseViewFragment fragment) {
      }

      @Override
      public void inject(Object target) {
        DriversLicenseViewFragment fragment = (DriversLicenseViewFragment) target;
        fragment.androidInjector = ScreenSubcomponent.this.injectorMap();
        fragment.modelFactory = ScreenSubcomponent.this.dialogProvider.get();
        // The extra dependency comes from the outer component's documentProvider, read through
        // AppComponent.this on every inject.
        fragment.documentProvider = AppComponent.this.documentProvider.get();
      }
    }

    /**
     * Pairs with the injector above; create rejects null and non-matching targets before building
     * one.
     */
    public final class DriversLicenseViewFragmentInjectorFactory implements AndroidInjector.Factory {

      public DriversLicenseViewFragmentInjectorFactory(AccessMarker marker) {
      }

      @Override
      public AndroidInjector create(Object target) {
        DriversLicenseViewFragment fragment = (DriversLicenseViewFragment) target;
        Objects.requireNonNull(fragment);
        return new DriversLicenseViewFragmentInjector(fragment);
      }
    }

    /**
     * Same cast, null check and construct sequence as the other factories, returning a
     * GeneratorComplexityDialogInjector for the dialog.
     */
    public final class GeneratorComplexityDialogInjectorFactory implements AndroidInjector.Factory {

      public GeneratorComplexityDialogInjectorFactory(AccessMarker marker) {
      }

      @Override
      public AndroidInjector create(Object target) {
        // Null passes the cast; any other type throws ClassCastException here.
        GeneratorComplexityDialog dialog = (GeneratorComplexityDialog) target;
        Objects.requireNonNull(dialog);
        return new GeneratorComplexityDialogInjector(dialog);
      }
    }

    /**
     * Three-field dialog pattern: injector map and model factory from the subcomponent, view-model
     * factory from the outer component.
     */
    public final class CoolDownDialogFragmentInjector implements AndroidInjector {

      public CoolDownDialogFragmentInjector(CoolDownDialogFragment dialog) {
      }

      @Override
      public void inject(Object target) {
        BaseDialogFragment baseDialog = (CoolDownDialogFragment) target;
        baseDialog.androidInjector = ScreenSubcomponent.this.injectorMap();
        baseDialog.modelFactory = ScreenSubcomponent.this.dialogProvider.get();
        baseDialog.viewModelFactory = AppComponent.this.dialogRegistryProvider.get();
      }
    }

    /**
     * Each create call returns a new injector, so no state carries over between two dialogs of
     * this type.
     */
    public final class CoolDownDialogFragmentInjectorFactory implements AndroidInjector.Factory {

      public CoolDownDialogFragmentInjectorFactory(AccessMarker marker) {
      }

      @Override
      public AndroidInjector create(Object target) {
        CoolDownDialogFragment dialog = (CoolDownDialogFragment) target;
        Objects.requireNonNull(dialog);
        return new CoolDownDialogFragmentInjector(dialog);
      }
    }

    /**
     * UnlockFragment is written through BaseDialogFragment, so it gets the three dialog fields
     * like the other dialogs, even though its name calls it a fragment.
     */
    public final class UnlockFragmentInjector implements AndroidInjector {

      public UnlockFragmentInjector(UnlockFragment dialog) {
      }

      @Override
      public void inject(Object target) {
        BaseDialogFragment baseDialog = (UnlockFragment) target;
        baseDialog.androidInjector = ScreenSubcomponent.this.injectorMap();
        baseDialog.modelFactory = ScreenSubcomponent.this.dialogProvider.get();
        baseDialog.viewModelFactory = AppComponent.this.dialogRegistryProvider.get();
      }
    }

    /**
     * Pairs with UnlockFragmentInjector; the marker argument is not kept.
     */
    public final class UnlockFragmentInjectorFactory implements AndroidInjector.Factory {

      public UnlockFragmentInjectorFactory(AccessMarker marker) {
      }

      @Override
      public AndroidInjector create(Object target) {
        UnlockFragment dialog = (UnlockFragment) target;
        Objects.requireNonNull(dialog);
        return new UnlockFragmentInjector(dialog);
      }
    }

    /**
     * Uses the concrete type so it can set notificationRepository in addition to the two shared
     * fields.
     */
    public final class TutorialBiometricsFragmentInjector implements AndroidInjector {

      public TutorialBiometricsFragmentInjector(TutorialBiometricsFragment fragment) {
      }

      @Override
      public void inject(Object target) {
        TutorialBiometricsFragment fragment = (TutorialBiometricsFragment) target;
        fragment.androidInjector = ScreenSubcomponent.this.injectorMap();
        fragment.modelFactory = ScreenSubcomponent.this.dialogProvider.get();
        // notificationRepository receives the value from biometricsProvider, the outer Provider
        // typed as BiometricsManager.
        fragment.notificationRepository = AppComponent.this.biometricsProvider.get();
      }
    }

    /**
     * Builds a new TutorialBiometricsFragmentInjector for each non-null target of the right type.
     */
    public final class TutorialBiometricsFragmentInjectorFactory implements AndroidInjector.Factory {

      public TutorialBiometricsFragmentInjectorFactory(AccessMarker marker) {
      }

      @Override
      public AndroidInjector create(Object target) {
        TutorialBiometricsFragment fragment = (TutorialBiometricsFragment) target;
        Objects.requireNonNull(fragment);
        return new TutorialBiometricsFragmentInjector(fragment);
      }
    }

    /**
     * Only the two BaseFragment fields; no extra dependency is read.
     */
    public final class TutorialAutofillFrameworkFragmentInjector implements AndroidInjector {

      public TutorialAutofillFrameworkFragmentInjector(TutorialAutofillFrameworkFragment fragment) {
      }

      @Override
      public void inject(Object target) {
        BaseFragment baseFragment = (TutorialAutofillFrameworkFragment) target;
        baseFragment.androidInjector = ScreenSubcomponent.this.injectorMap();
        baseFragment.modelFactory = ScreenSubcomponent.this.dialogProvider.get();
      }
    }

    /**
     * Same create sequence: cast, requireNonNull, then a new injector.
     */
    public final class TutorialAutofillFrameworkFragmentInjectorFactory
        implements AndroidInjector.Factory {

      public TutorialAutofillFrameworkFragmentInjectorFactory(AccessMarker marker) {
      }

      @Override
      public AndroidInjector create(Object target) {
        TutorialAutofillFrameworkFragment fragment = (TutorialAutofillFrameworkFragment) target;
        Objects.requireNonNull(fragment);
        return new TutorialAutofillFrameworkFragmentInjector(fragment);
      }
    }

    /**
     * Mirrors the autofill framework injector, with the same two fields for the accessibility
     * tutorial screen.
     */
    public final class TutorialAutofillAccessibilityFragmentInjector implements AndroidInjector {

      public TutorialAutofillAccessibilityFragmentInjector(
          TutorialAutofillAccessibilityFragment fragment) {
      }

      @Override
      public void inject(Object target) {
        BaseFragment baseFragment = (TutorialAutofillAccessibilityFragment) target;
        baseFragment.androidInjector = ScreenSubcomponent.this.injectorMap();
        baseFragment.modelFactory = ScreenSubcomponent.this.dialogProvider.get();
      }
    }

    /**
     * A null target or one of another type makes create throw before any injector is returned.
     */
    public final class TutorialAutofillAccessibilityFragmentInjectorFactory
        implements AndroidInjector.Factory {

      public TutorialAutofillAccessibilityFragmentInjectorFactory(AccessMarker marker) {
      }

      @Override
      public AndroidInjector create(Object target) {
        TutorialAutofillAccessibilityFragment fragment = (TutorialAutofillAccessibilityFragment)
            target;
        Objects.requireNonNull(fragment);
        return new TutorialAutofillAccessibilityFragmentInjector(fragment);
      }
    }

    /**
     * Targets are handled as BaseBottomSheetFragment, so only the bottom-sheet base fields
     * androidInjector and modelFactory are written.
     */
    public final class SyncDialogInjector implements AndroidInjector {

      public SyncDialogInjector(SyncDialog dialog) {
      }

      @Override
      public void inject(Object target) {
        BaseBottomSheetFragment bottomSheet = (SyncDialog) target;
        bottomSheet.androidInjector = ScreenSubcomponent.this.injectorMap();
        // The get call on the next line still runs on every inject, so a null
        // dialogRegistryProvider makes this injection throw after these two fields are set.
        bottomSheet.modelFactory = ScreenSubcomponent.this.dialogProvider.get();
        // resolved but not assigned
        ViewModelFactoryImpl viewModelFactory = AppComponent.this.dialogRegistryProvider.get();
      }
    }

    /**
     * Pairs with SyncDialogInjector and follows the shared cast, null-check and construct
     * sequence.
     */
    public final class SyncDialogInjectorFactory implements AndroidInjector.Factory {

      public SyncDialogInjectorFactory(AccessMarker marker) {
      }

      @Override
      public AndroidInjector create(Object target) {
        SyncDialog dialog = (SyncDialog) target;
        Objects.requireNonNull(dialog);
        return new SyncDialogInjector(dialog);
      }
    }

    /**
     * Plain two-field fragment injection through BaseFragment.
     */
    public final class NotificationsFragmentInjector implements AndroidInjector {
      public NotificationsFragmentInjector(NotificationsFragment fragment) {
      }

      @Override
      public void inject(Object target) {
        BaseFragment baseFragment = (NotificationsFragment) target;
        baseFragment.androidInjector = ScreenSubcomponent.this.injectorMap();
        baseFragment.modelFactory = ScreenSubcomponent.this.dialogProvider.get();
      }
    }

    /**
     * Returns a new NotificationsFragmentInjector per call; nothing is cached between calls.
     */
    public final class NotificationsFragmentInjectorFactory implements AndroidInjector.Factory {

      public NotificationsFragmentInjectorFactory(AccessMarker marker) {
      }

      @Override
      public AndroidInjector create(Object target) {
        NotificationsFragment fragment = (NotificationsFragment) target;
        Objects.requireNonNull(fragment);
        return new NotificationsFragmentInjector(fragment);
      }
    }

    /**
     * Writes four fields in order; if any get throws, the fields before it remain set.
     */
    public final class UpdateRequiredDialogInjector implements AndroidInjector {

      public UpdateRequiredDialogInjector(UpdateRequiredDialog dialog) {
      }

      @Override
      public void inject(Object target) {
        UpdateRequiredDialog dialog = (UpdateRequiredDialog) target;
        dialog.androidInjector = ScreenSubcomponent.this.injectorMap();
        dialog.modelFactory = ScreenSubcomponent.this.dialogProvider.get();
        dialog.viewModelFactory = AppComponent.this.dialogRegistryProvider.get();
        // helpActions receives the value from the outer connectionMonitor provider, the only extra
        // binding this dialog takes.
        dialog.helpActions = AppComponent.this.connectionMonitor.get();
      }
    }

    /**
     * Rejects null and non-matching targets before constructing the injector.
     */
    public final class UpdateRequiredDialogInjectorFactory implements AndroidInjector.Factory {

      public UpdateRequiredDialogInjectorFactory(AccessMarker marker) {
      }

      @Override
      public AndroidInjector create(Object target) {
        UpdateRequiredDialog dialog = (UpdateRequiredDialog) target;
        Objects.requireNonNull(dialog);
        return new UpdateRequiredDialogInjector(dialog);
      }
    }

    /**
     * Standard three-field dialog injection with no extra binding.
     */
    public final class NetworkErrorDialogInjector implements AndroidInjector {

      public NetworkErrorDialogInjector(NetworkErrorDialog dialog) {
      }

      @Override
      public void inject(Object target) {
        BaseDialogFragment baseDialog = (NetworkErrorDialog) target;
        baseDialog.androidInjector = ScreenSubcomponent.this.injectorMap();
        baseDialog.modelFactory = ScreenSubcomponent.this.dialogProvider.get();
        baseDialog.viewModelFactory = AppComponent.this.dialogRegistryProvider.get();
      }
    }

    /**
     * Same factory shape as the other dialogs; the marker is ignored.
     */
    public final class NetworkErrorDialogInjectorFactory implements AndroidInjector.Factory {

      public NetworkErrorDialogInjectorFactory(AccessMarker marker) {
      }

      @Override
      public AndroidInjector create(Object target) {
        NetworkErrorDialog dialog = (NetworkErrorDialog) target;
        Objects.requireNonNull(dialog);
        return new NetworkErrorDialogInjector(dialog);
      }
    }

    /**
     * Targets are handled as BasePreferenceFragment, the third base type in this class besides
     * fragments and dialogs.
     */
    public final class SettingsFragmentInjector implements AndroidInjector {

      public SettingsFragmentInjector(SettingsFragment fragment) {
      }

      @Override
      public void inject(Object target) {
        BasePreferenceFragment preferenceFragment = (SettingsFragment) target;
        preferenceFragment.androidInjector = ScreenSubcomponent.this.injectorMap();
        // Only the two base fields are assigned; the following get call still runs, so a null
        // outer provider makes inject throw after them.
        preferenceFragment.modelFactory = ScreenSubcomponent.this.dialogProvider.get();
        // resolved but not assigned
        ViewModelFactoryImpl viewModelFactory = AppComponent.this.dialogRegistryProvider.get();
      }
    }

    /**
     * Cast, then null check, then a new SettingsFragmentInjector.
     */
    public final class SettingsFragmentInjectorFactory implements AndroidInjector.Factory {

      public SettingsFragmentInjectorFactory(AccessMarker marker) {
      }

      @Override
      public AndroidInjector create(Object target) {
        SettingsFragment fragment = (SettingsFragment) target;
        Objects.requireNonNull(fragment);
        return new SettingsFragmentInjector(fragment);
      }
    }

    /**
     * Keeps the concrete type so it can add coreSettings after the three dialog fields.
     */
    public final class PasswordComplexityDialogInjector implements AndroidInjector {

      public PasswordComplexityDialogInjector(PasswordComplexityDialog dialog) {
      }

      @Override
      public void inject(Object target) {
        PasswordComplexityDialog dialog = (PasswordComplexityDialog) target;
        dialog.androidInjector = ScreenSubcomponent.this.injectorMap();
        dialog.modelFactory = ScreenSubcomponent.this.dialogProvider.get();
        dialog.viewModelFactory = AppComponent.this.dialogRegistryProvider.get();
        // coreSettings is filled from the outer sessionReader provider at inject time.
        dialog.coreSettings = AppComponent.this.sessionReader.get();
      }
    }

    /**
     * Pairs with PasswordComplexityDialogInjector; nothing from the marker is kept.
     */
    public final class PasswordComplexityDialogInjectorFactory implements AndroidInjector.Factory {

      public PasswordComplexityDialogInjectorFactory(AccessMarker marker) {
      }

      @Override
      public AndroidInjector create(Object target) {
        PasswordComplexityDialog dialog = (PasswordComplexityDialog) target;
        Objects.requireNonNull(dialog);
        return new PasswordComplexityDialogInjector(dialog);
      }
    }

    /**
     * Two-field BaseFragment injection with no screen-specific dependency.
     */
    public final class PasswordOauthFragmentInjector implements AndroidInjector {

      public PasswordOauthFragmentInjector(PasswordOauthFragment fragment) {
      }

      @Override
      public void inject(Object target) {
        BaseFragment baseFragment = (PasswordOauthFragment) target;
        baseFragment.androidInjector = ScreenSubcomponent.this.injectorMap();
        baseFragment.modelFactory = ScreenSubcomponent.this.dialogProvider.get();
      }
    }

    /**
     * Each create call checks the target and returns a fresh injector for it.
     */
    public final class PasswordOauthFragmentInjectorFactory implements AndroidInjector.Factory {

      public PasswordOauthFragmentInjectorFactory(AccessMarker marker) {
      }

      @Override
      public AndroidInjector create(Object target) {
        PasswordOauthFragment fragment = (PasswordOauthFragment) target;
        Objects.requireNonNull(fragment);
        return new PasswordOauthFragmentInjector(fragment);
      }
    }

    /**
     * Same two BaseFragment fields; the constructor argument is discarded.
     */
    public final class PasswordChangeFragmentInjector implements AndroidInjector {

      public PasswordChangeFragmentInjector(PasswordChangeFragment fragment) {
      }

      @Override
      public void inject(Object target) {
        BaseFragment baseFragment = (PasswordChangeFragment) target;
        baseFragment.androidInjector = ScreenSubcomponent.this.injectorMap();
        baseFragment.modelFactory = ScreenSubcomponent.this.dialogProvider.get();
      }
    }

    /**
     * Wrong types fail at the cast and null fails at requireNonNull, both before an injector
     * exists.
     */
    public final class PasswordChangeFragmentInjectorFactory implements AndroidInjector.Factory {

      public PasswordChangeFragmentInjectorFactory(AccessMarker marker) {
      }

      @Override
      public AndroidInjector create(Object target) {
        PasswordChangeFragment fragment = (PasswordChangeFragment) target;
        Objects.requireNonNull(fragment);
        return new PasswordChangeFragmentInjector(fragment);
      }
    }

    /**
     * Three-field dialog injection, the last field coming from the outer dialogRegistryProvider.
     */
    public final class PasswordLocalDialogInjector implements AndroidInjector {

      public PasswordLocalDialogInjector(PasswordLocalDialog dialog) {
      }

      @Override
      public void inject(Object target) {
        BaseDialogFragment baseDialog = (PasswordLocalDialog) target;
        baseDialog.androidInjector = ScreenSubcomponent.this.injectorMap();
        baseDialog.modelFactory = ScreenSubcomponent.this.dialogProvider.get();
        baseDialog.viewModelFactory = AppComponent.this.dialogRegistryProvider.get();
      }
    }

    /**
     * Builds a new PasswordLocalDialogInjector for each valid target.
     */
    public final class PasswordLocalDialogInjectorFactory implements AndroidInjector.Factory {

      public PasswordLocalDialogInjectorFactory(AccessMarker marker) {
      }

      @Override
      public AndroidInjector create(Object target) {
        PasswordLocalDialog dialog = (PasswordLocalDialog) target;
        Objects.requireNonNull(dialog);
        return new PasswordLocalDialogInjector(dialog);
      }
    }

    /**
     * Standard three-field dialog pattern for the location info dialog.
     */
    public final class LocationInfoDialogInjector implements AndroidInjector {

      public LocationInfoDialogInjector(LocationInfoDialog dialog) {
      }

      @Override
      public void inject(Object target) {
        BaseDialogFragment baseDialog = (LocationInfoDialog) target;
        baseDialog.androidInjector = ScreenSubcomponent.this.injectorMap();
        baseDialog.modelFactory = ScreenSubcomponent.this.dialogProvider.get();
        baseDialog.viewModelFactory = AppComponent.this.dialogRegistryProvider.get();
      }
    }

    /**
     * Rejects null and non-matching targets, then returns a new injector.
     */
    public final class LocationInfoDialogInjectorFactory implements AndroidInjector.Factory {

      public LocationInfoDialogInjectorFactory(AccessMarker marker) {
      }

      @Override
      public AndroidInjector create(Object target) {
        LocationInfoDialog dialog = (LocationInfoDialog) target;
        Objects.requireNonNull(dialog);
        return new LocationInfoDialogInjector(dialog);
      }
    }

    /**
     * Same three dialog fields as the info dialog above, with no extra binding.
     */
    public final class LocationConfirmationDialogInjector implements AndroidInjector {

      public LocationConfirmationDialogInjector(LocationConfirmationDialog dialog) {
      }

      @Override
      public void inject(Object target) {
        BaseDialogFragment baseDialog = (LocationConfirmationDialog) target;
        baseDialog.androidInjector = ScreenSubcomponent.this.injectorMap();
        baseDialog.modelFactory = ScreenSubcomponent.this.dialogProvider.get();
        baseDialog.viewModelFactory = AppComponent.this.dialogRegistryProvider.get();
      }
    }

    /**
     * Follows the shared factory sequence; the marker parameter is unused.
     */
    public final class LocationConfirmationDialogInjectorFactory implements AndroidInjector.Factory {

      public LocationConfirmationDialogInjectorFactory(AccessMarker marker) {
      }

      @Override
      public AndroidInjector create(Object target) {
        LocationConfirmationDialog dialog = (LocationConfirmationDialog) target;
        Objects.requireNonNull(dialog);
        return new LocationConfirmationDialogInjector(dialog);
      }
    }

    /**
     * Two BaseFragment fields only; the old and new location fragments are injected identically.
     */
    public final class LocationOauthNewFragmentInjector implements AndroidInjector {

      public LocationOauthNewFragmentInjector(LocationOauthNewFragment fragment) {
      }

      @Override
      public void inject(Object target) {
        BaseFragment baseFragment = (LocationOauthNewFragment) target;
        baseFragment.androidInjector = ScreenSubcomponent.this.injectorMap();
        baseFragment.modelFactory = ScreenSubcomponent.this.dialogProvider.get();
      }
    }

    /**
     * Returns a new LocationOauthNewFragmentInjector after the cast and null check.
     */
    public final class LocationOauthNewFragmentInjectorFactory implements AndroidInjector.Factory {

      public LocationOauthNewFragmentInjectorFactory(AccessMarker marker) {
      }

      @Override
      public AndroidInjector create(Object target) {
        LocationOauthNewFragment fragment = (LocationOauthNewFragment) target;
        Objects.requireNonNull(fragment);
        return new LocationOauthNewFragmentInjector(fragment);
      }
    }

    /**
     * Identical wiring to the new-flow injector above, through the same base type.
     */
    public final class LocationOauthOldFragmentInjector implements AndroidInjector {

      public LocationOauthOldFragmentInjector(LocationOauthOldFragment fragment) {
      }

      @Override
      public void inject(Object target) {
        BaseFragment baseFragment = (LocationOauthOldFragment) target;
        baseFragment.androidInjector = ScreenSubcomponent.this.injectorMap();
        baseFragment.modelFactory = ScreenSubcomponent.this.dialogProvider.get();
      }
    }

    /**
     * Same cast, null check and construct steps as its sibling factory.
     */
    public final class LocationOauthOldFragmentInjectorFactory implements AndroidInjector.Factory {

      public LocationOauthOldFragmentInjectorFactory(AccessMarker marker) {
      }

      @Override
      public AndroidInjector create(Object target) {
        LocationOauthOldFragment fragment = (LocationOauthOldFragment) target;
        Objects.requireNonNull(fragment);
        return new LocationOauthOldFragmentInjector(fragment);
      }
    }

    /**
     * Two-field BaseFragment injection for location selection.
     */
    public final class LocationSelectFragmentInjector implements AndroidInjector {

      public LocationSelectFragmentInjector(LocationSelectFragment fragment) {
      }

      @Override
      public void inject(Object target) {
        BaseFragment baseFragment = (LocationSelectFragment) target;
        baseFragment.androidInjector = ScreenSubcomponent.this.injectorMap();
        baseFragment.modelFactory = ScreenSubcomponent.this.dialogProvider.get();
      }
    }

    /**
     * A null or non-matching target makes create throw before any injector is built.
     */
    public final class LocationSelectFragmentInjectorFactory implements AndroidInjector.Factory {

      public LocationSelectFragmentInjectorFactory(AccessMarker marker) {
      }

      @Override
      public AndroidInjector create(Object target) {
        LocationSelectFragment fragment = (LocationSelectFragment) target;
        Objects.requireNonNull(fragment);
        return new LocationSelectFragmentInjector(fragment);
      }
    }

    /**
     * Two-field BaseFragment injection; inject re-reads both values on every call.
     */
    public final class DisconnectOauthFragmentInjector implements AndroidInjector {

      public DisconnectOauthFragmentInjector(DisconnectOauthFragment fragment) {
      }

      @Override
      public void inject(Object target) {
        BaseFragment baseFragment = (DisconnectOauthFragment) target;
        baseFragment.androidInjector = ScreenSubcomponent.this.injectorMap();
        baseFragment.modelFactory = ScreenSubcomponent.this.dialogProvider.get();
      }
    }
  }
}

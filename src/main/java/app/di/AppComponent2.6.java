/*
 * Builds the objects that fill the dependency fields of an activity, a messaging service and many
 * fragments and dialogs, reading each value from provider fields at the moment of injection. A
 * factory casts the incoming instance, rejects null with Objects.requireNonNull and returns a new
 * injector; the injector's a(Object) casts the instance again and assigns its fields through get()
 * calls. Injectors nested in ComponentMapProvider read that class's contextProvider and
 * dispatchingInjector() and also the outer AppComponent2 provider fields. No value is cached here,
 * so every provider field an injector reads must already be assigned when a(Object) runs.
 */
package app.di;

import account.SessionManager;
import app.dialog.BaseBottomSheetFragment;
import app.dialog.BaseDialogFragment;
import app.dialog.BasePreferenceFragment;
import app.client.vault.android.common.events.EventDispatcher;
import app.client.vault.android.common.local.storage.LocalStore;
import app.client.vault.android.di.multibinding.DialogCoordinator;
import app.di.multibinding.ViewModelFactoryMap;
import app.home.flow.BaseFragment;
import app.client.vault.android.ui.home.entries.list.EntryListManager;
import app.client.vault.android.ui.home.preferences.PreferencesRepository;
import app.client.vault.android.ui.home.preferences.PreferencesStore;
import app.home.unlock.CoolDownDialogFragment;
import app.home.unlock.UnlockFragment;
import app.client.vault.android.ui.home.vault.cards.CardRepository;
import app.client.vault.android.ui.home.vault.entries.EntryRepository;
import app.client.vault.android.ui.home.vault.items.browse.BrowseRepository;
import app.client.vault.android.ui.launch.flow.LaunchCoordinator;
import app.client.vault.android.ui.launch.flow.LaunchState;
import com.quabezo.cyclonispasswordmanager.android.application.account.ApplicationDataProvider;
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
import java.util.Objects;

// Dependency graph of the application: builds the member injectors for the
// activities, services and screens it hands out.
public final class AppComponent2 implements p.a.a {
  /**
   * Created while the component itself is being constructed, receiving the still-initialising
   * component as its argument; it is the only AppComponent2 provider field given a value in its
   * declaration.
   */
  public q.a.a<Object> applicationBuilderProvider = new ApplicationBuilderProvider(this);
  /**
   * Typed for SessionManager, so ApplicationMessagingServiceInjector calls get() on it directly
   * with no cast; until it is assigned it is null and that injection fails with
   * NullPointerException.
   */
  public q.a.a<SessionManager> dataProvider;
  public q.a.a<LocalStore> localStoreProvider;
  public q.a.a<EntryListManager> entryListManagerProvider;
  public q.a.a<EventDispatcher> eventDispatcherProvider;
  public q.a.a<PreferencesRepository> preferencesRepositoryProvider;
  public q.a.a<PreferencesStore> preferencesStoreProvider;
  public q.a.a<CardRepository> cardRepositoryProvider;
  public q.a.a<EntryRepository> entryRepositoryProvider;
  public q.a.a<BrowseRepository> browseRepositoryProvider;
  /**
   * Source of dialogCoordinator for the dialog injectors in ComponentMapProvider; they reach it
   * through AppComponent2.this because they are inner classes of an inner class.
   */
  public q.a.a<DialogCoordinator> dialogCoordinatorProvider;
  public q.a.a<LaunchCoordinator> launchCoordinatorProvider;
  public q.a.a<LaunchState> launchStateProvider;
  /**
   * Declared with a wildcard element type, so this field and the six below are read only through
   * provide(), which lets the value be assigned to a typed target field without a cast at the call
   * site.
   */
  public q.a.a<?> accountManagerProvider;
  public q.a.a<?> accountStoreProvider;
  public q.a.a<?> cpmApiProvider;
  public q.a.a<?> documentFormatterProvider;
  public q.a.a<?> biometricManagerProvider;
  public q.a.a<?> updateCheckerProvider;
  public q.a.a<?> passwordPolicyProvider;

  /**
   * Casts provider.get() to whatever type the caller's assignment target demands. Because of
   * erasure the cast here is unchecked, so a wrong value surfaces as ClassCastException at the
   * assignment, e.g. when storing into service.cpmApi, not inside this method. A null provider
   * throws NullPointerException on get().
   */
  @SuppressWarnings("unchecked")
  private static <T> T provide(q.a.a<?> provider) {
    return (T) provider.get();
  }

  /**
   * Makes the per-activity object for AccessActivity; the token is accepted only to construct the
   * factory and is not kept.
   */
  public final class AccessActivityInjectorFactory implements p.a.a.a_2 {
    public AccessActivityInjectorFactory(ConstructorToken token) {
    }

    @Override
    public p.a.a a(Object instance) {
      // The cast runs before the null check, so an object of another class throws
      // ClassCastException, while null passes the cast and then fails requireNonNull with
      // NullPointerException.
      AccessActivity activity = (AccessActivity) instance;
      Objects.requireNonNull(activity);
      // A new AccessActivitySubcomponent is returned on every call, built from the checked
      // activity and a null second argument.
      return new AccessActivitySubcomponent(activity, null);
    }
  }

  public final class ApplicationDataProviderInjector implements p.a.a {
    public ApplicationDataProviderInjector(ApplicationDataProvider provider) {
    }

    @Override
    public void a(Object instance) {
      ApplicationDataProvider provider = (ApplicationDataProvider) instance;
    }
  }

  /**
   * The service passed to the constructor is not kept; fields are written into whatever instance
   * is later given to a(Object).
   */
  public final class ApplicationMessagingServiceInjector implements p.a.a {
    public ApplicationMessagingServiceInjector(ApplicationMessagingService service) {
    }

    @Override
    public void a(Object instance) {
      ApplicationMessagingService service = (ApplicationMessagingService) instance;
      // Fields are assigned one after another, so if a later get() throws, the fields set before
      // it stay set and the service is left partly injected. Three values come through provide()
      // from wildcard providers; sessionManager is read from the typed dataProvider.
      service.accountManager = AppComponent2.provide(AppComponent2.this.accountManagerProvider);
      service.sessionManager = AppComponent2.this.dataProvider.get();
      service.accountStore = AppComponent2.provide(AppComponent2.this.accountStoreProvider);
      service.cpmApi = AppComponent2.provide(AppComponent2.this.cpmApiProvider);
    }
  }

  /**
   * Inner class of AppComponent2, so an instance exists only with an enclosing component, and its
   * nested injectors can read both contextProvider here and the outer provider fields.
   */
  public final class ComponentMapProvider implements p.a.a {
    /**
     * Each of these nine providers receives this ComponentMapProvider while it is still being
     * constructed, as field initialisers run in declaration order before contextProvider can be
     * assigned.
     */
    public q.a.a<Object> aboutFragmentFactoryProvider = new AboutFragmentFactoryProvider(this);
    public q.a.a<Object> aboutLicensesFragmentProvider = new AboutLicensesFragmentProvider(this);
    public q.a.a<Object> cardAddressProvider = new CardAddressProvider(this);
    public q.a.a<Object> databaseProvider = new DatabaseProvider(this);
    public q.a.a<Object> driversLicenseProvider = new DriversLicenseProvider(this);
    public q.a.a<Object> biometricsProvider = new BiometricsProvider(this);
    public q.a.a<Object> generatorComplexityProvider = new GeneratorComplexityProvider(this);
    public q.a.a<Object> sharedDialogProvider = new SharedDialogProvider(this);
    public q.a.a<Object> networkErrorDialogProvider = new NetworkErrorDialogProvider(this);
    /**
     * Supplies viewModelFactory to every injector in this class, each of which calls get() on it
     * at injection time; it has no initial value, so it must be assigned before any of them runs.
     */
    public q.a.a<ViewModelFactoryMap> contextProvider;

    public final class AboutLicensesFragmentInjector implements p.a.a {
      public AboutLicensesFragmentInjector(AboutLicensesFragment fragment) {
      }

      @Override
      public void a(Object instance) {
        // The cast checks for the concrete fragment class, but the variable is BaseFragment, so
        // only the two base fields are written: androidInjector from dispatchingInjector() and
        // viewModelFactory from contextProvider.
        BaseFragment fragment = (AboutLicensesFragment) instance;
        fragment.androidInjector = ComponentMapProvider.this.dispatchingInjector();
        fragment.viewModelFactory = ComponentMapProvider.this.contextProvider.get();
      }
    }

    public final class AboutFragmentInjector implements p.a.a {
      public AboutFragmentInjector(AboutFragment fragment) {
      }

      @Override
      public void a(Object instance) {
        // Same two-field injection as AboutLicensesFragmentInjector; androidInjector is set before
        // viewModelFactory, so a failure in contextProvider.get() leaves androidInjector already
        // assigned.
        BaseFragment fragment = (AboutFragment) instance;
        fragment.androidInjector = ComponentMapProvider.this.dispatchingInjector();
        fragment.viewModelFactory = ComponentMapProvider.this.contextProvider.get();
      }
    }

    /**
     * Pattern shared by every factory below: the token is ignored, the instance is cast and
     * null-checked, and a new injector is returned on every call. The injector does not store the
     * fragment, so the caller has to pass the same object again to a(Object) for fields to be set.
     */
    public final class AboutFragmentInjectorFactory implements p.a.a.a_2 {
      public AboutFragmentInjectorFactory(ConstructorToken token) {
      }

      @Override
      public p.a.a a(Object instance) {
        AboutFragment fragment = (AboutFragment) instance;
        Objects.requireNonNull(fragment);
        return new AboutFragmentInjector(fragment);
      }
    }

    public final class CardAddressDialogInjector implements p.a.a {
      public CardAddressDialogInjector(CardAddressDialog dialog) {
      }

      @Override
      public void a(Object instance) {
        // Dialogs stored as BaseDialogFragment receive a third field, dialogCoordinator, read from
        // the outer component on each injection.
        BaseDialogFragment dialog = (CardAddressDialog) instance;
        dialog.androidInjector = ComponentMapProvider.this.dispatchingInjector();
        dialog.viewModelFactory = ComponentMapProvider.this.contextProvider.get();
        dialog.dialogCoordinator = AppComponent2.this.dialogCoordinatorProvider.get();
      }
    }

    public final class DriversLicenseViewFragmentInjector implements p.a.a {
      public DriversLicenseViewFragmentInjector(DriversLicenseViewFragment fragment) {
      }

      @Override
      public void a(Object instance) {
        // Kept as the concrete class because, besides the two base fields, it receives
        // documentFormatter through provide().
        DriversLicenseViewFragment fragment = (DriversLicenseViewFragment) instance;
        fragment.androidInjector = ComponentMapProvider.this.dispatchingInjector();
        fragment.viewModelFactory = ComponentMapProvider.this.contextProvider.get();
        fragment.documentFormatter = AppComponent2.provide(AppComponent2.this.documentFormatterProvider);
      }
    }

    public final class DriversLicenseViewFragmentInjectorFactory implements p.a.a.a_2 {
      public DriversLicenseViewFragmentInjectorFactory(ConstructorToken token) {
      }

      @Override
      public p.a.a a(Object instance) {
        DriversLicenseViewFragment fragment = (DriversLicenseViewFragment) instance;
        Objects.requireNonNull(fragment);
        return new DriversLicenseViewFragmentInjector(fragment);
      }
    }

    public final class GeneratorComplexityDialogInjectorFactory implements p.a.a.a_2 {
      public GeneratorComplexityDialogInjectorFactory(ConstructorToken token) {
      }

      @Override
      public p.a.a a(Object instance) {
        // Follows the same cast, null check and new-injector sequence as the other factories.
        GeneratorComplexityDialog dialog = (GeneratorComplexityDialog) instance;
        Objects.requireNonNull(dialog);
        return new GeneratorComplexityDialogInjector(dialog);
      }
    }

    public final class CoolDownDialogFragmentInjector implements p.a.a {
      public CoolDownDialogFragmentInjector(CoolDownDialogFragment dialog) {
      }

      @Override
      public void a(Object instance) {
        // Same three fields as CardAddressDialogInjector: androidInjector, viewModelFactory, then
        // dialogCoordinator.
        BaseDialogFragment dialog = (CoolDownDialogFragment) instance;
        dialog.androidInjector = ComponentMapProvider.this.dispatchingInjector();
        dialog.viewModelFactory = ComponentMapProvider.this.contextProvider.get();
        dialog.dialogCoordinator = AppComponent2.this.dialogCoordinatorProvider.get();
      }
    }

    public final class CoolDownDialogFragmentInjectorFactory implements p.a.a.a_2 {
      public CoolDownDialogFragmentInjectorFactory(ConstructorToken token) {
      }

      @Override
      public p.a.a a(Object instance) {
        CoolDownDialogFragment dialog = (CoolDownDialogFragment) instance;
        Objects.requireNonNull(dialog);
        return new CoolDownDialogFragmentInjector(dialog);
      }
    }

    public final class UnlockFragmentInjector implements p.a.a {
      public UnlockFragmentInjector(UnlockFragment dialog) {
      }

      @Override
      public void a(Object instance) {
        // UnlockFragment is handled through a BaseDialogFragment variable, so it receives
        // dialogCoordinator like the dialogs do, not only the two fields the BaseFragment screens
        // get.
        BaseDialogFragment dialog = (UnlockFragment) instance;
        dialog.androidInjector = ComponentMapProvider.this.dispatchingInjector();
        dialog.viewModelFactory = ComponentMapProvider.this.contextProvider.get();
        dialog.dialogCoordinator = AppComponent2.this.dialogCoordinatorProvider.get();
      }
    }

    public final class UnlockFragmentInjectorFactory implements p.a.a.a_2 {
      public UnlockFragmentInjectorFactory(ConstructorToken token) {
      }

      @Override
      public p.a.a a(Object instance) {
        // A new UnlockFragmentInjector is made each call; repeated calls for the same fragment
        // produce separate injector objects.
        UnlockFragment dialog = (UnlockFragment) instance;
        Objects.requireNonNull(dialog);
        return new UnlockFragmentInjector(dialog);
      }
    }

    public final class TutorialBiometricsFragmentInjector implements p.a.a {
      public TutorialBiometricsFragmentInjector(TutorialBiometricsFragment fragment) {
      }

      @Override
      public void a(Object instance) {
        TutorialBiometricsFragment fragment = (TutorialBiometricsFragment) instance;
        fragment.androidInjector = ComponentMapProvider.this.dispatchingInjector();
        fragment.viewModelFactory = ComponentMapProvider.this.contextProvider.get();
        // Extra dependency for this tutorial screen: biometricManager comes from the wildcard
        // biometricManagerProvider via provide(), so a type mismatch fails on this assignment.
        fragment.biometricManager = AppComponent2.provide(AppComponent2.this.biometricManagerProvider);
      }
    }

    public final class TutorialBiometricsFragmentInjectorFactory implements p.a.a.a_2 {
      public TutorialBiometricsFragmentInjectorFactory(ConstructorToken token) {
      }

      @Override
      public p.a.a a(Object instance) {
        TutorialBiometricsFragment fragment = (TutorialBiometricsFragment) instance;
        Objects.requireNonNull(fragment);
        return new TutorialBiometricsFragmentInjector(fragment);
      }
    }

    public final class TutorialAutofillFrameworkFragmentInjector implements p.a.a {
      public TutorialAutofillFrameworkFragmentInjector(TutorialAutofillFrameworkFragment fragment) {
      }

      @Override
      public void a(Object instance) {
        // Two fields only; the autofill tutorial screens take nothing from the outer component.
        BaseFragment fragment = (TutorialAutofillFrameworkFragment) instance;
        fragment.androidInjector = ComponentMapProvider.this.dispatchingInjector();
        fragment.viewModelFactory = ComponentMapProvider.this.contextProvider.get();
      }
    }

    public final class TutorialAutofillFrameworkFragmentInjectorFactory implements p.a.a.a_2 {
      public TutorialAutofillFrameworkFragmentInjectorFactory(ConstructorToken token) {
      }

      @Override
      public p.a.a a(Object instance) {
        TutorialAutofillFrameworkFragment fragment = (TutorialAutofillFrameworkFragment) instance;
        Objects.requireNonNull(fragment);
        return new TutorialAutofillFrameworkFragmentInjector(fragment);
      }
    }

    public final class TutorialAutofillAccessibilityFragmentInjector implements p.a.a {
      public TutorialAutofillAccessibilityFragmentInjector(TutorialAutofillAccessibilityFragment fragment) {
      }

      @Override
      public void a(Object instance) {
        // Identical to the framework autofill injector apart from the concrete class checked by
        // the cast.
        BaseFragment fragment = (TutorialAutofillAccessibilityFragment) instance;
        fragment.androidInjector = ComponentMapProvider.this.dispatchingInjector();
        fragment.viewModelFactory = ComponentMapProvider.this.contextProvider.get();
      }
    }

    public final class TutorialAutofillAccessibilityFragmentInjectorFactory implements p.a.a.a_2 {
      public TutorialAutofillAccessibilityFragmentInjectorFactory(ConstructorToken token) {
      }

      @Override
      public p.a.a a(Object instance) {
        TutorialAutofillAccessibilityFragment fragment = (TutorialAutofillAccessibilityFragment) instance;
        Objects.requireNonNull(fragment);
        return new TutorialAutofillAccessibilityFragmentInjector(fragment);
      }
    }

    public final class SyncDialogInjector implements p.a.a {
      public SyncDialogInjector(SyncDialog dialog) {
      }

      @Override
      public void a(Object instance) {
        // Bottom-sheet dialogs go through BaseBottomSheetFragment, which receives androidInjector
        // and viewModelFactory here.
        BaseBottomSheetFragment dialog = (SyncDialog) instance;
        dialog.androidInjector = ComponentMapProvider.this.dispatchingInjector();
        dialog.viewModelFactory = ComponentMapProvider.this.contextProvider.get();
        // Requested but not stored on this dialog
        DialogCoordinator coordinator = AppComponent2.this.dialogCoordinatorProvider.get();
      }
    }

    public final class SyncDialogInjectorFactory implements p.a.a.a_2 {
      public SyncDialogInjectorFactory(ConstructorToken token) {
      }

      @Override
      public p.a.a a(Object instance) {
        // A null SyncDialog is rejected here, before any injector exists, so a(Object) never sees
        // it from this path.
        SyncDialog dialog = (SyncDialog) instance;
        Objects.requireNonNull(dialog);
        return new SyncDialogInjector(dialog);
      }
    }

    public final class NotificationsFragmentInjector implements p.a.a {
      public NotificationsFragmentInjector(NotificationsFragment fragment) {
      }

      @Override
      public void a(Object instance) {
        // Plain two-field screen injection through the BaseFragment variable.
        BaseFragment fragment = (NotificationsFragment) instance;
        fragment.androidInjector = ComponentMapProvider.this.dispatchingInjector();
        fragment.viewModelFactory = ComponentMapProvider.this.contextProvider.get();
      }
    }

    public final class NotificationsFragmentInjectorFactory implements p.a.a.a_2 {
      public NotificationsFragmentInjectorFactory(ConstructorToken token) {
      }

      @Override
      public p.a.a a(Object instance) {
        NotificationsFragment fragment = (NotificationsFragment) instance;
        Objects.requireNonNull(fragment);
        return new NotificationsFragmentInjector(fragment);
      }
    }

    public final class UpdateRequiredDialogInjector implements p.a.a {
      public UpdateRequiredDialogInjector(UpdateRequiredDialog dialog) {
      }

      @Override
      public void a(Object instance) {
        // Receives the most dependencies in this class: the two base fields, dialogCoordinator,
        // and updateChecker through provide(), in that order.
        UpdateRequiredDialog dialog = (UpdateRequiredDialog) instance;
        dialog.androidInjector = ComponentMapProvider.this.dispatchingInjector();
        dialog.viewModelFactory = ComponentMapProvider.this.contextProvider.get();
        dialog.dialogCoordinator = AppComponent2.this.dialogCoordinatorProvider.get();
        dialog.updateChecker = AppComponent2.provide(AppComponent2.this.updateCheckerProvider);
      }
    }

    public final class UpdateRequiredDialogInjectorFactory implements p.a.a.a_2 {
      public UpdateRequiredDialogInjectorFactory(ConstructorToken token) {
      }

      @Override
      public p.a.a a(Object instance) {
        UpdateRequiredDialog dialog = (UpdateRequiredDialog) instance;
        Objects.requireNonNull(dialog);
        return new UpdateRequiredDialogInjector(dialog);
      }
    }

    public final class NetworkErrorDialogInjector implements p.a.a {
      public NetworkErrorDialogInjector(NetworkErrorDialog dialog) {
      }

      @Override
      public void a(Object instance) {
        // Three-field dialog injection; dialogCoordinatorProvider must already be set on the outer
        // component or this throws NullPointerException.
        BaseDialogFragment dialog = (NetworkErrorDialog) instance;
        dialog.androidInjector = ComponentMapProvider.this.dispatchingInjector();
        dialog.viewModelFactory = ComponentMapProvider.this.contextProvider.get();
        dialog.dialogCoordinator = AppComponent2.this.dialogCoordinatorProvider.get();
      }
    }

    public final class NetworkErrorDialogInjectorFactory implements p.a.a.a_2 {
      public NetworkErrorDialogInjectorFactory(ConstructorToken token) {
      }

      @Override
      public p.a.a a(Object instance) {
        NetworkErrorDialog dialog = (NetworkErrorDialog) instance;
        Objects.requireNonNull(dialog);
        return new NetworkErrorDialogInjector(dialog);
      }
    }

    public final class SettingsFragmentInjector implements p.a.a {
      public SettingsFragmentInjector(SettingsFragment fragment) {
      }

      @Override
      public void a(Object instance) {
        // Preference screens go through BasePreferenceFragment, which is given androidInjector and
        // viewModelFactory.
        BasePreferenceFragment fragment = (SettingsFragment) instance;
        fragment.androidInjector = ComponentMapProvider.this.dispatchingInjector();
        fragment.viewModelFactory = ComponentMapProvider.this.contextProvider.get();
        // Requested but not stored on this fragment
        DialogCoordinator coordinator = AppComponent2.this.dialogCoordinatorProvider.get();
      }
    }

    public final class SettingsFragmentInjectorFactory implements p.a.a.a_2 {
      public SettingsFragmentInjectorFactory(ConstructorToken token) {
      }

      @Override
      public p.a.a a(Object instance) {
        SettingsFragment fragment = (SettingsFragment) instance;
        Objects.requireNonNull(fragment);
        return new SettingsFragmentInjector(fragment);
      }
    }

    public final class PasswordComplexityDialogInjector implements p.a.a {
      public PasswordComplexityDialogInjector(PasswordComplexityDialog dialog) {
      }

      @Override
      public void a(Object instance) {
        // Four fields, ending with passwordPolicy read through provide() from
        // passwordPolicyProvider.
        PasswordComplexityDialog dialog = (PasswordComplexityDialog) instance;
        dialog.androidInjector = ComponentMapProvider.this.dispatchingInjector();
        dialog.viewModelFactory = ComponentMapProvider.this.contextProvider.get();
        dialog.dialogCoordinator = AppComponent2.this.dialogCoordinatorProvider.get();
        dialog.passwordPolicy = AppComponent2.provide(AppComponent2.this.passwordPolicyProvider);
      }
    }

    public final class PasswordComplexityDialogInjectorFactory implements p.a.a.a_2 {
      public PasswordComplexityDialogInjectorFactory(ConstructorToken token) {
      }

      @Override
      public p.a.a a(Object instance) {
        PasswordComplexityDialog dialog = (PasswordComplexityDialog) instance;
        Objects.requireNonNull(dialog);
        return new PasswordComplexityDialogInjector(dialog);
      }
    }

    public final class PasswordOauthFragmentInjector implements p.a.a {
      public PasswordOauthFragmentInjector(PasswordOauthFragment fragment) {
      }

      @Override
      public void a(Object instance) {
        // Two-field injection for this password screen; it receives no dialogCoordinator.
        BaseFragment fragment = (PasswordOauthFragment) instance;
        fragment.androidInjector = ComponentMapProvider.this.dispatchingInjector();
        fragment.viewModelFactory = ComponentMapProvider.this.contextProvider.get();
      }
    }

    public final class PasswordOauthFragmentInjectorFactory implements p.a.a.a_2 {
      public PasswordOauthFragmentInjectorFactory(ConstructorToken token) {
      }

      @Override
      public p.a.a a(Object instance) {
        PasswordOauthFragment fragment = (PasswordOauthFragment) instance;
        Objects.requireNonNull(fragment);
        return new PasswordOauthFragmentInjector(fragment);
      }
    }

    public final class PasswordChangeFragmentInjector implements p.a.a {
      public PasswordChangeFragmentInjector(PasswordChangeFragment fragment) {
      }

      @Override
      public void a(Object instance) {
        // Same two fields as PasswordOauthFragmentInjector.
        BaseFragment fragment = (PasswordChangeFragment) instance;
        fragment.androidInjector = ComponentMapProvider.this.dispatchingInjector();
        fragment.viewModelFactory = ComponentMapProvider.this.contextProvider.get();
      }
    }

    public final class PasswordChangeFragmentInjectorFactory implements p.a.a.a_2 {
      public PasswordChangeFragmentInjectorFactory(ConstructorToken token) {
      }

      @Override
      public p.a.a a(Object instance) {
        PasswordChangeFragment fragment = (PasswordChangeFragment) instance;
        Objects.requireNonNull(fragment);
        return new PasswordChangeFragmentInjector(fragment);
      }
    }

    public final class PasswordLocalDialogInjector implements p.a.a {
      public PasswordLocalDialogInjector(PasswordLocalDialog dialog) {
      }

      @Override
      public void a(Object instance) {
        // Unlike the password fragments above, this dialog also receives dialogCoordinator.
        BaseDialogFragment dialog = (PasswordLocalDialog) instance;
        dialog.androidInjector = ComponentMapProvider.this.dispatchingInjector();
        dialog.viewModelFactory = ComponentMapProvider.this.contextProvider.get();
        dialog.dialogCoordinator = AppComponent2.this.dialogCoordinatorProvider.get();
      }
    }

    public final class PasswordLocalDialogInjectorFactory implements p.a.a.a_2 {
      public PasswordLocalDialogInjectorFactory(ConstructorToken token) {
      }

      @Override
      public p.a.a a(Object instance) {
        PasswordLocalDialog dialog = (PasswordLocalDialog) instance;
        Objects.requireNonNull(dialog);
        return new PasswordLocalDialogInjector(dialog);
      }
    }

    public final class LocationInfoDialogInjector implements p.a.a {
      public LocationInfoDialogInjector(LocationInfoDialog dialog) {
      }

      @Override
      public void a(Object instance) {
        // Three-field dialog injection, matching LocationConfirmationDialogInjector below.
        BaseDialogFragment dialog = (LocationInfoDialog) instance;
        dialog.androidInjector = ComponentMapProvider.this.dispatchingInjector();
        dialog.viewModelFactory = ComponentMapProvider.this.contextProvider.get();
        dialog.dialogCoordinator = AppComponent2.this.dialogCoordinatorProvider.get();
      }
    }

    public final class LocationInfoDialogInjectorFactory implements p.a.a.a_2 {
      public LocationInfoDialogInjectorFactory(ConstructorToken token) {
      }

      @Override
      public p.a.a a(Object instance) {
        LocationInfoDialog dialog = (LocationInfoDialog) instance;
        Objects.requireNonNull(dialog);
        return new LocationInfoDialogInjector(dialog);
      }
    }

    public final class LocationConfirmationDialogInjector implements p.a.a {
      public LocationConfirmationDialogInjector(LocationConfirmationDialog dialog) {
      }

      @Override
      public void a(Object instance) {
        // Same three assignments as LocationInfoDialogInjector.
        BaseDialogFragment dialog = (LocationConfirmationDialog) instance;
        dialog.androidInjector = ComponentMapProvider.this.dispatchingInjector();
        dialog.viewModelFactory = ComponentMapProvider.this.contextProvider.get();
        dialog.dialogCoordinator = AppComponent2.this.dialogCoordinatorProvider.get();
      }
    }

    public final class LocationConfirmationDialogInjectorFactory implements p.a.a.a_2 {
      public LocationConfirmationDialogInjectorFactory(ConstructorToken token) {
      }

      @Override
      public p.a.a a(Object instance) {
        LocationConfirmationDialog dialog = (LocationConfirmationDialog) instance;
        Objects.requireNonNull(dialog);
        return new LocationConfirmationDialogInjector(dialog);
      }
    }

    public final class LocationOauthNewFragmentInjector implements p.a.a {
      public LocationOauthNewFragmentInjector(LocationOauthNewFragment fragment) {
      }

      @Override
      public void a(Object instance) {
        // The location screens below that are fragments take only the two base fields.
        BaseFragment fragment = (LocationOauthNewFragment) instance;
        fragment.androidInjector = ComponentMapProvider.this.dispatchingInjector();
        fragment.viewModelFactory = ComponentMapProvider.this.contextProvider.get();
      }
    }

    public final class LocationOauthNewFragmentInjectorFactory implements p.a.a.a_2 {
      public LocationOauthNewFragmentInjectorFactory(ConstructorToken token) {
      }

      @Override
      public p.a.a a(Object instance) {
        LocationOauthNewFragment fragment = (LocationOauthNewFragment) instance;
        Objects.requireNonNull(fragment);
        return new LocationOauthNewFragmentInjector(fragment);
      }
    }

    public final class LocationOauthOldFragmentInjector implements p.a.a {
      public LocationOauthOldFragmentInjector(LocationOauthOldFragment fragment) {
      }

      @Override
      public void a(Object instance) {
        // Two-field injection, the same as LocationOauthNewFragmentInjector.
        BaseFragment fragment = (LocationOauthOldFragment) instance;
        fragment.androidInjector = ComponentMapProvider.this.dispatchingInjector();
        fragment.viewModelFactory = ComponentMapProvider.this.contextProvider.get();
      }
    }

    public final class LocationOauthOldFragmentInjectorFactory implements p.a.a.a_2 {
      public LocationOauthOldFragmentInjectorFactory(ConstructorToken token) {
      }

      @Override
      public p.a.a a(Object instance) {
        LocationOauthOldFragment fragment = (LocationOauthOldFragment) instance;
        Objects.requireNonNull(fragment);
        return new LocationOauthOldFragmentInjector(fragment);
      }
    }

    public final class LocationSelectFragmentInjector implements p.a.a {
      public LocationSelectFragmentInjector(LocationSelectFragment fragment) {
      }

      @Override
      public void a(Object instance) {
        // Two-field injection through BaseFragment.
        BaseFragment fragment = (LocationSelectFragment) instance;
        fragment.androidInjector = ComponentMapProvider.this.dispatchingInjector();
        fragment.viewModelFactory = ComponentMapProvider.this.contextProvider.get();
      }
    }

    public final class LocationSelectFragmentInjectorFactory implements p.a.a.a_2 {
      public LocationSelectFragmentInjectorFactory(ConstructorToken token) {
      }

      @Override
      public p.a.a a(Object instance) {
        LocationSelectFragment fragment = (LocationSelectFragment) instance;
        Objects.requireNonNull(fragment);
        return new LocationSelectFragmentInjector(fragment);
      }
    }

    public final class DisconnectOauthFragmentInjector implements p.a.a {
      public DisconnectOauthFragmentInjector(DisconnectOauthFragment fragment) {
      }

      @Override
      public void a(Object instance) {
        // Two fields; it reads no outer provider, so only contextProvider needs to be assigned for
        // this injection to succeed.
        BaseFragment fragment = (DisconnectOauthFragment) instance;
        fragment.androidInjector = ComponentMapProvider.this.dispatchingInjector();
        fragment.viewModelFactory = ComponentMapProvider.this.contextProvider.get();
      }
    }

    public final class DisconnectOauthFragmentInjectorFactory implements p.a.a.a_2 {
      public DisconnectOauthFragmentInjectorFactory(ConstructorToken token) {
      }

      @Override
      public p.a.a a(Object instance) {
        // Last factory here; like the others it checks the class and null before creating the
        // injector.
        DisconnectOauthFragment fragment = (DisconnectOauthFragment) instance;
        Objects.requireNonNull(fragment);
        return new DisconnectOauthFragmentInjector(fragment);
      }
    }
  }
}

/*
 * Builds the Dagger-Android injection graph for the app's activities, services, fragments and
 * dialogs. Each Factory class casts the object it receives, rejects null and returns an injector
 * or subcomponent for that type. Subcomponents that serve a screen build a map from view-model
 * classes to their factory providers in their constructor and wrap it, with the outer component's
 * injectorMapProvider, into a ViewModelFactoryMap provider. Their inject methods then copy values
 * from those providers, and from the outer component's shared providers such as
 * dialogMembersProvider and sessionManager, into the target's fields. The outer providers must be
 * assigned before any subcomponent is constructed or any inject runs.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import account.SessionManager;
import account.SessionManagerImpl;
import app.dialog.BaseActivity;
import app.dialog.BaseDialogFragment;
import app.lock.LicenseGate;
import app.lock.SyncController;
import app.di.multibinding.AssistedFactory;
import app.di.multibinding.ViewModelFactoryImpl;
import app.di.multibinding.ViewModelFactoryMap;
import app.action.login.LoginViewModel;
import app.screens.access.login.LoginViewModelFactory;
import access.registration.injection.RegistrationViewModel;
import access.registration.injection.RegistrationViewModelFactory;
import app.clipboard.SurveyViewModel;
import app.clipboard.SurveyViewModelFactory;
import app.username.check.UsernameViewModel;
import app.username.check.UsernameViewModelFactory;
import app.home.flow.BaseFragment;
import app.lock.SyncStatusListener;
import app.screens.home.lists.VaultListsCache;
import app.screens.home.lists.VaultListsDataSource;
import app.vault.lists.VaultListsRepository;
import app.location.flow.LocationViewModel;
import app.location.flow.LocationViewModelFactory;
import app.settings.password.PasswordViewModel;
import app.screens.home.settings.password.PasswordViewModelFactory;
import app.vault.details.ConfirmModificationDialog;
import app.vault.details.DeleteConfirmDialog;
import app.country.dialog.DocumentCollectionViewModel;
import app.screens.home.vault.document.DocumentCollectionViewModelFactory;
import app.vault.login.LoginCollectionViewModel;
import app.screens.home.vault.login.LoginCollectionViewModelFactory;
import app.home.privatenote.NoteCollectionViewModel;
import app.screens.home.vault.note.NoteCollectionViewModelFactory;
import app.ui.cardform.PaymentCollectionViewModel;
import app.screens.home.vault.payment.PaymentCollectionViewModelFactory;
import app.profile.edit.ProfileCollectionViewModel;
import app.screens.home.vault.profile.ProfileCollectionViewModelFactory;
import app.vault.factory.SearchViewModel;
import app.screens.home.vault.search.SearchViewModelFactory;
import app.vault.selection.viewmodel.VaultSharingViewModel;
import app.welcome.WelcomeScreen;
import com.quabezo.cyclonispasswordmanager.android.application.account.ApplicationDataProvider;
import com.quabezo.cyclonispasswordmanager.android.application.messaging.ApplicationMessagingService;
import com.quabezo.cyclonispasswordmanager.android.application.sync.ApplicationSyncService;
import com.quabezo.cyclonispasswordmanager.android.application.vault.UpdateCacheService;
import com.quabezo.cyclonispasswordmanager.android.autofill.accessibility.AutofillAccessibilityService;
import com.quabezo.cyclonispasswordmanager.android.autofill.definitions.DefinitionsUpdateService;
import com.quabezo.cyclonispasswordmanager.android.autofill.unlock.AutofillUnlockActivity;
import com.quabezo.cyclonispasswordmanager.android.screens.access.AccessActivity;
import com.quabezo.cyclonispasswordmanager.android.screens.callback.CallbackActivity;
import com.quabezo.cyclonispasswordmanager.android.screens.error.UpdateErrorActivity;
import com.quabezo.cyclonispasswordmanager.android.screens.home.HomeActivity;
import com.quabezo.cyclonispasswordmanager.android.screens.home.categories.CategoriesFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.about.AboutFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.about.AboutLicensesFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.disconnect.DisconnectFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.core.details.DeleteDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.core.details.DiscardDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.generator.GeneratorFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.payment.creditcard.CardExpirationDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.welcome.WelcomeActivity;
import com.quabezo.cyclonispasswordmanager.android.screens.welcome.WelcomeFragment;
import common.collect.CollectionHelpers;
import common.outline.Outlines;

import dagger.android.AndroidInjector;
import javax.inject.Provider;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

// Wires the dependency graph of the app: injector factories and subcomponents for its
// activities, services, fragments and dialogs.
public final class AppComponent2 implements AndroidInjector {
  /**
   * Each of these three providers is built with the outer component itself, so it can reach this
   * component's other fields; buildInjectorMap in WelcomeComponent registers them under
   * ApplicationDataProvider, AccessActivity and ApplicationSyncService.
   */
  public Provider<Object> applicationDataProvider = new ApplicationDataProviderInjectorProvider(this);
  public Provider<Object> accessActivity = new AccessActivityInjectorProvider(this);
  /**
   * Despite its name, this provider is the one registered for ApplicationSyncService in the
   * welcome injector map.
   */
  public Provider<Object> accountFactory = new ApplicationSyncServiceInjectorProvider(this);
  /**
   * The shared providers below have no initializer here; code that calls get() on them, such as
   * sessionManager in CallbackComponent.inject, needs them assigned first or it fails with a
   * NullPointerException.
   */
  public Provider<SessionManagerImpl> sessionManagerImpl;
  public Provider<SessionManager> sessionManager;
  public Provider<SyncController> syncController;
  public Provider<LicenseGate> licenseGate;
  public Provider<VaultListsRepository> vaultListsRepository;
  public Provider<VaultListsDataSource> vaultListsDataSource;
  public Provider<VaultListsCache> vaultListsCache;
  public Provider<SyncStatusListener> syncStatusListener;
  public Provider<VaultSharingViewModel> vaultSharingViewModel;
  /**
   * Read by CallbackComponent, WelcomeComponent and every dialog injector under
   * ComponentMapProvider to fill their viewModelFactory field, so all of them draw from this one
   * provider.
   */
  public Provider<ViewModelFactoryImpl> dialogMembersProvider;

  /**
   * Creates the AccessComponent injector for an AccessActivity; the token argument is accepted and
   * ignored, and AccessComponent receives null in its place.
   */
  public final class AccessActivityInjectorFactory implements AndroidInjector.Factory  {
    public AccessActivityInjectorFactory(ComponentToken token) {
    }

    @Override
    public AndroidInjector create(Object type) {
      // A non-AccessActivity argument fails here with ClassCastException, while null passes the
      // cast and is stopped by the check below.
      AccessActivity instance = (AccessActivity)type;
      Objects.requireNonNull(instance);
      return new AccessComponent(instance, null);
    }
  }

  /**
   * Same cast-and-check pattern as the AccessActivity factory, producing an
   * AutofillUnlockSubcomponent with a null token.
   */
  public final class AutofillUnlockActivityInjectorFactory implements AndroidInjector.Factory  {
    public AutofillUnlockActivityInjectorFactory(ComponentToken token) {
    }

    @Override
    public AndroidInjector create(Object type) {
      AutofillUnlockActivity instance = (AutofillUnlockActivity)type;
      Objects.requireNonNull(instance);
      return new AutofillUnlockSubcomponent(instance, null);
    }
  }

  /**
   * Produces a DefinitionsUpdateServiceInjector; a null service is rejected before the injector is
   * created.
   */
  public final class DefinitionsUpdateServiceFactory implements AndroidInjector.Factory  {

    public DefinitionsUpdateServiceFactory(ComponentToken token) {
    }

    @Override
    public AndroidInjector create(Object type) {
      DefinitionsUpdateService instance = (DefinitionsUpdateService)type;
      Objects.requireNonNull(instance);
      return new DefinitionsUpdateServiceInjector(instance);
    }
  }

  /**
   * Injects a DefinitionsUpdateService; the constructor argument is not kept, so the service to
   * fill is the one passed to inject.
   */
  public final class DefinitionsUpdateServiceInjector implements AndroidInjector {

    public DefinitionsUpdateServiceInjector(DefinitionsUpdateService service) {
    }

    @Override
    public void inject(Object type) {
      DefinitionsUpdateService instance = (DefinitionsUpdateService)type;
      // get() is called on every inject, so whether services share one processor depends on the
      // outer formDetectorProvider.
      instance.definitionsUpdateProcessor = AppComponent2.this.formDetectorProvider.get();
    }

  }

  /**
   * Subcomponent for CallbackActivity: its constructor fixes the view-model factories once, and
   * inject reuses them on each call.
   */
  public final class CallbackComponent implements AndroidInjector {
    /**
     * Holds the class-to-factory map built in the constructor; it is also the source from which
     * callbackViewModelFactory is created.
     */
    public Provider<Map<Class<? extends ViewModel>, AssistedFactory<? extends ViewModel>>>
        callbackInjectorMap;
    /**
     * Provider of the activity's modelFactory, built on top of callbackInjectorMap.
     */
    public Provider<ViewModelFactoryMap> callbackViewModelFactory;

    /**
     * Every entry is added to the same builder.a_4 map, so insertion order is kept and a repeated
     * key would replace the earlier provider; the twelve keys here are distinct classes.
     */
    public CallbackComponent(CallbackActivity activity, ComponentToken token) {
      // Builds the map from view model classes to their factories for this screen.
      p.b.e.b builder = p.b.e.a(12);
      Provider<UsernameViewModelFactory> usernameFactory = AppComponent2.this.usernameViewModelFactoryProvider;
      LinkedHashMap usernameEntries = builder.a_4;
      // Rejects a provider that the outer component has not yet assigned, failing with the message
      // "provider" at construction rather than storing null in the map and failing later when a
      // view model is requested.
      Objects.requireNonNull(usernameFactory, "provider");
      usernameEntries.put(UsernameViewModel.class, usernameFactory);
      Provider<LoginViewModelFactory> loginFactory = AppComponent2.this.loginProvider;
      LinkedHashMap loginEntries = builder.a_4;
      Objects.requireNonNull(loginFactory, "provider");
      loginEntries.put(LoginViewModel.class, loginFactory);
      Provider<RegistrationViewModelFactory> registrationFactory = AppComponent2.this.registrationViewModelFactoryProvider;
      LinkedHashMap registrationEntries = builder.a_4;
      Objects.requireNonNull(registrationFactory, "provider");
      registrationEntries.put(RegistrationViewModel.class, registrationFactory);
      Provider<SurveyViewModelFactory> surveyFactory = AppComponent2.this.surveyViewModelFactoryProvider;
      LinkedHashMap surveyEntries = builder.a_4;
      Objects.requireNonNull(surveyFactory, "provider");
      surveyEntries.put(SurveyViewModel.class, surveyFactory);
      // The outer provider names do not match their keys (websiteEditFactoryProvider for
      // LoginCollectionViewModel and so on); the key class, not the provider name, decides which
      // view model the entry serves.
      Provider<LoginCollectionViewModelFactory> loginCollectionFactory = AppComponent2.this.websiteEditFactoryProvider;
      LinkedHashMap loginCollectionEntries = builder.a_4;
      Objects.requireNonNull(loginCollectionFactory, "provider");
      loginCollectionEntries.put(LoginCollectionViewModel.class, loginCollectionFactory);
      Provider<PaymentCollectionViewModelFactory> paymentCollectionFactory = AppComponent2.this.paymentCardViewModelFactoryProvider;
      LinkedHashMap paymentCollectionEntries = builder.a_4;
      Objects.requireNonNull(paymentCollectionFactory, "provider");
      paymentCollectionEntries.put(PaymentCollectionViewModel.class, paymentCollectionFactory);
      Provider<DocumentCollectionViewModelFactory> documentCollectionFactory = AppComponent2.this.identificationEditorFactoryProvider;
      LinkedHashMap documentCollectionEntries = builder.a_4;
      Objects.requireNonNull(documentCollectionFactory, "provider");
      documentCollectionEntries.put(DocumentCollectionViewModel.class, documentCollectionFactory);
      Provider<ProfileCollectionViewModelFactory> profileCollectionFactory = AppComponent2.this.savedStateViewModelFactoryProvider;
      LinkedHashMap profileCollectionEntries = builder.a_4;
      Objects.requireNonNull(profileCollectionFactory, "provider");
      profileCollectionEntries.put(ProfileCollectionViewModel.class, profileCollectionFactory);
      Provider<NoteCollectionViewModelFactory> noteCollectionFactory = AppComponent2.this.privateNoteViewModelFactoryProvider;
      LinkedHashMap noteCollectionEntries = builder.a_4;
      Objects.requireNonNull(noteCollectionFactory, "provider");
      noteCollectionEntries.put(NoteCollectionViewModel.class, noteCollectionFactory);
      Provider<SearchViewModelFactory> searchFactory = AppComponent2.this.sessionViewModelFactoryProvider;
      LinkedHashMap searchEntries = builder.a_4;
      Objects.requireNonNull(searchFactory, "provider");
      searchEntries.put(SearchViewModel.class, searchFactory);
      Provider<PasswordViewModelFactory> passwordFactory = AppComponent2.this.settingsViewModelFactoryProvider;
      LinkedHashMap passwordEntries = builder.a_4;
      Objects.requireNonNull(passwordFactory, "provider");
      passwordEntries.put(PasswordViewModel.class, passwordFactory);
      Provider<LocationViewModelFactory> locationFactory = AppComponent2.this.locationViewModelFactoryProvider;
      // The twelfth entry, LocationViewModel, goes through Outlines.putProviderAndBuild together
      // with the builder instead of the explicit check-and-put used for the first eleven; its
      // result is the finished map provider.
      p.b.e viewModelFactories = Outlines.putProviderAndBuild(locationFactory, "provider", builder.a_4, LocationViewModel.class, locationFactory, builder);
      this.callbackInjectorMap = viewModelFactories;
      // The ViewModelFactoryMap provider combines this screen's view-model map with the outer
      // injectorMapProvider, so the constructor must finish before inject reads it.
      callbackViewModelFactory = Outlines.createViewModelFactoryProvider(viewModelFactories, AppComponent2.this.injectorMapProvider);
    }

    /**
     * Fills four CallbackActivity fields; unlike WelcomeComponent, the android injector here comes
     * from the outer component's own buildInjectorMap, not a screen-specific one.
     */
    @Override
    public void inject(Object type) {
      CallbackActivity instance = (CallbackActivity)type;
      // A new map is built on each inject, so two injected activities get separate map objects.
      instance.androidInjector = AppComponent2.this.buildInjectorMap();
      // viewModelFactory and modelFactory are two different factories: the first is the shared
      // ViewModelFactoryImpl, the second this screen's map-backed ViewModelFactoryMap.
      instance.viewModelFactory = AppComponent2.this.dialogMembersProvider.get();
      instance.modelFactory = callbackViewModelFactory.get();
      // CallbackActivity is the only target in this file that receives the SessionManager.
      instance.session = AppComponent2.this.sessionManager.get();
    }
  }

  /**
   * Returns a fresh CallbackComponent per activity, so each one rebuilds the twelve-entry
   * view-model map.
   */
  public final class CallbackActivityInjectorFactory implements AndroidInjector.Factory  {
    public CallbackActivityInjectorFactory(ComponentToken token) {
    }

    @Override
    public AndroidInjector create(Object type) {
      CallbackActivity instance = (CallbackActivity)type;
      Objects.requireNonNull(instance);
      return new CallbackComponent(instance, null);
    }
  }

  /**
   * Creates a WelcomeComponent per WelcomeActivity after the cast and null check.
   */
  public final class WelcomeActivityFactory implements AndroidInjector.Factory  {
    public WelcomeActivityFactory(ComponentToken token) {
    }

    @Override
    public AndroidInjector create(Object type) {
      WelcomeActivity instance = (WelcomeActivity)type;
      Objects.requireNonNull(instance);
      return new WelcomeComponent(instance, null);
    }
  }

  /**
   * Subcomponent for WelcomeActivity that also acts as parent for WelcomeFragment, whose injector
   * is reachable only through this component's buildInjectorMap.
   */
  public final class WelcomeComponent implements AndroidInjector {
    public Provider<ViewModelFactoryMap> viewModelFactoryProvider;

    /**
     * The view-model map built in the constructor, with the same twelve entries as
     * CallbackComponent's.
     */
    public Provider<Map<Class<? extends ViewModel>, AssistedFactory<? extends ViewModel>>>
        viewModelInjectorMapProvider;
    /**
     * Set by its initializer before the constructor body runs, so buildInjectorMap can register it
     * for WelcomeFragment even though it receives this before construction finishes.
     */
    public Provider<Object> welcomeFragmentInjectorProvider = new WelcomeFragmentInjectorProvider(this);

    /**
     * Builds the same twelve-entry map in the same order as CallbackComponent, from the same outer
     * providers, so both screens resolve each view-model class to the same provider.
     */
    public WelcomeComponent(WelcomeActivity activity, ComponentToken token) {
      // Builds the map from view model classes to their factories for this screen.
      p.b.e.b builder = p.b.e.a(12);
      Provider<UsernameViewModelFactory> usernameFactory = AppComponent2.this.usernameViewModelFactoryProvider;
      LinkedHashMap usernameEntries = builder.a_4;
      Objects.requireNonNull(usernameFactory, "provider");
      usernameEntries.put(UsernameViewModel.class, usernameFactory);
      Provider<LoginViewModelFactory> loginFactory = AppComponent2.this.loginProvider;
      LinkedHashMap loginEntries = builder.a_4;
      Objects.requireNonNull(loginFactory, "provider");
      loginEntries.put(LoginViewModel.class, loginFactory);
      Provider<RegistrationViewModelFactory> registrationFactory = AppComponent2.this.registrationViewModelFactoryProvider;
      LinkedHashMap registrationEntries = builder.a_4;
      Objects.requireNonNull(registrationFactory, "provider");
      registrationEntries.put(RegistrationViewModel.class, registrationFactory);
      Provider<SurveyViewModelFactory> surveyFactory = AppComponent2.this.surveyViewModelFactoryProvider;
      LinkedHashMap surveyEntries = builder.a_4;
      Objects.requireNonNull(surveyFactory, "provider");
      surveyEntries.put(SurveyViewModel.class, surveyFactory);
      Provider<LoginCollectionViewModelFactory> loginCollectionFactory = AppComponent2.this.websiteEditFactoryProvider;
      LinkedHashMap loginCollectionEntries = builder.a_4;
      Objects.requireNonNull(loginCollectionFactory, "provider");
      loginCollectionEntries.put(LoginCollectionViewModel.class, loginCollectionFactory);
      Provider<PaymentCollectionViewModelFactory> paymentCollectionFactory = AppComponent2.this.paymentCardViewModelFactoryProvider;
      LinkedHashMap paymentCollectionEntries = builder.a_4;
      Objects.requireNonNull(paymentCollectionFactory, "provider");
      paymentCollectionEntries.put(PaymentCollectionViewModel.class, paymentCollectionFactory);
      Provider<DocumentCollectionViewModelFactory> documentCollectionFactory = AppComponent2.this.identificationEditorFactoryProvider;
      LinkedHashMap documentCollectionEntries = builder.a_4;
      Objects.requireNonNull(documentCollectionFactory, "provider");
      documentCollectionEntries.put(DocumentCollectionViewModel.class, documentCollectionFactory);
      Provider<ProfileCollectionViewModelFactory> profileCollectionFactory = AppComponent2.this.savedStateViewModelFactoryProvider;
      LinkedHashMap profileCollectionEntries = builder.a_4;
      Objects.requireNonNull(profileCollectionFactory, "provider");
      profileCollectionEntries.put(ProfileCollectionViewModel.class, profileCollectionFactory);
      Provider<NoteCollectionViewModelFactory> noteCollectionFactory = AppComponent2.this.privateNoteViewModelFactoryProvider;
      LinkedHashMap noteCollectionEntries = builder.a_4;
      Objects.requireNonNull(noteCollectionFactory, "provider");
      noteCollectionEntries.put(NoteCollectionViewModel.class, noteCollectionFactory);
      Provider<SearchViewModelFactory> searchFactory = AppComponent2.this.sessionViewModelFactoryProvider;
      LinkedHashMap searchEntries = builder.a_4;
      Objects.requireNonNull(searchFactory, "provider");
      searchEntries.put(SearchViewModel.class, searchFactory);
      Provider<PasswordViewModelFactory> passwordFactory = AppComponent2.this.settingsViewModelFactoryProvider;
      LinkedHashMap passwordEntries = builder.a_4;
      Objects.requireNonNull(passwordFactory, "provider");
      passwordEntries.put(PasswordViewModel.class, passwordFactory);
      Provider<LocationViewModelFactory> locationFactory = AppComponent2.this.locationViewModelFactoryProvider;
      p.b.e viewModelFactories = Outlines.putProviderAndBuild(locationFactory, "provider", builder.a_4, LocationViewModel.class, locationFactory, builder);
      viewModelInjectorMapProvider = viewModelFactories;
      // Must be set before inject, which calls get() on it.
      viewModelFactoryProvider = Outlines.createViewModelFactoryProvider(viewModelFactories, AppComponent2.this.injectorMapProvider);
    }

    /**
     * The cast to WelcomeActivity checks the type, while the fields written are those declared on
     * BaseActivity; unlike CallbackComponent no session is injected.
     */
    @Override
    public void inject(Object type) {
      BaseActivity instance = (WelcomeActivity)type;
      // Uses this component's map, which adds WelcomeFragment to the app-level entries, so
      // fragments attached to this activity can be injected.
      instance.androidInjector = buildInjectorMap();
      instance.viewModelFactory = AppComponent2.this.dialogMembersProvider.get();
      instance.modelFactory = viewModelFactoryProvider.get();
    }

    /**
     * Builds a new unmodifiable map of 14 class keys to injector providers on each call; 13 point
     * at outer-component providers and the last at this component's WelcomeFragment provider.
     */
    public final p.a.e<Object> buildInjectorMap() {
      Map map = CollectionHelpers.newMapWithExpectedSize(14);
      map.put(AutofillUnlockActivity.class, AppComponent2.this.autofillUnlockActivity);
      map.put(AutofillAccessibilityService.class, AppComponent2.this.autofillAccessibilityService);
      map.put(DefinitionsUpdateService.class, AppComponent2.this.definitionsUpdateFactory);
      map.put(ApplicationMessagingService.class, AppComponent2.this.applicationMessagingService);
      map.put(UpdateCacheService.class, AppComponent2.this.cacheServiceFactory);
      map.put(ApplicationDataProvider.class, AppComponent2.this.applicationDataProvider);
      map.put(AccessActivity.class, AppComponent2.this.accessActivity);
      map.put(CallbackActivity.class, AppComponent2.this.callbackActivity);
      // Keys are matched by class, so WelcomeActivity resolves to whatever storageProvider
      // supplies and HomeActivity to autofillAccessibilityServiceInjectorFactory, whatever the
      // field names suggest.
      map.put(WelcomeActivity.class, AppComponent2.this.storageProvider);
      map.put(HomeActivity.class, AppComponent2.this.autofillAccessibilityServiceInjectorFactory);
      map.put(ApplicationSyncService.class, AppComponent2.this.accountFactory);
      map.put(WelcomeScreen.class, AppComponent2.this.applicationMessagingServiceInjector);
      map.put(UpdateErrorActivity.class, AppComponent2.this.applicationMessagingServiceMembersInjector);
      // The only entry owned by this subcomponent rather than the outer one.
      map.put(WelcomeFragment.class, welcomeFragmentInjectorProvider);
      // Wrapping makes the result read-only to its receivers; with the 14 distinct keys above the
      // empty branch is not taken.
      Map classKeyedFactories = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
      // No injectors are keyed by string, so lookups rely only on the class-keyed map.
      Map stringKeyedFactories = Collections.emptyMap();
      return new p.a.e<>(classKeyedFactories, stringKeyedFactories);
    }

    /**
     * Injects a WelcomeFragment with an android injector taken from the enclosing
     * WelcomeComponent; the constructor argument is not kept.
     */
    public final class WelcomeFragmentInjector implements AndroidInjector {

      public WelcomeFragmentInjector(WelcomeFragment fragment) {
      }

      @Override
      public void inject(Object type) {
        WelcomeFragment instance = (WelcomeFragment)type;
        // The fragment gets a new 14-entry map built by its parent component, including an entry
        // for WelcomeFragment itself.
        instance.fragmentInjector = WelcomeComponent.this.buildInjectorMap();
      }
    }

    /**
     * Lives inside WelcomeComponent so the injector it creates is tied to that component's map.
     */
    public final class WelcomeFragmentInjectorFactory implements AndroidInjector.Factory  {
      public WelcomeFragmentInjectorFactory(ComponentToken token) {
      }

      @Override
      public AndroidInjector create(Object type) {
        WelcomeFragment instance = (WelcomeFragment)type;
        // Null is rejected here after the cast lets it through; a fragment of another type fails
        // at the cast.
        Objects.requireNonNull(instance);
        return new WelcomeFragmentInjector(instance);
      }
    }
  }

  /**
   * Creates the home-screen subcomponent, ComponentMapProvider, with a null token.
   */
  public final class HomeActivityInjectorFactory implements AndroidInjector.Factory  {
    public HomeActivityInjectorFactory(ComponentToken token) {
    }

    @Override
    public AndroidInjector create(Object type) {
      HomeActivity instance = (HomeActivity)type;
      Objects.requireNonNull(instance);
      return new ComponentMapProvider(instance, null);
    }
  }

  /**
   * Home-screen subcomponent whose nested injectors fill fragments and dialogs from
   * buildInjectorMap and homeViewModelFactoryProvider.
   */
  public final class ComponentMapProvider implements AndroidInjector {
    /**
     * These providers are constructed with this subcomponent, so the injectors they supply can
     * reach its map and its view-model factory provider.
     */
    public Provider<Object> aboutFragmentFactoryProvider = new AboutFragmentFactoryProvider(this);
    public Provider<Object> aboutLicensesProvider = new AboutLicensesProvider(this);
    public Provider<Object> cardAddressProvider = new CardAddressProvider(this);
    public Provider<Object> clockProvider = new ClockProvider(this);
    public Provider<Object> subcomponentProvider25 = new SubcomponentProvider25(this);
    public Provider<Object> databaseProvider = new DatabaseProvider(this);
    public Provider<Object> documentCollectionProvider = new DocumentCollectionProvider(this);
    public Provider<Object> driversLicenseProvider = new DriversLicenseProvider(this);
    public Provider<Object> generatorComplexityProvider = new GeneratorComplexityProvider(this);
    public Provider<Object> generatorFragmentProvider = new GeneratorFragmentProvider(this);
    public Provider<Object> generatorFragmentInjectorProvider = new GeneratorFragmentInjectorProvider(this);
    public Provider<Object> biometricsProvider = new BiometricsProvider(this);
    /**
     * Read by every fragment and dialog injector below; it must be assigned before any of them
     * runs inject.
     */
    public Provider<ViewModelFactoryMap> homeViewModelFactoryProvider;

    /**
     * Builds an AboutFragmentInjector after the cast and null check; the token is ignored.
     */
    public final class AboutFragmentFactory implements AndroidInjector.Factory  {
      public AboutFragmentFactory(ComponentToken token) {
      }

      @Override
      public AndroidInjector create(Object type) {
        AboutFragment instance = (AboutFragment)type;
        Objects.requireNonNull(instance);
        return new AboutFragmentInjector(instance);
      }
    }

    /**
     * Fragment injectors under the home screen set two fields: the android injector from this
     * subcomponent's map and the shared modelFactory.
     */
    public final class AboutFragmentInjector implements AndroidInjector {

      public AboutFragmentInjector(AboutFragment fragment) {
      }

      @Override
      public void inject(Object type) {
        // The cast checks for AboutFragment, while the fields written are declared on
        // BaseFragment.
        BaseFragment instance = (AboutFragment)type;
        instance.androidInjector = ComponentMapProvider.this.buildInjectorMap();
        instance.modelFactory = homeViewModelFactoryProvider.get();
      }
    }

    /**
     * Same two-field injection as AboutFragmentInjector, for AboutLicensesFragment.
     */
    public final class AboutLicensesFragmentInjector implements AndroidInjector {

      public AboutLicensesFragmentInjector(AboutLicensesFragment fragment) {
      }

      @Override
      public void inject(Object type) {
        BaseFragment instance = (AboutLicensesFragment)type;
        instance.androidInjector = ComponentMapProvider.this.buildInjectorMap();
        instance.modelFactory = homeViewModelFactoryProvider.get();
      }
    }

    /**
     * Creates the injector for ConfirmModificationDialog; the class name does not match the dialog
     * type it handles.
     */
    public final class CardAccountInjectorFactory implements AndroidInjector.Factory  {
      public CardAccountInjectorFactory(ComponentToken token) {
      }

      @Override
      public AndroidInjector create(Object type) {
        ConfirmModificationDialog instance = (ConfirmModificationDialog)type;
        Objects.requireNonNull(instance);
        return new CardAccountDialogInjector(instance);
      }
    }

    /**
     * Dialog injectors set a third field that fragment injectors do not: viewModelFactory from the
     * outer component's shared provider.
     */
    public final class CardAccountDialogInjector implements AndroidInjector {

      public CardAccountDialogInjector(ConfirmModificationDialog dialog) {
      }

      @Override
      public void inject(Object type) {
        BaseDialogFragment instance = (ConfirmModificationDialog)type;
        instance.androidInjector = ComponentMapProvider.this.buildInjectorMap();
        instance.modelFactory = homeViewModelFactoryProvider.get();
        // This field comes from AppComponent2, not from ComponentMapProvider, so all dialogs share
        // the app-level ViewModelFactoryImpl provider.
        instance.viewModelFactory = AppComponent2.this.dialogMembersProvider.get();
      }
    }

    /**
     * Creates the injector for DeleteConfirmDialog with the usual cast and null check.
     */
    public final class CardDetailsInjectorFactory implements AndroidInjector.Factory  {
      public CardDetailsInjectorFactory(ComponentToken token) {
      }

      @Override
      public AndroidInjector create(Object type) {
        DeleteConfirmDialog instance = (DeleteConfirmDialog)type;
        Objects.requireNonNull(instance);
        return new CardDetailsDialogInjector(instance);
      }
    }

    /**
     * Fills a DeleteConfirmDialog with the same three fields as the other dialog injectors.
     */
    public final class CardDetailsDialogInjector implements AndroidInjector {

      public CardDetailsDialogInjector(DeleteConfirmDialog dialog) {
      }

      @Override
      public void inject(Object type) {
        BaseDialogFragment instance = (DeleteConfirmDialog)type;
        instance.androidInjector = ComponentMapProvider.this.buildInjectorMap();
        instance.modelFactory = homeViewModelFactoryProvider.get();
        instance.viewModelFactory = AppComponent2.this.dialogMembersProvider.get();
      }
    }

    /**
     * Returns a CardExpirationDialogInjector for a CardExpirationDialog; null and wrong types are
     * rejected as in the other factories.
     */
    public final class CardExpirationDialogInjectorFactory implements AndroidInjector.Factory  {
      public CardExpirationDialogInjectorFactory(ComponentToken token) {
      }

      @Override
      public AndroidInjector create(Object type) {
        CardExpirationDialog instance = (CardExpirationDialog)type;
        Objects.requireNonNull(instance);
        return new CardExpirationDialogInjector(instance);
      }
    }

    /**
     * Although named as an injector, this class is the factory that produces
     * DeleteDialogInjector2.
     */
    public final class DeleteDialogInjector implements AndroidInjector.Factory  {
      public DeleteDialogInjector(ComponentToken token) {
      }

      @Override
      public AndroidInjector create(Object type) {
        DeleteDialog instance = (DeleteDialog)type;
        Objects.requireNonNull(instance);
        return new DeleteDialogInjector2(instance);
      }
    }

    /**
     * Fills a DeleteDialog with the android injector, the home modelFactory and the shared
     * viewModelFactory.
     */
    public final class DeleteDialogInjector2 implements AndroidInjector {

      public DeleteDialogInjector2(DeleteDialog dialog) {
      }

      @Override
      public void inject(Object type) {
        BaseDialogFragment instance = (DeleteDialog)type;
        instance.androidInjector = ComponentMapProvider.this.buildInjectorMap();
        instance.modelFactory = homeViewModelFactoryProvider.get();
        instance.viewModelFactory = AppComponent2.this.dialogMembersProvider.get();
      }
    }

    /**
     * Creates a DiscardDialogInjector after checking that a non-null DiscardDialog was passed.
     */
    public final class DiscardDialogInjectorFactory implements AndroidInjector.Factory  {
      public DiscardDialogInjectorFactory(ComponentToken token) {
      }

      @Override
      public AndroidInjector create(Object type) {
        DiscardDialog instance = (DiscardDialog)type;
        Objects.requireNonNull(instance);
        return new DiscardDialogInjector(instance);
      }
    }

    /**
     * Same three-field dialog injection as the other dialogs under the home screen.
     */
    public final class DiscardDialogInjector implements AndroidInjector {

      public DiscardDialogInjector(DiscardDialog dialog) {
      }

      @Override
      public void inject(Object type) {
        BaseDialogFragment instance = (DiscardDialog)type;
        instance.androidInjector = ComponentMapProvider.this.buildInjectorMap();
        instance.modelFactory = homeViewModelFactoryProvider.get();
        instance.viewModelFactory = AppComponent2.this.dialogMembersProvider.get();
      }
    }

    /**
     * Fragment injector for DisconnectFragment; like the other fragment injectors it leaves
     * viewModelFactory unset.
     */
    public final class DisconnectFragmentInjector implements AndroidInjector {

      public DisconnectFragmentInjector(DisconnectFragment fragment) {
      }

      @Override
      public void inject(Object type) {
        BaseFragment instance = (DisconnectFragment)type;
        instance.androidInjector = ComponentMapProvider.this.buildInjectorMap();
        instance.modelFactory = homeViewModelFactoryProvider.get();
      }
    }

    /**
     * Returns a GeneratorFragmentInjector; the token argument plays no part.
     */
    public final class GeneratorFragmentInjectorFactory implements AndroidInjector.Factory  {
      public GeneratorFragmentInjectorFactory(ComponentToken token) {
      }

      @Override
      public AndroidInjector create(Object type) {
        GeneratorFragment instance = (GeneratorFragment)type;
        Objects.requireNonNull(instance);
        return new GeneratorFragmentInjector(instance);
      }
    }

    /**
     * Fills a GeneratorFragment with the home android injector and modelFactory.
     */
    public final class GeneratorFragmentInjector implements AndroidInjector {

      public GeneratorFragmentInjector(GeneratorFragment fragment) {
      }

      @Override
      public void inject(Object type) {
        BaseFragment base = (GeneratorFragment)type;
        base.androidInjector = ComponentMapProvider.this.buildInjectorMap();
        base.modelFactory = homeViewModelFactoryProvider.get();
      }
    }

    /**
     * Creates a CategoriesFragmentInjector after the cast and null check.
     */
    public final class CategoriesFragmentInjectorFactory implements AndroidInjector.Factory  {
      public CategoriesFragmentInjectorFactory(ComponentToken token) {
      }

      @Override
      public AndroidInjector create(Object type) {
        CategoriesFragment instance = (CategoriesFragment)type;
        Objects.requireNonNull(instance);
        return new CategoriesFragmentInjector(instance);
      }
    }

    /**
     * Gives CategoriesFragment the same two fields as the other home fragments; each inject builds
     * a new android injector map.
     */
    public final class CategoriesFragmentInjector implements AndroidInjector {

      public CategoriesFragmentInjector(CategoriesFragment fragment) {
      }

      @Override
      public void inject(Object type) {
        BaseFragment base = (CategoriesFragment)type;
        base.androidInjector = ComponentMapProvider.this.buildInjectorMap();
        base.modelFactory = homeViewModelFactoryProvider.get();
      }
    }
  }
}

/*
 * Fills the fields of Android screens with their dependencies. An outer injector holds app-wide
 * providers, and an inner one, built around a HomeActivity, holds per-screen injector factory
 * providers and a map from ViewModel class to provider. For each screen, a factory's create casts
 * the target to its screen type, rejects null and returns a subcomponent, whose inject then copies
 * values from the enclosing providers into the target's fields. The nested classes are inner
 * classes, so the subcomponents read the provider fields of one enclosing instance, and those
 * fields must be set before any inject runs.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import com.quabezo.cyclonispasswordmanager.android.screens.access.AccessActivity;
import com.quabezo.cyclonispasswordmanager.android.screens.home.HomeActivity;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.about.AboutFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.driverslicense.DriversLicenseViewFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.generator.GeneratorComplexityDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.generator.GeneratorFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.generator.GeneratorHistoryDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.generator.GeneratorTypeDialog;
import dagger.android.AndroidInjector;
import dagger.internal.MapFactory;
import java.util.Map;
import java.util.Objects;
import javax.inject.Provider;

/**
 * App-level injector whose public Provider fields are shared by every inner component and
 * subcomponent through AppComponent2.this, so one instance backs all screens injected from it.
 */
public final class AppComponent2 implements AndroidInjector {
    /**
     * Each field is read only through get(), so whether a call yields a new or shared object
     * depends on how the provider assigned here was built.
     */
    public Provider<app.settings.Settings2> preferenceStore2;
    public Provider<account.SessionManager> dataProvider;
    public Provider<app.keys.BillingViewModel> billingManagerProvider;
    public Provider<app.lock.SyncStatusListener> definitionsRepository;
    public Provider<app.lock.SyncController> definitionsCache;
    public Provider<app.lock.LicenseGateImpl> keyboardHook;
    public Provider<app.lock.LicenseGate> keyboardHookProvider;
    public Provider<app.home.flow.SessionViewModel> deviceSetup;
    public Provider<app.license.state.LicenseItemsViewModel> dataSync;
    public Provider<app.license.state.LicenseItemsSource> dataSyncProvider;
    public Provider<app.screens.home.backup.BackupViewModel> backupManager2;
    public Provider<app.categories.CategoriesViewModel> securityReport;
    public Provider<app.profile.edit.ProfileEditViewModel> accountSettingsProvider;
    public Provider<app.country.dialog.IdentificationEditor> generatorSettings;
    public Provider<app.vault.paymentaccount.editor.PaymentAccountEditor> noteManager;

    /**
     * Injector for a HomeActivity that also owns the per-screen factory providers and the
     * ViewModel factory used by the activity and its fragments and dialogs.
     */
    public final class ComponentMapProvider implements AndroidInjector {

        /**
         * The activity and marker arguments are not read here; the constructor only builds
         * provider state, so it must finish before inject or any subcomponent uses these fields.
         */
        public ComponentMapProvider(HomeActivity activity, SyntheticAccessor marker) {
            // Each factory provider receives this instance, so the subcomponents it leads to
            // resolve their dependencies against this ComponentMapProvider rather than a fresh
            // one.
            this.aboutProvider = new AboutInjectorFactoryProvider(this);
            this.databaseProvider = new DatabaseInjectorFactoryProvider(this);
            this.passwordProvider = new PasswordInjectorFactoryProvider(this);
            this.licenseProvider = new LicenseInjectorFactoryProvider(this);
            this.loginProvider = new LoginInjectorFactoryProvider(this);
            this.profileProvider = new ProfileInjectorFactoryProvider(this);
            this.noteProvider = new NoteInjectorFactoryProvider(this);
            this.paymentProvider = new PaymentInjectorFactoryProvider(this);
            this.identificationProvider = new IdentificationInjectorFactoryProvider(this);
            this.categoriesProvider = new CategoriesInjectorFactoryProvider(this);
            this.vaultProvider = new VaultInjectorFactoryProvider(this);
            this.lockProvider = new LockInjectorFactoryProvider(this);
            this.backupProvider = new BackupInjectorFactoryProvider(this);
            this.tutorialProvider = new TutorialInjectorFactoryProvider(this);
            this.cardPaymentProvider = new CardPaymentInjectorFactoryProvider(this);
            this.passwordChangeProvider = new PasswordChangeInjectorFactoryProvider(this);
            this.locationProvider = new LocationInjectorFactoryProvider(this);
            this.sessionProvider = new SessionInjectorFactoryProvider(this);
            this.deviceProvider = new DeviceInjectorFactoryProvider(this);
            this.searchProvider = new SearchInjectorFactoryProvider(this);
            this.settingsProvider = new SettingsInjectorFactoryProvider(this);
            this.noteEditProvider = new NoteEditInjectorFactoryProvider(this);
            this.documentProvider = new DocumentInjectorFactoryProvider(this);
            // ViewModel classes mapped to the factories that build them
            MapFactory.Builder builder = MapFactory.builder(12);
            // The builder is sized for exactly the 12 entries put below; MapFactory calls get on
            // each stored provider when the map is requested, not while the map is being built
            // here.
            MapFactory factoryMap = builder
                    .put(app.username.check.UsernameViewModel.class, AppComponent2.this.usernameViewModelFactoryProvider)
                    .put(app.action.login.LoginViewModel.class, AppComponent2.this.loginViewModelProvider)
                    .put(access.registration.injection.RegistrationViewModel.class, AppComponent2.this.registrationViewModelProvider)
                    .put(app.clipboard.SurveyViewModel.class, AppComponent2.this.surveyViewModelProvider)
                    .put(app.vault.login.LoginCollectionViewModel.class, AppComponent2.this.loginCollectionViewModelProvider)
                    .put(app.ui.cardform.PaymentCollectionViewModel.class, AppComponent2.this.paymentCollectionViewModelProvider)
                    .put(app.country.dialog.DocumentCollectionViewModel.class, AppComponent2.this.documentCollectionViewModelProvider)
                    .put(app.profile.edit.ProfileCollectionViewModel.class, AppComponent2.this.profileCollectionViewModelProvider)
                    .put(app.home.privatenote.NoteCollectionViewModel.class, AppComponent2.this.noteCollectionViewModelProvider)
                    .put(app.vault.factory.SearchViewModel.class, AppComponent2.this.searchViewModelProvider)
                    .put(app.settings.password.PasswordViewModel.class, AppComponent2.this.passwordViewModelProvider)
                    .put(app.location.flow.LocationViewModel.class, AppComponent2.this.locationViewModelProvider).build();
            // Kept as a field as well as passed on below, so the same map provider backs both.
            this.viewModelFactoryMap = factoryMap;
            // Must run after the map is built, since the model factory wraps factoryMap together
            // with the outer injectorMapProvider; building it earlier would capture no map.
            this.contextProvider = outline.Outlines.provideViewModelFactory(factoryMap, AppComponent2.this.injectorMapProvider);
        }

        @Override
        public void inject(Object target) {
            // Throws ClassCastException if called with anything other than a HomeActivity; fields
            // are set through the BaseActivity type that HomeActivity extends.
            app.dialog.BaseActivity instance = (HomeActivity) target;
            // Gives the activity the injector map built from the factory providers above, so its
            // fragments can later find their own factories.
            instance.androidInjector = buildInjectorMap();
            instance.viewModelFactory = AppComponent2.this.dialogMembersProvider.get();
            // contextProvider.get() is called on every inject, so each activity instance gets
            // whatever that provider returns at that moment.
            instance.modelFactory = contextProvider.get();
        }

        /**
         * These 23 fields are typed Provider<Object> and assigned once in the constructor; a field
         * left unset would surface as a NullPointerException when the map that uses it is built.
         */
        public Provider<Object> aboutProvider;

        public Provider<Object> databaseProvider;

        public Provider<Object> passwordProvider;

        public Provider<Object> licenseProvider;

        public Provider<Object> loginProvider;

        public Provider<Object> profileProvider;

        public Provider<Object> noteProvider;

        public Provider<Object> paymentProvider;

        public Provider<Object> identificationProvider;

        public Provider<Object> categoriesProvider;

        public Provider<Object> vaultProvider;

        public Provider<Object> lockProvider;

        public Provider<Object> backupProvider;

        public Provider<Object> tutorialProvider;

        public Provider<Object> cardPaymentProvider;

        public Provider<Object> passwordChangeProvider;

        public Provider<Object> locationProvider;

        public Provider<Object> sessionProvider;

        public Provider<Object> deviceProvider;

        public Provider<Object> searchProvider;

        public Provider<Object> settingsProvider;

        public Provider<Object> noteEditProvider;

        public Provider<Object> documentProvider;

        /**
         * Holds the same MapFactory built in the constructor; each get produces a map from
         * ViewModel class to the factory currently returned by its provider.
         */
        public Provider<Map<Class<? extends ViewModel>, app.di.multibinding.AssistedFactory<? extends ViewModel>>> viewModelFactoryMap;

        /**
         * Single model factory handed to the activity and to every fragment and dialog
         * subcomponent, so they all resolve ViewModels through the same 12-entry map.
         */
        public Provider<app.di.multibinding.ViewModelFactoryMap> contextProvider;

        /**
         * Creates the injector for an AboutFragment; the marker parameter is ignored.
         */
        public final class AboutFragmentFactory implements AndroidInjector.Factory {
              public AboutFragmentFactory(SyntheticAccessor marker) {}

              @Override
              public AndroidInjector create(Object target) {
                  AboutFragment instance = (AboutFragment) target;

                  // A null target passes the cast above, so this check is what turns null into a
                  // NullPointerException before any subcomponent exists.
                  Objects.requireNonNull(instance);
                  return new AboutFragmentSubcomponent(instance);
              }
        }

        /**
         * Creates the injector for a DriversLicenseViewFragment; it has the same
         * cast-then-null-check contract as the other factories.
         */
        public final class DriversLicenseViewFragmentFactory implements AndroidInjector.Factory {
              public DriversLicenseViewFragmentFactory(SyntheticAccessor marker) {}

              @Override
              public AndroidInjector create(Object target) {
                  DriversLicenseViewFragment instance = (DriversLicenseViewFragment) target;

                  Objects.requireNonNull(instance);
                  return new DriversLicenseViewFragmentSubcomponent(instance);
              }
        }

        /**
         * Its constructor ignores the fragment, so the instance carries no per-fragment state and
         * inject alone decides what the target receives.
         */
        public final class DriversLicenseViewFragmentSubcomponent implements AndroidInjector {

            public DriversLicenseViewFragmentSubcomponent(DriversLicenseViewFragment fragment) {}

            @Override
            public void inject(Object target) {
                DriversLicenseViewFragment instance = (DriversLicenseViewFragment) target;
                instance.androidInjector = ComponentMapProvider.this.buildInjectorMap();
                instance.modelFactory = ComponentMapProvider.this.contextProvider.get();
                // Only this screen receives the helper; it comes from the outer component, not
                // from this activity-level one.
                instance.driversLicenseHelper = AppComponent2.this.driversLicenseHelperProvider.get();
            }
        }

        /**
         * Creates the injector for the complexity dialog; a non-dialog target fails the cast with
         * ClassCastException.
         */
        public final class GeneratorComplexityDialogFactory implements AndroidInjector.Factory {
              public GeneratorComplexityDialogFactory(SyntheticAccessor marker) {}

              @Override
              public AndroidInjector create(Object target) {
                  GeneratorComplexityDialog instance = (GeneratorComplexityDialog) target;

                  Objects.requireNonNull(instance);
                  return new GeneratorComplexityDialogSubcomponent(instance);
              }
        }

        public final class GeneratorComplexityDialogSubcomponent implements AndroidInjector {

            public GeneratorComplexityDialogSubcomponent(GeneratorComplexityDialog dialog) {}

            @Override
            public void inject(Object target) {
                // The dialog is set up through the BaseDialogFragment type, which carries both
                // factory fields besides androidInjector.
                app.dialog.BaseDialogFragment instance = (GeneratorComplexityDialog) target;
                instance.androidInjector = ComponentMapProvider.this.buildInjectorMap();
                instance.modelFactory = ComponentMapProvider.this.contextProvider.get();
                // Dialogs additionally get viewModelFactory from the outer dialogMembersProvider,
                // the same source the HomeActivity uses for its field of that name.
                instance.viewModelFactory = AppComponent2.this.dialogMembersProvider.get();
            }
        }

        /**
         * Creates the injector for GeneratorFragment; the null and type checks happen before the
         * subcomponent is built.
         */
        public final class GeneratorFragmentFactory implements AndroidInjector.Factory {
              public GeneratorFragmentFactory(SyntheticAccessor marker) {}

              @Override
              public AndroidInjector create(Object target) {
                  GeneratorFragment instance = (GeneratorFragment) target;

                  Objects.requireNonNull(instance);
                  return new GeneratorFragmentSubcomponent(instance);
              }
        }

        public final class GeneratorFragmentSubcomponent implements AndroidInjector {

            public GeneratorFragmentSubcomponent(GeneratorFragment fragment) {}

            @Override
            public void inject(Object target) {
                // Unlike the dialogs, the fragment gets only the injector map and the shared model
                // factory, with no viewModelFactory from the outer component.
                app.home.flow.BaseFragment instance = (GeneratorFragment) target;
                instance.androidInjector = ComponentMapProvider.this.buildInjectorMap();
                instance.modelFactory = ComponentMapProvider.this.contextProvider.get();
            }
        }

        /**
         * Creates the injector for the history dialog, following the same steps as the complexity
         * dialog factory.
         */
        public final class GeneratorHistoryDialogFactory implements AndroidInjector.Factory {
              public GeneratorHistoryDialogFactory(SyntheticAccessor marker) {}

              @Override
              public AndroidInjector create(Object target) {
                  GeneratorHistoryDialog instance = (GeneratorHistoryDialog) target;

                  Objects.requireNonNull(instance);
                  return new GeneratorHistoryDialogSubcomponent(instance);
              }
        }

        /**
         * Injects the same three fields as the complexity dialog subcomponent, drawn from the same
         * providers.
         */
        public final class GeneratorHistoryDialogSubcomponent implements AndroidInjector {

            public GeneratorHistoryDialogSubcomponent(GeneratorHistoryDialog dialog) {}

            @Override
            public void inject(Object target) {
                app.dialog.BaseDialogFragment instance = (GeneratorHistoryDialog) target;
                instance.androidInjector = ComponentMapProvider.this.buildInjectorMap();
                instance.modelFactory = ComponentMapProvider.this.contextProvider.get();
                instance.viewModelFactory = AppComponent2.this.dialogMembersProvider.get();
            }
        }

        /**
         * Creates the injector for the type dialog; the target is cast and null-checked before the
         * subcomponent is built.
         */
        public final class GeneratorTypeDialogFactory implements AndroidInjector.Factory {
              public GeneratorTypeDialogFactory(SyntheticAccessor marker) {}

              @Override
              public AndroidInjector create(Object target) {
                  GeneratorTypeDialog instance = (GeneratorTypeDialog) target;

                  Objects.requireNonNull(instance);
                  return new GeneratorTypeDialogSubcomponent(instance);
              }
        }
    }

    /**
     * Factory at the app level rather than inside ComponentMapProvider, so AccessActivity is
     * injected without the HomeActivity map of screen providers.
     */
    public final class AccessActivityInjectorFactory implements AndroidInjector.Factory {
        public AccessActivityInjectorFactory(SyntheticAccessor marker) {
        }

        @Override
        public AndroidInjector create(Object target) {
            AccessActivity instance = (AccessActivity) target;
            Objects.requireNonNull(instance);
            // The second constructor argument is passed as null here; the activity itself is
            // null-checked first, so a null target never reaches the subcomponent.
            return new AccessActivitySubcomponent(instance, null);
        }
    }
}

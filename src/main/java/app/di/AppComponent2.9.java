/*
 * Supplies dependencies to an access activity and to a set of fragments and dialogs by writing
 * values into their public fields after they are created. For each screen type, a factory class
 * checks the incoming object for null and returns an injector bound to it. The injector's a method
 * then casts the object and fills its fields. Every home-screen injector takes one value from the
 * result of buildInjectorMap and one from homeViewModelFactoryProvider. Dialogs also take a value
 * from dialogMembersProvider, and the document edit and view fragments also take one from
 * cryptoContext. These provider fields must be assigned before any injector runs.
 */
package app.di;

import account.SessionManager;
import app.dialog.BaseDialogFragment;
import app.di.multibinding.ViewModelFactoryImpl;
import app.di.multibinding.ViewModelFactoryMap;
import app.home.flow.BaseFragment;
import app.keys.BillingViewModel;
import app.lock.SyncController;
import app.lock.SyncStatusListener;
import app.settings.disconnect.ConnectFlowImpl;
import app.support.CpmPasswordAnalyzer;
import app.ui.dialog.LoadingState;
import app.vault.lists.VaultListsRepository;
import app.vault.selection.viewmodel.VaultSharingViewModel;
import com.quabezo.cyclonispasswordmanager.android.screens.access.AccessActivity;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.about.AboutFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.about.AboutLicensesFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.disconnect.DisconnectFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.DocumentCollectionFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.driverslicense.DriversLicenseEditFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.driverslicense.DriversLicenseExpirationDateDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.driverslicense.DriversLicenseIssueDateDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.driverslicense.DriversLicenseNationalityDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.driverslicense.DriversLicenseViewFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.idcard.IdCardEditFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.idcard.IdCardExpirationDateDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.idcard.IdCardIssueDateDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.idcard.IdCardNationalityDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.idcard.IdCardViewFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.passport.PassportEditFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.passport.PassportExpirationDateDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.passport.PassportIssueDateDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.passport.PassportNationalityDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.passport.PassportViewFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.socialsecurity.SocialSecurityEditFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.socialsecurity.SocialSecurityViewFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.generator.GeneratorComplexityDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.generator.GeneratorFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.generator.GeneratorHistoryDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.generator.GeneratorTypeDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.payment.creditcard.CardAddressDialog;
import java.util.Objects;

/**
 * Holds the provider fields that the nested classes read. Because those classes are inner
 * (non-static) classes, each injector reaches this component through AppComponent2.this, so one
 * component instance serves every injector made from it.
 */
public final class AppComponent2 implements p.a.a {

  /**
   * The only top-level field given a value when the component is constructed. It receives this
   * component as its constructor argument.
   */
  public q.a.a<Object> applicationDataProvider = new ApplicationDataProvider(this);

  /**
   * This field and the provider fields below it start as null and are given no value in their
   * declarations. Any of them that an injector reads must be assigned before that injector's a
   * method runs, or the get() call throws NullPointerException.
   */
  public q.a.a<SessionManager> dataProvider;

  public q.a.a<VaultListsRepository> vaultListsRepositoryProvider;

  public q.a.a<ConnectFlowImpl> connectFlowImplProvider;

  /**
   * Despite its name, this field yields a LoadingState. Every document edit and view fragment
   * injector below copies it into the fragment's cryptoContext field.
   */
  public q.a.a<LoadingState> cryptoContext;

  public q.a.a<BillingViewModel> billingManagerProvider;

  public q.a.a<SyncStatusListener> definitionsRepository;

  public q.a.a<SyncController> definitionsCache;

  public q.a.a<VaultSharingViewModel> dialogPresenter;

  /**
   * Read by every dialog injector to fill the dialog's viewModelFactory field. It is always read
   * after the two values that come from ComponentMapProvider.
   */
  public q.a.a<ViewModelFactoryImpl> dialogMembersProvider;

  public q.a.a<CpmPasswordAnalyzer> preferencesProvider;

  /**
   * Creates the injector for AccessActivity. The ConstructorMarker argument is accepted and not
   * used.
   */
  public final class AccessActivityInjectorFactory implements p.a.a.a_2 {
    public AccessActivityInjectorFactory(ConstructorMarker marker) {}

    @Override
    public p.a.a a(Object instance) {
      // The cast throws ClassCastException if anything other than an AccessActivity is passed in,
      // before any injector is created.
      AccessActivity accessActivity = (AccessActivity) instance;
      // A null argument passes the cast unchanged, so this explicit check is what makes a null
      // activity fail here with NullPointerException instead of later inside the subcomponent.
      Objects.requireNonNull(accessActivity);
      // The second constructor argument is always null at this call site.
      return new AccessActivitySubcomponent(accessActivity, null);
    }
  }

  // Injectors for the fragments and dialogs of the home screens.
  public final class ComponentMapProvider implements p.a.a {

    /**
     * Each of these provider objects is built with this map provider as its argument, so it can
     * reach the inner scope's members, including homeViewModelFactoryProvider and
     * buildInjectorMap.
     */
    public q.a.a<Object> aboutFragmentFactoryProvider = new AboutFragmentFactoryProvider(this);

    public q.a.a<Object> aboutLicensesProvider = new AboutLicensesProvider(this);

    public q.a.a<Object> cardAddressProvider = new CardAddressProvider(this);

    public q.a.a<Object> databaseProvider = new DatabaseProvider(this);

    public q.a.a<Object> documentCollectionProvider = new DocumentCollectionProvider(this);

    public q.a.a<Object> disconnectProvider = new DisconnectProvider(this);

    public q.a.a<Object> passportProvider = new PassportProvider(this);

    public q.a.a<Object> driversLicenseProvider = new DriversLicenseProvider(this);

    public q.a.a<Object> biometricsProvider = new BiometricsProvider(this);

    public q.a.a<Object> generatorComplexityProvider = new GeneratorComplexityProvider(this);

    /**
     * Unlike the fields above, this one has no initializer. Every injector in this class calls
     * get() on it, so it must be set before the first injection.
     */
    public q.a.a<ViewModelFactoryMap> homeViewModelFactoryProvider;

    /**
     * Fills a DisconnectFragment with the two values shared by all home fragments. The constructor
     * argument is not stored, and the target arrives later through a.
     */
    public final class DisconnectFragmentInjector implements p.a.a {
      public DisconnectFragmentInjector(DisconnectFragment fragment) {}

      @Override
      public void a(Object instance) {
        // The cast goes through DisconnectFragment, so a wrong type throws ClassCastException. The
        // result is held as BaseFragment because both fields written below are reachable from that
        // type.
        BaseFragment fragment = (DisconnectFragment) instance;
        // buildInjectorMap is called once per injection, and nothing here caches its result
        // between fragments.
        fragment.androidInjector = ComponentMapProvider.this.buildInjectorMap();
        // get() is called at injection time rather than when the injector is built, so the
        // fragment receives whatever the provider returns at that moment.
        fragment.modelFactory = ComponentMapProvider.this.homeViewModelFactoryProvider.get();
      }
    }

    /**
     * Same two-field injection as DisconnectFragmentInjector, applied to an AboutLicensesFragment.
     */
    public final class AboutLicensesFragmentInjector implements p.a.a {
      public AboutLicensesFragmentInjector(AboutLicensesFragment fragment) {}

      @Override
      public void a(Object instance) {
        BaseFragment fragment = (AboutLicensesFragment) instance;
        fragment.androidInjector = ComponentMapProvider.this.buildInjectorMap();
        fragment.modelFactory = ComponentMapProvider.this.homeViewModelFactoryProvider.get();
      }
    }

    /**
     * Injector for AboutFragment, created by AboutFragmentInjectorFactory below.
     */
    public final class AboutFragmentInjector implements p.a.a {
      public AboutFragmentInjector(AboutFragment fragment) {}

      @Override
      public void a(Object instance) {
        BaseFragment fragment = (AboutFragment) instance;
        fragment.androidInjector = ComponentMapProvider.this.buildInjectorMap();
        fragment.modelFactory = ComponentMapProvider.this.homeViewModelFactoryProvider.get();
      }
    }

    /**
     * Turns an AboutFragment into its injector. The ConstructorMarker parameter is ignored.
     */
    public final class AboutFragmentInjectorFactory implements p.a.a.a_2 {
      public AboutFragmentInjectorFactory(ConstructorMarker marker) {}

      @Override
      public p.a.a a(Object instance) {
        AboutFragment aboutFragment = (AboutFragment) instance;
        // A null instance survives the cast above, so this call is the point where a null fragment
        // is rejected with NullPointerException.
        Objects.requireNonNull(aboutFragment);
        return new AboutFragmentInjector(aboutFragment);
      }
    }

    /**
     * Dialog injector for CardAddressDialog. It writes three fields instead of two: the shared
     * pair from this map provider and a third value from the outer component.
     */
    public final class CardAddressDialogInjector implements p.a.a {
      public CardAddressDialogInjector(CardAddressDialog dialog) {}

      @Override
      public void a(Object instance) {
        // Holding the value as BaseDialogFragment means androidInjector, modelFactory and
        // viewModelFactory are all reachable from that base type.
        BaseDialogFragment dialog = (CardAddressDialog) instance;
        dialog.androidInjector = ComponentMapProvider.this.buildInjectorMap();
        dialog.modelFactory = ComponentMapProvider.this.homeViewModelFactoryProvider.get();
        // Uses AppComponent2.this, not ComponentMapProvider.this, because dialogMembersProvider
        // belongs to the outer component. That outer field must be non-null when this runs.
        dialog.viewModelFactory = AppComponent2.this.dialogMembersProvider.get();
      }
    }

    /**
     * Injects the shared pair into a DocumentCollectionFragment. Unlike the per-document fragments
     * below, it receives no cryptoContext.
     */
    public final class DocumentCollectionFragmentInjector implements p.a.a {
      public DocumentCollectionFragmentInjector(DocumentCollectionFragment fragment) {}

      @Override
      public void a(Object instance) {
        BaseFragment fragment = (DocumentCollectionFragment) instance;
        fragment.androidInjector = ComponentMapProvider.this.buildInjectorMap();
        fragment.modelFactory = ComponentMapProvider.this.homeViewModelFactoryProvider.get();
      }
    }

    /**
     * Document fragment injector. Besides the shared pair, it copies the component's cryptoContext
     * value into the fragment.
     */
    public final class SocialSecurityEditFragmentInjector implements p.a.a {
      public SocialSecurityEditFragmentInjector(SocialSecurityEditFragment fragment) {}

      @Override
      public void a(Object instance) {
        // The local keeps the concrete SocialSecurityEditFragment type because cryptoContext is
        // written through it. Casting a SocialSecurityViewFragment here would throw
        // ClassCastException.
        SocialSecurityEditFragment socialSecurityEditFragment = (SocialSecurityEditFragment) instance;
        socialSecurityEditFragment.androidInjector = ComponentMapProvider.this.buildInjectorMap();
        socialSecurityEditFragment.modelFactory = ComponentMapProvider.this.homeViewModelFactoryProvider.get();
        // The value comes from the outer component, so every document fragment injected by this
        // component gets its value from the same cryptoContext field.
        socialSecurityEditFragment.cryptoContext = AppComponent2.this.cryptoContext.get();
      }
    }

    /**
     * Factory for SocialSecurityEditFragmentInjector. It follows the cast, null-check, construct
     * order used by every factory in this class.
     */
    public final class SocialSecurityEditFragmentFactory implements p.a.a.a_2 {
      public SocialSecurityEditFragmentFactory(ConstructorMarker marker) {}

      @Override
      public p.a.a a(Object instance) {
        SocialSecurityEditFragment socialSecurityEditFragment = (SocialSecurityEditFragment) instance;
        Objects.requireNonNull(socialSecurityEditFragment);
        return new SocialSecurityEditFragmentInjector(socialSecurityEditFragment);
      }
    }

    /**
     * View-side counterpart of the social security edit injector. It writes the same three fields
     * in the same order.
     */
    public final class SocialSecurityViewFragmentInjector implements p.a.a {
      public SocialSecurityViewFragmentInjector(SocialSecurityViewFragment fragment) {}

      @Override
      public void a(Object instance) {
        SocialSecurityViewFragment socialSecurityViewFragment = (SocialSecurityViewFragment) instance;
        socialSecurityViewFragment.androidInjector = ComponentMapProvider.this.buildInjectorMap();
        socialSecurityViewFragment.modelFactory = ComponentMapProvider.this.homeViewModelFactoryProvider.get();
        socialSecurityViewFragment.cryptoContext = AppComponent2.this.cryptoContext.get();
      }
    }

    /**
     * Produces the view injector. Passing null throws NullPointerException from the check below
     * rather than returning an injector.
     */
    public final class SocialSecurityViewFragmentFactory implements p.a.a.a_2 {
      public SocialSecurityViewFragmentFactory(ConstructorMarker marker) {}

      @Override
      public p.a.a a(Object instance) {
        SocialSecurityViewFragment socialSecurityViewFragment = (SocialSecurityViewFragment) instance;
        Objects.requireNonNull(socialSecurityViewFragment);
        return new SocialSecurityViewFragmentInjector(socialSecurityViewFragment);
      }
    }

    /**
     * Passport dialog injector. Like every dialog injector here, it reads
     * homeViewModelFactoryProvider from this map provider and dialogMembersProvider from the outer
     * component.
     */
    public final class PassportExpirationDateDialogInjector implements p.a.a {
      public PassportExpirationDateDialogInjector(PassportExpirationDateDialog dialog) {}

      @Override
      public void a(Object instance) {
        BaseDialogFragment dialog = (PassportExpirationDateDialog) instance;
        dialog.androidInjector = ComponentMapProvider.this.buildInjectorMap();
        dialog.modelFactory = ComponentMapProvider.this.homeViewModelFactoryProvider.get();
        dialog.viewModelFactory = AppComponent2.this.dialogMembersProvider.get();
      }
    }

    /**
     * Builds a PassportExpirationDateDialogInjector. The ConstructorMarker argument plays no part
     * in the result.
     */
    public final class PassportExpirationDateDialogFactory implements p.a.a.a_2 {
      public PassportExpirationDateDialogFactory(ConstructorMarker marker) {}

      @Override
      public p.a.a a(Object instance) {
        PassportExpirationDateDialog passportExpirationDateDialog = (PassportExpirationDateDialog) instance;
        Objects.requireNonNull(passportExpirationDateDialog);
        return new PassportExpirationDateDialogInjector(passportExpirationDateDialog);
      }
    }

    /**
     * Injector for the passport issue-date dialog. It is identical in shape to the expiration-date
     * one, so both dialogs get the same three fields.
     */
    public final class PassportIssueDateDialogInjector implements p.a.a {
      public PassportIssueDateDialogInjector(PassportIssueDateDialog dialog) {}

      @Override
      public void a(Object instance) {
        BaseDialogFragment dialog = (PassportIssueDateDialog) instance;
        dialog.androidInjector = ComponentMapProvider.this.buildInjectorMap();
        dialog.modelFactory = ComponentMapProvider.this.homeViewModelFactoryProvider.get();
        dialog.viewModelFactory = AppComponent2.this.dialogMembersProvider.get();
      }
    }

    /**
     * Casts, rejects null, then wraps the issue-date dialog in its injector.
     */
    public final class PassportIssueDateDialogFactory implements p.a.a.a_2 {
      public PassportIssueDateDialogFactory(ConstructorMarker marker) {}

      @Override
      public p.a.a a(Object instance) {
        PassportIssueDateDialog passportIssueDateDialog = (PassportIssueDateDialog) instance;
        Objects.requireNonNull(passportIssueDateDialog);
        return new PassportIssueDateDialogInjector(passportIssueDateDialog);
      }
    }

    /**
     * Injects the passport nationality dialog. The viewModelFactory value comes from
     * dialogMembersProvider of the enclosing component.
     */
    public final class PassportNationalityDialogInjector implements p.a.a {
      public PassportNationalityDialogInjector(PassportNationalityDialog dialog) {}

      @Override
      public void a(Object instance) {
        BaseDialogFragment dialog = (PassportNationalityDialog) instance;
        dialog.androidInjector = ComponentMapProvider.this.buildInjectorMap();
        dialog.modelFactory = ComponentMapProvider.this.homeViewModelFactoryProvider.get();
        dialog.viewModelFactory = AppComponent2.this.dialogMembersProvider.get();
      }
    }

    /**
     * Factory for the nationality dialog injector. Any object that is not a
     * PassportNationalityDialog fails at the cast.
     */
    public final class PassportNationalityDialogFactory implements p.a.a.a_2 {
      public PassportNationalityDialogFactory(ConstructorMarker marker) {}

      @Override
      public p.a.a a(Object instance) {
        PassportNationalityDialog passportNationalityDialog = (PassportNationalityDialog) instance;
        Objects.requireNonNull(passportNationalityDialog);
        return new PassportNationalityDialogInjector(passportNationalityDialog);
      }
    }

    /**
     * Passport edit fragment injector. As with the other edit fragments, it receives cryptoContext
     * in addition to the shared pair.
     */
    public final class PassportEditFragmentInjector implements p.a.a {
      public PassportEditFragmentInjector(PassportEditFragment fragment) {}

      @Override
      public void a(Object instance) {
        PassportEditFragment passportEditFragment = (PassportEditFragment) instance;
        passportEditFragment.androidInjector = ComponentMapProvider.this.buildInjectorMap();
        passportEditFragment.modelFactory = ComponentMapProvider.this.homeViewModelFactoryProvider.get();
        passportEditFragment.cryptoContext = AppComponent2.this.cryptoContext.get();
      }
    }

    /**
     * Returns a new PassportEditFragmentInjector for each call, and nothing is reused between
     * fragments.
     */
    public final class PassportEditFragmentFactory implements p.a.a.a_2 {
      public PassportEditFragmentFactory(ConstructorMarker marker) {}

      @Override
      public p.a.a a(Object instance) {
        PassportEditFragment passportEditFragment = (PassportEditFragment) instance;
        Objects.requireNonNull(passportEditFragment);
        return new PassportEditFragmentInjector(passportEditFragment);
      }
    }

    /**
     * Passport view fragment injector, writing androidInjector, then modelFactory, then
     * cryptoContext.
     */
    public final class PassportViewFragmentInjector implements p.a.a {
      public PassportViewFragmentInjector(PassportViewFragment fragment) {}

      @Override
      public void a(Object instance) {
        PassportViewFragment passportViewFragment = (PassportViewFragment) instance;
        passportViewFragment.androidInjector = ComponentMapProvider.this.buildInjectorMap();
        passportViewFragment.modelFactory = ComponentMapProvider.this.homeViewModelFactoryProvider.get();
        passportViewFragment.cryptoContext = AppComponent2.this.cryptoContext.get();
      }
    }

    /**
     * Factory for the passport view injector, with the same null rejection as the other factories.
     */
    public final class PassportViewFragmentFactory implements p.a.a.a_2 {
      public PassportViewFragmentFactory(ConstructorMarker marker) {}

      @Override
      public p.a.a a(Object instance) {
        PassportViewFragment passportViewFragment = (PassportViewFragment) instance;
        Objects.requireNonNull(passportViewFragment);
        return new PassportViewFragmentInjector(passportViewFragment);
      }
    }

    /**
     * ID card expiration-date dialog injector, following the three-field dialog pattern.
     */
    public final class IdCardExpirationDateDialogInjector implements p.a.a {
      public IdCardExpirationDateDialogInjector(IdCardExpirationDateDialog dialog) {}

      @Override
      public void a(Object instance) {
        BaseDialogFragment dialog = (IdCardExpirationDateDialog) instance;
        dialog.androidInjector = ComponentMapProvider.this.buildInjectorMap();
        dialog.modelFactory = ComponentMapProvider.this.homeViewModelFactoryProvider.get();
        dialog.viewModelFactory = AppComponent2.this.dialogMembersProvider.get();
      }
    }

    /**
     * Wraps an IdCardExpirationDateDialog after the cast and null check.
     */
    public final class IdCardExpirationDateDialogFactory implements p.a.a.a_2 {
      public IdCardExpirationDateDialogFactory(ConstructorMarker marker) {}

      @Override
      public p.a.a a(Object instance) {
        IdCardExpirationDateDialog idCardExpirationDateDialog = (IdCardExpirationDateDialog) instance;
        Objects.requireNonNull(idCardExpirationDateDialog);
        return new IdCardExpirationDateDialogInjector(idCardExpirationDateDialog);
      }
    }

    /**
     * ID card issue-date dialog injector. All three fields are overwritten each time a runs on the
     * same dialog.
     */
    public final class IdCardIssueDateDialogInjector implements p.a.a {
      public IdCardIssueDateDialogInjector(IdCardIssueDateDialog dialog) {}

      @Override
      public void a(Object instance) {
        BaseDialogFragment dialog = (IdCardIssueDateDialog) instance;
        dialog.androidInjector = ComponentMapProvider.this.buildInjectorMap();
        dialog.modelFactory = ComponentMapProvider.this.homeViewModelFactoryProvider.get();
        dialog.viewModelFactory = AppComponent2.this.dialogMembersProvider.get();
      }
    }

    /**
     * Factory for the ID card issue-date injector.
     */
    public final class IdCardIssueDateDialogFactory implements p.a.a.a_2 {
      public IdCardIssueDateDialogFactory(ConstructorMarker marker) {}

      @Override
      public p.a.a a(Object instance) {
        IdCardIssueDateDialog idCardIssueDateDialog = (IdCardIssueDateDialog) instance;
        Objects.requireNonNull(idCardIssueDateDialog);
        return new IdCardIssueDateDialogInjector(idCardIssueDateDialog);
      }
    }

    /**
     * ID card nationality dialog injector, with the same sources as the passport nationality
     * injector.
     */
    public final class IdCardNationalityDialogInjector implements p.a.a {
      public IdCardNationalityDialogInjector(IdCardNationalityDialog dialog) {}

      @Override
      public void a(Object instance) {
        BaseDialogFragment dialog = (IdCardNationalityDialog) instance;
        dialog.androidInjector = ComponentMapProvider.this.buildInjectorMap();
        dialog.modelFactory = ComponentMapProvider.this.homeViewModelFactoryProvider.get();
        dialog.viewModelFactory = AppComponent2.this.dialogMembersProvider.get();
      }
    }

    /**
     * Returns the nationality injector. Null input throws before construction.
     */
    public final class IdCardNationalityDialogFactory implements p.a.a.a_2 {
      public IdCardNationalityDialogFactory(ConstructorMarker marker) {}

      @Override
      public p.a.a a(Object instance) {
        IdCardNationalityDialog idCardNationalityDialog = (IdCardNationalityDialog) instance;
        Objects.requireNonNull(idCardNationalityDialog);
        return new IdCardNationalityDialogInjector(idCardNationalityDialog);
      }
    }

    /**
     * ID card edit fragment injector. It needs the component's cryptoContext field to be assigned,
     * in addition to the two shared sources.
     */
    public final class IdCardEditFragmentInjector implements p.a.a {
      public IdCardEditFragmentInjector(IdCardEditFragment fragment) {}

      @Override
      public void a(Object instance) {
        IdCardEditFragment idCardEditFragment = (IdCardEditFragment) instance;
        idCardEditFragment.androidInjector = ComponentMapProvider.this.buildInjectorMap();
        idCardEditFragment.modelFactory = ComponentMapProvider.this.homeViewModelFactoryProvider.get();
        idCardEditFragment.cryptoContext = AppComponent2.this.cryptoContext.get();
      }
    }

    /**
     * Factory for the ID card edit injector. The instance passed to the constructor is not kept,
     * so a must still be called with the fragment.
     */
    public final class IdCardEditFragmentFactory implements p.a.a.a_2 {
      public IdCardEditFragmentFactory(ConstructorMarker marker) {}

      @Override
      public p.a.a a(Object instance) {
        IdCardEditFragment idCardEditFragment = (IdCardEditFragment) instance;
        Objects.requireNonNull(idCardEditFragment);
        return new IdCardEditFragmentInjector(idCardEditFragment);
      }
    }

    /**
     * ID card view fragment injector, writing the same three fields as the edit injector.
     */
    public final class IdCardViewFragmentInjector implements p.a.a {
      public IdCardViewFragmentInjector(IdCardViewFragment fragment) {}

      @Override
      public void a(Object instance) {
        IdCardViewFragment idCardViewFragment = (IdCardViewFragment) instance;
        idCardViewFragment.androidInjector = ComponentMapProvider.this.buildInjectorMap();
        idCardViewFragment.modelFactory = ComponentMapProvider.this.homeViewModelFactoryProvider.get();
        idCardViewFragment.cryptoContext = AppComponent2.this.cryptoContext.get();
      }
    }

    /**
     * Factory for the ID card view injector.
     */
    public final class IdCardViewFragmentFactory implements p.a.a.a_2 {
      public IdCardViewFragmentFactory(ConstructorMarker marker) {}

      @Override
      public p.a.a a(Object instance) {
        IdCardViewFragment idCardViewFragment = (IdCardViewFragment) instance;
        Objects.requireNonNull(idCardViewFragment);
        return new IdCardViewFragmentInjector(idCardViewFragment);
      }
    }

    /**
     * Driver's license expiration-date dialog injector, following the dialog pattern.
     */
    public final class DriversLicenseExpirationDateDialogInjector implements p.a.a {
      public DriversLicenseExpirationDateDialogInjector(DriversLicenseExpirationDateDialog dialog) {}

      @Override
      public void a(Object instance) {
        BaseDialogFragment dialog = (DriversLicenseExpirationDateDialog) instance;
        dialog.androidInjector = ComponentMapProvider.this.buildInjectorMap();
        dialog.modelFactory = ComponentMapProvider.this.homeViewModelFactoryProvider.get();
        dialog.viewModelFactory = AppComponent2.this.dialogMembersProvider.get();
      }
    }

    /**
     * Casts to DriversLicenseExpirationDateDialog, rejects null, and returns its injector.
     */
    public final class DriversLicenseExpirationDateDialogFactory implements p.a.a.a_2 {
      public DriversLicenseExpirationDateDialogFactory(ConstructorMarker marker) {}

      @Override
      public p.a.a a(Object instance) {
        DriversLicenseExpirationDateDialog driversLicenseExpirationDateDialog = (DriversLicenseExpirationDateDialog) instance;
        Objects.requireNonNull(driversLicenseExpirationDateDialog);
        return new DriversLicenseExpirationDateDialogInjector(driversLicenseExpirationDateDialog);
      }
    }

    /**
     * Driver's license issue-date dialog injector.
     */
    public final class DriversLicenseIssueDateDialogInjector implements p.a.a {
      public DriversLicenseIssueDateDialogInjector(DriversLicenseIssueDateDialog dialog) {}

      @Override
      public void a(Object instance) {
        BaseDialogFragment dialog = (DriversLicenseIssueDateDialog) instance;
        dialog.androidInjector = ComponentMapProvider.this.buildInjectorMap();
        dialog.modelFactory = ComponentMapProvider.this.homeViewModelFactoryProvider.get();
        dialog.viewModelFactory = AppComponent2.this.dialogMembersProvider.get();
      }
    }

    /**
     * Factory for the issue-date injector, using the same three steps as every other factory.
     */
    public final class DriversLicenseIssueDateDialogFactory implements p.a.a.a_2 {
      public DriversLicenseIssueDateDialogFactory(ConstructorMarker marker) {}

      @Override
      public p.a.a a(Object instance) {
        DriversLicenseIssueDateDialog driversLicenseIssueDateDialog = (DriversLicenseIssueDateDialog) instance;
        Objects.requireNonNull(driversLicenseIssueDateDialog);
        return new DriversLicenseIssueDateDialogInjector(driversLicenseIssueDateDialog);
      }
    }

    /**
     * Driver's license nationality dialog injector, which gets its viewModelFactory from the outer
     * component.
     */
    public final class DriversLicenseNationalityDialogInjector implements p.a.a {
      public DriversLicenseNationalityDialogInjector(DriversLicenseNationalityDialog dialog) {}

      @Override
      public void a(Object instance) {
        BaseDialogFragment dialog = (DriversLicenseNationalityDialog) instance;
        dialog.androidInjector = ComponentMapProvider.this.buildInjectorMap();
        dialog.modelFactory = ComponentMapProvider.this.homeViewModelFactoryProvider.get();
        dialog.viewModelFactory = AppComponent2.this.dialogMembersProvider.get();
      }
    }

    /**
     * Factory for the driver's license nationality injector.
     */
    public final class DriversLicenseNationalityDialogFactory implements p.a.a.a_2 {
      public DriversLicenseNationalityDialogFactory(ConstructorMarker marker) {}

      @Override
      public p.a.a a(Object instance) {
        DriversLicenseNationalityDialog driversLicenseNationalityDialog = (DriversLicenseNationalityDialog) instance;
        Objects.requireNonNull(driversLicenseNationalityDialog);
        return new DriversLicenseNationalityDialogInjector(driversLicenseNationalityDialog);
      }
    }

    /**
     * Driver's license edit fragment injector. It writes cryptoContext last, after the two values
     * from this map provider.
     */
    public final class DriversLicenseEditFragmentInjector implements p.a.a {
      public DriversLicenseEditFragmentInjector(DriversLicenseEditFragment fragment) {}

      @Override
      public void a(Object instance) {
        DriversLicenseEditFragment driversLicenseEditFragment = (DriversLicenseEditFragment) instance;
        driversLicenseEditFragment.androidInjector = ComponentMapProvider.this.buildInjectorMap();
        driversLicenseEditFragment.modelFactory = ComponentMapProvider.this.homeViewModelFactoryProvider.get();
        driversLicenseEditFragment.cryptoContext = AppComponent2.this.cryptoContext.get();
      }
    }

    /**
     * Factory for the driver's license edit injector.
     */
    public final class DriversLicenseEditFragmentFactory implements p.a.a.a_2 {
      public DriversLicenseEditFragmentFactory(ConstructorMarker marker) {}

      @Override
      public p.a.a a(Object instance) {
        DriversLicenseEditFragment driversLicenseEditFragment = (DriversLicenseEditFragment) instance;
        Objects.requireNonNull(driversLicenseEditFragment);
        return new DriversLicenseEditFragmentInjector(driversLicenseEditFragment);
      }
    }

    /**
     * Driver's license view fragment injector, taking the same three values as the edit injector.
     */
    public final class DriversLicenseViewFragmentInjector implements p.a.a {
      public DriversLicenseViewFragmentInjector(DriversLicenseViewFragment fragment) {}

      @Override
      public void a(Object instance) {
        DriversLicenseViewFragment driversLicenseViewFragment = (DriversLicenseViewFragment) instance;
        driversLicenseViewFragment.androidInjector = ComponentMapProvider.this.buildInjectorMap();
        driversLicenseViewFragment.modelFactory = ComponentMapProvider.this.homeViewModelFactoryProvider.get();
        driversLicenseViewFragment.cryptoContext = AppComponent2.this.cryptoContext.get();
      }
    }

    /**
     * Factory for the driver's license view injector.
     */
    public final class DriversLicenseViewFragmentFactory implements p.a.a.a_2 {
      public DriversLicenseViewFragmentFactory(ConstructorMarker marker) {}

      @Override
      public p.a.a a(Object instance) {
        DriversLicenseViewFragment driversLicenseViewFragment = (DriversLicenseViewFragment) instance;
        Objects.requireNonNull(driversLicenseViewFragment);
        return new DriversLicenseViewFragmentInjector(driversLicenseViewFragment);
      }
    }

    /**
     * Generator type dialog injector. Generator dialogs take the same three dialog fields as the
     * document dialogs.
     */
    public final class GeneratorTypeDialogInjector implements p.a.a {
      public GeneratorTypeDialogInjector(GeneratorTypeDialog dialog) {}

      @Override
      public void a(Object instance) {
        BaseDialogFragment dialog = (GeneratorTypeDialog) instance;
        dialog.androidInjector = ComponentMapProvider.this.buildInjectorMap();
        dialog.modelFactory = ComponentMapProvider.this.homeViewModelFactoryProvider.get();
        dialog.viewModelFactory = AppComponent2.this.dialogMembersProvider.get();
      }
    }

    /**
     * Factory for the generator type dialog injector.
     */
    public final class GeneratorTypeDialogFactory implements p.a.a.a_2 {
      public GeneratorTypeDialogFactory(ConstructorMarker marker) {}

      @Override
      public p.a.a a(Object instance) {
        GeneratorTypeDialog generatorTypeDialog = (GeneratorTypeDialog) instance;
        Objects.requireNonNull(generatorTypeDialog);
        return new GeneratorTypeDialogInjector(generatorTypeDialog);
      }
    }

    /**
     * Generator history dialog injector.
     */
    public final class GeneratorHistoryDialogInjector implements p.a.a {
      public GeneratorHistoryDialogInjector(GeneratorHistoryDialog dialog) {}

      @Override
      public void a(Object instance) {
        BaseDialogFragment dialog = (GeneratorHistoryDialog) instance;
        dialog.androidInjector = ComponentMapProvider.this.buildInjectorMap();
        dialog.modelFactory = ComponentMapProvider.this.homeViewModelFactoryProvider.get();
        dialog.viewModelFactory = AppComponent2.this.dialogMembersProvider.get();
      }
    }

    /**
     * Returns a history dialog injector after the cast and null check.
     */
    public final class GeneratorHistoryDialogFactory implements p.a.a.a_2 {
      public GeneratorHistoryDialogFactory(ConstructorMarker marker) {}

      @Override
      public p.a.a a(Object instance) {
        GeneratorHistoryDialog generatorHistoryDialog = (GeneratorHistoryDialog) instance;
        Objects.requireNonNull(generatorHistoryDialog);
        return new GeneratorHistoryDialogInjector(generatorHistoryDialog);
      }
    }

    /**
     * Generator complexity dialog injector.
     */
    public final class GeneratorComplexityDialogInjector implements p.a.a {
      public GeneratorComplexityDialogInjector(GeneratorComplexityDialog dialog) {}

      @Override
      public void a(Object instance) {
        BaseDialogFragment dialog = (GeneratorComplexityDialog) instance;
        dialog.androidInjector = ComponentMapProvider.this.buildInjectorMap();
        dialog.modelFactory = ComponentMapProvider.this.homeViewModelFactoryProvider.get();
        dialog.viewModelFactory = AppComponent2.this.dialogMembersProvider.get();
      }
    }

    /**
     * Factory for the complexity dialog injector. A non-matching instance throws
     * ClassCastException.
     */
    public final class GeneratorComplexityDialogFactory implements p.a.a.a_2 {
      public GeneratorComplexityDialogFactory(ConstructorMarker marker) {}

      @Override
      public p.a.a a(Object instance) {
        GeneratorComplexityDialog generatorComplexityDialog = (GeneratorComplexityDialog) instance;
        Objects.requireNonNull(generatorComplexityDialog);
        return new GeneratorComplexityDialogInjector(generatorComplexityDialog);
      }
    }

    /**
     * GeneratorFragment gets only the shared pair. Unlike the generator dialogs, it receives no
     * viewModelFactory, and unlike the document fragments, it receives no cryptoContext.
     */
    public final class GeneratorFragmentInjector implements p.a.a {
      public GeneratorFragmentInjector(GeneratorFragment fragment) {}

      @Override
      public void a(Object instance) {
        BaseFragment fragment = (GeneratorFragment) instance;
        fragment.androidInjector = ComponentMapProvider.this.buildInjectorMap();
        fragment.modelFactory = ComponentMapProvider.this.homeViewModelFactoryProvider.get();
      }
    }
  }
}

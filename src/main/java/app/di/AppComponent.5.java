/*
 * Connects activities, services, fragments and dialogs to their dependencies through
 * dagger.android's AndroidInjector and AndroidInjector.Factory interfaces. AppComponent holds
 * application-wide provider fields and the factories for WelcomeActivity, AccessActivity,
 * ApplicationDataProvider, UpdateCacheService and AutofillFrameworkService. Its inner
 * ScreenSubcomponent holds the factories and injectors for fragment and dialog screens. A
 * factory's create casts the incoming object, rejects null with Objects.requireNonNull and returns
 * an injector. That injector's inject then writes fields on the instance it is handed, calling
 * get() on provider fields of the subcomponent and of the enclosing AppComponent at that moment,
 * so those fields must hold providers before any inject runs.
 */
package app.di;

import android.net.ConnectivityManager;
import app.base.api.ApiService;
import app.core.data.DataManager;
import app.core.lock.auto.LockController;
import app.dialog.BaseDialogFragment;
import app.di.multibinding.ViewModelFactoryImpl;
import app.event.manager.EventManager;
import app.home.flow.BaseFragment;
import app.home.flow.screen.item.action.ItemActionHandler;
import com.quabezo.cyclonispasswordmanager.android.application.account.ApplicationDataProvider;
import com.quabezo.cyclonispasswordmanager.android.application.billing.BillingManagerImpl;
import com.quabezo.cyclonispasswordmanager.android.application.vault.UpdateCacheService;
import com.quabezo.cyclonispasswordmanager.android.autofill.framework.AutofillFrameworkService;
import com.quabezo.cyclonispasswordmanager.android.screens.access.AccessActivity;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.about.AboutFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.about.AboutLicensesFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.devices.DevicesFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.disconnect.DisconnectFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.disconnect.DisconnectOauthFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.login.LoginCollectionFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.login.LoginEditFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.login.LoginViewFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.payment.creditcard.CardAddressDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.payment.creditcard.CardExpirationDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.profile.ProfileBirthdayDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.profile.ProfileEditFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.profile.ProfileGenderDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.profile.ProfileViewFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.profile.address.ProfileAddressCountryDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.profile.address.ProfileAddressStateDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.profile.address.ProfileAddressTypeDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.profile.email.ProfileEmailTypeDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.profile.phone.ProfilePhoneCodeDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.profile.phone.ProfilePhoneTypeDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.search.SearchFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.sharing.people.PeopleListFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.sharing.vaults.VaultCollectionFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.sharing.vaults.VaultSelectionDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.welcome.WelcomeActivity;
import dagger.android.AndroidInjector;
import java.util.Objects;
import javax.inject.Provider;

/**
 * Dagger app component
 */
public final class AppComponent implements AndroidInjector {
  /**
   * Instance field initializers run in declaration order, so this provider is handed the component
   * while every field declared below it is still null. Anything its constructor read from the
   * component at that point would see null rather than the later assignments.
   */
  public Provider<Object> firstInjectorFactoryProvider = new FirstInjectorFactoryProvider(this);
  /**
   * Receives the same AppComponent reference as the provider above, so both observe the same
   * provider fields once they are assigned.
   */
  public Provider<Object> secondInjectorFactoryProvider = new SecondInjectorFactoryProvider(this);
  /**
   * These application-wide providers have no initializer in this class and are public, so they
   * stay null until something assigns them. Calling get() on one that is still null throws
   * NullPointerException.
   */
  public Provider<DataManager> dataManagerProvider;
  public Provider<ConnectivityManager> connectivityManagerProvider;
  public Provider<ApiService> apiServiceProvider;
  public Provider<EventManager> eventManagerProvider;
  public Provider<LockController> lockControllerProvider;
  public Provider<BillingManagerImpl> billingManagerImplProvider;
  public Provider<ItemActionHandler> itemActionHandlerProvider;

  /**
   * Its constructor discards the token and stores nothing, so every instance of this factory
   * behaves identically.
   */
  public final class WelcomeActivityInjectorFactory implements AndroidInjector.Factory {
    public WelcomeActivityInjectorFactory(ConstructorAccessToken token) {
    }

    @Override
    public AndroidInjector create(Object instance) {
      // The cast comes before the null check. A non-WelcomeActivity object throws
      // ClassCastException here, while null passes the cast (casting null is legal in Java) and is
      // then rejected on the next line with NullPointerException.
      WelcomeActivity activity = (WelcomeActivity) instance;
      Objects.requireNonNull(activity);
      // Unlike the screen factories further down, this one returns a separate component class
      // rather than a nested injector. It passes the activity plus a literal null as the second
      // constructor argument.
      return new WelcomeComponent(activity, null);
    }
  }

  public final class AccessActivityInjectorFactory implements AndroidInjector.Factory {
    /**
     * Same shape as the welcome factory: the token is ignored and create does all the work per
     * call.
     */
    public AccessActivityInjectorFactory(ConstructorAccessToken token) {
    }

    @Override
    public AndroidInjector create(Object instance) {
      // For example, passing a WelcomeActivity here fails at this cast with ClassCastException,
      // before requireNonNull or the component constructor run.
      AccessActivity activity = (AccessActivity) instance;
      Objects.requireNonNull(activity);
      // A new AccessActivityComponent is built on every create call; nothing is cached between
      // activities.
      return new AccessActivityComponent(activity, null);
    }
  }

  /**
   * The constructor ignores its argument, so the injector holds no reference to the provider
   * object it was built for.
   */
  public final class ApplicationDataProviderInjector implements AndroidInjector {
    public ApplicationDataProviderInjector(ApplicationDataProvider provider) {
    }

    @Override
    public void inject(Object instance) {
      // The cast is the whole body: an object of another type throws ClassCastException, and no
      // field of the ApplicationDataProvider is assigned.
      ApplicationDataProvider provider = (ApplicationDataProvider) instance;
    }
  }

  public final class ApplicationDataProviderInjectorFactory implements AndroidInjector.Factory {
    public ApplicationDataProviderInjectorFactory(ConstructorAccessToken token) {
    }

    @Override
    public AndroidInjector create(Object instance) {
      // Null survives this cast and is stopped by requireNonNull, so create never returns an
      // injector for a null provider.
      ApplicationDataProvider provider = (ApplicationDataProvider) instance;
      Objects.requireNonNull(provider);
      return new ApplicationDataProviderInjector(provider);
    }
  }

  /**
   * Factory for UpdateCacheService: it validates the instance and hands it to
   * UpdateCacheServiceInjector, which performs the actual injection.
   */
  public final class UpdateCacheServiceInjectorFactory implements AndroidInjector.Factory {
    public UpdateCacheServiceInjectorFactory(ConstructorAccessToken token) {
    }

    @Override
    public AndroidInjector create(Object instance) {
      // A wrong service type fails at the cast with ClassCastException, and null fails at the
      // following requireNonNull.
      UpdateCacheService service = (UpdateCacheService) instance;
      Objects.requireNonNull(service);
      return new UpdateCacheServiceInjector(service);
    }
  }

  /**
   * Follows the same validate-then-wrap sequence as the UpdateCacheService factory, targeting
   * AutofillFrameworkService instead.
   */
  public final class AutofillFrameworkServiceInjectorFactory implements AndroidInjector.Factory {
    public AutofillFrameworkServiceInjectorFactory(ConstructorAccessToken token) {
    }

    @Override
    public AndroidInjector create(Object instance) {
      AutofillFrameworkService service = (AutofillFrameworkService) instance;
      Objects.requireNonNull(service);
      // Each create call yields a fresh injector object bound to this AppComponent's inner-class
      // context.
      return new AutofillFrameworkServiceInjector(service);
    }
  }

  /**
   * A non-static inner class, so every instance is tied to one AppComponent and reaches its
   * providers through AppComponent.this. The factories and injectors nested below are in turn
   * inner classes of this subcomponent. Writing new SomeInjector(...) inside them therefore binds
   * the new object to the same subcomponent, which is where ScreenSubcomponent.this resolves
   * during inject.
   */
  public final class ScreenSubcomponent implements AndroidInjector {
    /**
     * As in AppComponent, these eleven providers receive this during field initialization, before
     * dialogActionLocatorBuilderProvider below has any value.
     */
    public Provider<Object> firstScreenFactoryProvider = new FirstScreenFactoryProvider(this);
    public Provider<Object> secondScreenFactoryProvider = new SecondScreenFactoryProvider(this);
    public Provider<Object> thirdScreenFactoryProvider = new ThirdScreenFactoryProvider(this);
    public Provider<Object> fourthScreenFactoryProvider = new FourthScreenFactoryProvider(this);
    public Provider<Object> fifthScreenFactoryProvider = new FifthScreenFactoryProvider(this);
    public Provider<Object> sixthScreenFactoryProvider = new SixthScreenFactoryProvider(this);
    public Provider<Object> seventhScreenFactoryProvider = new SeventhScreenFactoryProvider(this);
    public Provider<Object> eighthScreenFactoryProvider = new EighthScreenFactoryProvider(this);
    public Provider<Object> ninthScreenFactoryProvider = new NinthScreenFactoryProvider(this);
    public Provider<Object> tenthScreenFactoryProvider = new TenthScreenFactoryProvider(this);
    public Provider<Object> eleventhScreenFactoryProvider = new EleventhScreenFactoryProvider(this);
    /**
     * No initializer here. Every fragment and dialog injector in this subcomponent calls get() on
     * this field inside inject, so it must be assigned before the first screen is injected, or
     * inject throws NullPointerException.
     */
    public Provider<ViewModelFactoryImpl> dialogActionLocatorBuilderProvider;

    public final class AboutFragmentInjector implements AndroidInjector {
      /**
       * The fragment argument is dropped. inject works on whatever object it later receives, not
       * on the one passed here.
       */
      public AboutFragmentInjector(AboutFragment fragment) {
      }

      @Override
      public void inject(Object instance) {
        // Typed as BaseFragment, so only the two base members below are written. A cast failure
        // throws before either assignment, leaving the object untouched.
        BaseFragment fragment = (AboutFragment) instance;
        // Calls getServiceSubcomponentInjector on the enclosing subcomponent afresh for each
        // inject call rather than reusing a stored value.
        fragment.unlock = ScreenSubcomponent.this.getServiceSubcomponentInjector();
        // get() is called at inject time, not when the injector is created. Reassigning the
        // provider field between create and inject therefore changes what the fragment receives.
        fragment.viewModelFactory = ScreenSubcomponent.this.dialogActionLocatorBuilderProvider.get();
      }
    }

    public final class AboutFragmentBuilder implements AndroidInjector.Factory {
      public AboutFragmentBuilder(ConstructorAccessToken token) {
      }

      @Override
      public AndroidInjector create(Object instance) {
        // create and inject are split: this method only validates and wraps, and the returned
        // injector's inject call does the field writes.
        AboutFragment fragment = (AboutFragment) instance;
        Objects.requireNonNull(fragment);
        return new AboutFragmentInjector(fragment);
      }
    }

    public final class AboutLicensesFragmentInjector implements AndroidInjector {
      public AboutLicensesFragmentInjector(AboutLicensesFragment fragment) {
      }

      @Override
      public void inject(Object instance) {
        // Same two-field pattern as AboutFragmentInjector; a non-AboutLicensesFragment instance
        // fails here before unlock is touched.
        BaseFragment fragment = (AboutLicensesFragment) instance;
        fragment.unlock = ScreenSubcomponent.this.getServiceSubcomponentInjector();
        fragment.viewModelFactory = ScreenSubcomponent.this.dialogActionLocatorBuilderProvider.get();
      }
    }

    public final class AboutLicensesInjectorFactory implements AndroidInjector.Factory {
      public AboutLicensesInjectorFactory(ConstructorAccessToken token) {
      }

      @Override
      public AndroidInjector create(Object instance) {
        AboutLicensesFragment fragment = (AboutLicensesFragment) instance;
        Objects.requireNonNull(fragment);
        // A new injector is returned per call, so two fragments never share an injector object.
        return new AboutLicensesFragmentInjector(fragment);
      }
    }

    public final class DevicesInjector implements AndroidInjector {
      public DevicesInjector(DevicesFragment fragment) {
      }

      @Override
      public void inject(Object instance) {
        // Only BaseFragment's unlock and viewModelFactory are set for DevicesFragment; nothing
        // specific to that subclass is injected here.
        BaseFragment fragment = (DevicesFragment) instance;
        fragment.unlock = ScreenSubcomponent.this.getServiceSubcomponentInjector();
        fragment.viewModelFactory = ScreenSubcomponent.this.dialogActionLocatorBuilderProvider.get();
      }
    }

    public final class DevicesInjectorFactory implements AndroidInjector.Factory {
      public DevicesInjectorFactory(ConstructorAccessToken token) {
      }

      @Override
      public AndroidInjector create(Object instance) {
        // Null passes the cast and then throws NullPointerException at requireNonNull on the next
        // line.
        DevicesFragment fragment = (DevicesFragment) instance;
        Objects.requireNonNull(fragment);
        return new DevicesInjector(fragment);
      }
    }

    public final class DisconnectFragmentInjector implements AndroidInjector {
      public DisconnectFragmentInjector(DisconnectFragment fragment) {
      }

      @Override
      public void inject(Object instance) {
        // Writes unlock first, then viewModelFactory. If the provider field is still null, unlock
        // is already set when the NullPointerException escapes.
        BaseFragment fragment = (DisconnectFragment) instance;
        fragment.unlock = ScreenSubcomponent.this.getServiceSubcomponentInjector();
        fragment.viewModelFactory = ScreenSubcomponent.this.dialogActionLocatorBuilderProvider.get();
      }
    }

    public final class DisconnectInjectorFactory implements AndroidInjector.Factory {
      public DisconnectInjectorFactory(ConstructorAccessToken token) {
      }

      @Override
      public AndroidInjector create(Object instance) {
        // A DisconnectOauthFragment handed to this factory throws ClassCastException, even though
        // its injector writes the same two fields.
        DisconnectFragment fragment = (DisconnectFragment) instance;
        Objects.requireNonNull(fragment);
        return new DisconnectFragmentInjector(fragment);
      }
    }

    public final class DisconnectOauthFragmentInjector implements AndroidInjector {
      public DisconnectOauthFragmentInjector(DisconnectOauthFragment fragment) {
      }

      @Override
      public void inject(Object instance) {
        // Mirrors DisconnectFragmentInjector, with the cast naming DisconnectOauthFragment.
        BaseFragment fragment = (DisconnectOauthFragment) instance;
        fragment.unlock = ScreenSubcomponent.this.getServiceSubcomponentInjector();
        fragment.viewModelFactory = ScreenSubcomponent.this.dialogActionLocatorBuilderProvider.get();
      }
    }

    public final class DisconnectOauthInjectorFactory implements AndroidInjector.Factory {
      public DisconnectOauthInjectorFactory(ConstructorAccessToken token) {
      }

      @Override
      public AndroidInjector create(Object instance) {
        DisconnectOauthFragment fragment = (DisconnectOauthFragment) instance;
        Objects.requireNonNull(fragment);
        return new DisconnectOauthFragmentInjector(fragment);
      }
    }

    /**
     * Applies the same cast and null check to a CardExpirationDialog, but delegates the field
     * writes to CardExpirationDialogMembersInjector.
     */
    public final class CardExpirationFactory implements AndroidInjector.Factory {
      public CardExpirationFactory(ConstructorAccessToken token) {
      }

      @Override
      public AndroidInjector create(Object instance) {
        // A dialog of any other class fails here with ClassCastException; null is rejected by the
        // next line.
        CardExpirationDialog dialog = (CardExpirationDialog) instance;
        Objects.requireNonNull(dialog);
        return new CardExpirationDialogMembersInjector(dialog);
      }
    }

    public final class CardAddressDialogInjector implements AndroidInjector {
      public CardAddressDialogInjector(CardAddressDialog dialog) {
      }

      @Override
      public void inject(Object instance) {
        // Dialog injectors write three members instead of two. unlock and pasta come from this
        // subcomponent, and optional comes from the outer component's uxTypeMapProvider.
        BaseDialogFragment dialog = (CardAddressDialog) instance;
        dialog.unlock = ScreenSubcomponent.this.getServiceSubcomponentInjector();
        dialog.pasta = ScreenSubcomponent.this.dialogActionLocatorBuilderProvider.get();
        // AppComponent.this reaches the enclosing application component, so every subcomponent of
        // the same AppComponent draws optional from the same provider object.
        dialog.optional = AppComponent.this.uxTypeMapProvider.get();
      }
    }

    public final class VaultSelectionInjector implements AndroidInjector {
      public VaultSelectionInjector(VaultSelectionDialog dialog) {
      }

      @Override
      public void inject(Object instance) {
        // Same three writes as CardAddressDialogInjector, applied to a VaultSelectionDialog.
        BaseDialogFragment dialog = (VaultSelectionDialog) instance;
        dialog.unlock = ScreenSubcomponent.this.getServiceSubcomponentInjector();
        dialog.pasta = ScreenSubcomponent.this.dialogActionLocatorBuilderProvider.get();
        // If uxTypeMapProvider is null, this line throws NullPointerException after unlock and
        // pasta have already been assigned.
        dialog.optional = AppComponent.this.uxTypeMapProvider.get();
      }
    }

    public final class VaultSelectionInjectorFactory implements AndroidInjector.Factory {
      public VaultSelectionInjectorFactory(ConstructorAccessToken token) {
      }

      @Override
      public AndroidInjector create(Object instance) {
        // Cast first, then the null check, as in every create method in this file.
        VaultSelectionDialog dialog = (VaultSelectionDialog) instance;
        Objects.requireNonNull(dialog);
        return new VaultSelectionInjector(dialog);
      }
    }

    public final class VaultCollectionInjector implements AndroidInjector {
      public VaultCollectionInjector(VaultCollectionFragment fragment) {
      }

      @Override
      public void inject(Object instance) {
        // A fragment injection with only the two base members: unlock and viewModelFactory.
        BaseFragment fragment = (VaultCollectionFragment) instance;
        fragment.unlock = ScreenSubcomponent.this.getServiceSubcomponentInjector();
        fragment.viewModelFactory = ScreenSubcomponent.this.dialogActionLocatorBuilderProvider.get();
      }
    }

    public final class VaultCollectionInjectorFactory implements AndroidInjector.Factory {
      public VaultCollectionInjectorFactory(ConstructorAccessToken token) {
      }

      @Override
      public AndroidInjector create(Object instance) {
        // Both ClassCastException for a wrong type and NullPointerException for null surface from
        // create, before any injector exists.
        VaultCollectionFragment fragment = (VaultCollectionFragment) instance;
        Objects.requireNonNull(fragment);
        return new VaultCollectionInjector(fragment);
      }
    }

    public final class PeopleListInjector implements AndroidInjector {
      public PeopleListInjector(PeopleListFragment fragment) {
      }

      @Override
      public void inject(Object instance) {
        // For PeopleListFragment, as with the other BaseFragment-typed injectors, no
        // outer-component provider is read.
        BaseFragment fragment = (PeopleListFragment) instance;
        fragment.unlock = ScreenSubcomponent.this.getServiceSubcomponentInjector();
        fragment.viewModelFactory = ScreenSubcomponent.this.dialogActionLocatorBuilderProvider.get();
      }
    }

    public final class PeopleListInjectorFactory implements AndroidInjector.Factory {
      public PeopleListInjectorFactory(ConstructorAccessToken token) {
      }

      @Override
      public AndroidInjector create(Object instance) {
        // Validation only; the returned PeopleListInjector does the writes when its inject is
        // called.
        PeopleListFragment fragment = (PeopleListFragment) instance;
        Objects.requireNonNull(fragment);
        return new PeopleListInjector(fragment);
      }
    }

    public final class SearchInjector implements AndroidInjector {
      public SearchInjector(SearchFragment fragment) {
      }

      @Override
      public void inject(Object instance) {
        // The field writes go through the BaseFragment-typed variable, so the subclass type
        // matters only for the cast check.
        BaseFragment fragment = (SearchFragment) instance;
        fragment.unlock = ScreenSubcomponent.this.getServiceSubcomponentInjector();
        fragment.viewModelFactory = ScreenSubcomponent.this.dialogActionLocatorBuilderProvider.get();
      }
    }

    public final class SearchInjectorFactory implements AndroidInjector.Factory {
      public SearchInjectorFactory(ConstructorAccessToken token) {
      }

      @Override
      public AndroidInjector create(Object instance) {
        // create performs no injection itself; the caller must still call inject on the returned
        // object.
        SearchFragment fragment = (SearchFragment) instance;
        Objects.requireNonNull(fragment);
        return new SearchInjector(fragment);
      }
    }

    public final class LoginEditInjector implements AndroidInjector {
      public LoginEditInjector(LoginEditFragment fragment) {
      }

      @Override
      public void inject(Object instance) {
        // This injector keeps the concrete LoginEditFragment type, and besides the two base
        // members it also fills document from the outer component.
        LoginEditFragment fragment = (LoginEditFragment) instance;
        fragment.unlock = ScreenSubcomponent.this.getServiceSubcomponentInjector();
        fragment.viewModelFactory = ScreenSubcomponent.this.dialogActionLocatorBuilderProvider.get();
        // documentProvider belongs to AppComponent, not to this subcomponent, and get() is called
        // on it once per inject.
        fragment.document = AppComponent.this.documentProvider.get();
      }
    }

    public final class LoginEditInjectorFactory implements AndroidInjector.Factory {
      public LoginEditInjectorFactory(ConstructorAccessToken token) {
      }

      @Override
      public AndroidInjector create(Object instance) {
        // Rejects null and non-LoginEditFragment input before the three-field injector is built.
        LoginEditFragment fragment = (LoginEditFragment) instance;
        Objects.requireNonNull(fragment);
        return new LoginEditInjector(fragment);
      }
    }

    public final class LoginViewInjector implements AndroidInjector {
      public LoginViewInjector(LoginViewFragment fragment) {
      }

      @Override
      public void inject(Object instance) {
        // Same three writes as LoginEditInjector: unlock, viewModelFactory and document, in that
        // order.
        LoginViewFragment fragment = (LoginViewFragment) instance;
        fragment.unlock = ScreenSubcomponent.this.getServiceSubcomponentInjector();
        fragment.viewModelFactory = ScreenSubcomponent.this.dialogActionLocatorBuilderProvider.get();
        fragment.document = AppComponent.this.documentProvider.get();
      }
    }

    public final class LoginViewInjectorFactory implements AndroidInjector.Factory {
      public LoginViewInjectorFactory(ConstructorAccessToken token) {
      }

      @Override
      public AndroidInjector create(Object instance) {
        // A LoginEditFragment passed here fails the cast even though its injector performs the
        // same writes.
        LoginViewFragment fragment = (LoginViewFragment) instance;
        Objects.requireNonNull(fragment);
        return new LoginViewInjector(fragment);
      }
    }

    public final class LoginCollectionInjector implements AndroidInjector {
      public LoginCollectionInjector(LoginCollectionFragment fragment) {
      }

      @Override
      public void inject(Object instance) {
        // Unlike the login edit and view injectors, this one sets only the two base members;
        // document is not written.
        BaseFragment fragment = (LoginCollectionFragment) instance;
        fragment.unlock = ScreenSubcomponent.this.getServiceSubcomponentInjector();
        fragment.viewModelFactory = ScreenSubcomponent.this.dialogActionLocatorBuilderProvider.get();
      }
    }

    public final class LoginCollectionInjectorFactory implements AndroidInjector.Factory {
      public LoginCollectionInjectorFactory(ConstructorAccessToken token) {
      }

      @Override
      public AndroidInjector create(Object instance) {
        // Null reaches requireNonNull and throws there, so no LoginCollectionInjector is built for
        // it.
        LoginCollectionFragment fragment = (LoginCollectionFragment) instance;
        Objects.requireNonNull(fragment);
        return new LoginCollectionInjector(fragment);
      }
    }

    public final class ProfileViewFragmentMembersInjector implements AndroidInjector {
      public ProfileViewFragmentMembersInjector(ProfileViewFragment fragment) {
      }

      @Override
      public void inject(Object instance) {
        // Fills document as well as the two base members, matching the profile edit and login edit
        // and view injectors.
        ProfileViewFragment fragment = (ProfileViewFragment) instance;
        fragment.unlock = ScreenSubcomponent.this.getServiceSubcomponentInjector();
        fragment.viewModelFactory = ScreenSubcomponent.this.dialogActionLocatorBuilderProvider.get();
        fragment.document = AppComponent.this.documentProvider.get();
      }
    }

    public final class ProfileEditInjector implements AndroidInjector {
      public ProfileEditInjector(ProfileEditFragment fragment) {
      }

      @Override
      public void inject(Object instance) {
        // The order is unlock, viewModelFactory, document, so a failure on a later provider leaves
        // the earlier fields already set.
        ProfileEditFragment fragment = (ProfileEditFragment) instance;
        fragment.unlock = ScreenSubcomponent.this.getServiceSubcomponentInjector();
        fragment.viewModelFactory = ScreenSubcomponent.this.dialogActionLocatorBuilderProvider.get();
        fragment.document = AppComponent.this.documentProvider.get();
      }
    }

    public final class ProfileEditInjectorFactory implements AndroidInjector.Factory {
      public ProfileEditInjectorFactory(ConstructorAccessToken token) {
      }

      @Override
      public AndroidInjector create(Object instance) {
        // Cast-then-requireNonNull guards creation of the profile edit injector.
        ProfileEditFragment fragment = (ProfileEditFragment) instance;
        Objects.requireNonNull(fragment);
        return new ProfileEditInjector(fragment);
      }
    }

    public final class ProfileEmailTypeInjector implements AndroidInjector {
      public ProfileEmailTypeInjector(ProfileEmailTypeDialog dialog) {
      }

      @Override
      public void inject(Object instance) {
        // Profile dialogs follow the three-member dialog pattern: unlock, pasta and optional.
        BaseDialogFragment dialog = (ProfileEmailTypeDialog) instance;
        dialog.unlock = ScreenSubcomponent.this.getServiceSubcomponentInjector();
        dialog.pasta = ScreenSubcomponent.this.dialogActionLocatorBuilderProvider.get();
        dialog.optional = AppComponent.this.uxTypeMapProvider.get();
      }
    }

    public final class ProfileEmailTypeInjectorFactory implements AndroidInjector.Factory {
      public ProfileEmailTypeInjectorFactory(ConstructorAccessToken token) {
      }

      @Override
      public AndroidInjector create(Object instance) {
        // A wrong dialog class fails at this cast; null fails at the next line.
        ProfileEmailTypeDialog dialog = (ProfileEmailTypeDialog) instance;
        Objects.requireNonNull(dialog);
        return new ProfileEmailTypeInjector(dialog);
      }
    }

    public final class ProfilePhoneTypeInjector implements AndroidInjector {
      public ProfilePhoneTypeInjector(ProfilePhoneTypeDialog dialog) {
      }

      @Override
      public void inject(Object instance) {
        // Identical to ProfileEmailTypeInjector apart from the cast target.
        BaseDialogFragment dialog = (ProfilePhoneTypeDialog) instance;
        dialog.unlock = ScreenSubcomponent.this.getServiceSubcomponentInjector();
        dialog.pasta = ScreenSubcomponent.this.dialogActionLocatorBuilderProvider.get();
        dialog.optional = AppComponent.this.uxTypeMapProvider.get();
      }
    }

    public final class ProfilePhoneTypeInjectorFactory implements AndroidInjector.Factory {
      public ProfilePhoneTypeInjectorFactory(ConstructorAccessToken token) {
      }

      @Override
      public AndroidInjector create(Object instance) {
        // Produces a fresh ProfilePhoneTypeInjector per dialog instance.
        ProfilePhoneTypeDialog dialog = (ProfilePhoneTypeDialog) instance;
        Objects.requireNonNull(dialog);
        return new ProfilePhoneTypeInjector(dialog);
      }
    }

    public final class ProfilePhoneCodeInjector implements AndroidInjector {
      public ProfilePhoneCodeInjector(ProfilePhoneCodeDialog dialog) {
      }

      @Override
      public void inject(Object instance) {
        // optional again comes from AppComponent.this, shared across all subcomponents of that
        // component.
        BaseDialogFragment dialog = (ProfilePhoneCodeDialog) instance;
        dialog.unlock = ScreenSubcomponent.this.getServiceSubcomponentInjector();
        dialog.pasta = ScreenSubcomponent.this.dialogActionLocatorBuilderProvider.get();
        dialog.optional = AppComponent.this.uxTypeMapProvider.get();
      }
    }

    public final class ProfilePhoneCodeInjectorFactory implements AndroidInjector.Factory {
      public ProfilePhoneCodeInjectorFactory(ConstructorAccessToken token) {
      }

      @Override
      public AndroidInjector create(Object instance) {
        // Cast then null check; neither leaves a partially built injector behind.
        ProfilePhoneCodeDialog dialog = (ProfilePhoneCodeDialog) instance;
        Objects.requireNonNull(dialog);
        return new ProfilePhoneCodeInjector(dialog);
      }
    }

    public final class ProfileAddressTypeInjector implements AndroidInjector {
      public ProfileAddressTypeInjector(ProfileAddressTypeDialog dialog) {
      }

      @Override
      public void inject(Object instance) {
        // Same pattern as the other profile dialogs: two values from this subcomponent and one
        // from the outer component.
        BaseDialogFragment dialog = (ProfileAddressTypeDialog) instance;
        dialog.unlock = ScreenSubcomponent.this.getServiceSubcomponentInjector();
        dialog.pasta = ScreenSubcomponent.this.dialogActionLocatorBuilderProvider.get();
        dialog.optional = AppComponent.this.uxTypeMapProvider.get();
      }
    }

    public final class ProfileAddressTypeInjectorFactory implements AndroidInjector.Factory {
      public ProfileAddressTypeInjectorFactory(ConstructorAccessToken token) {
      }

      @Override
      public AndroidInjector create(Object instance) {
        // A ProfileAddressCountryDialog or ProfileAddressStateDialog passed here throws
        // ClassCastException.
        ProfileAddressTypeDialog dialog = (ProfileAddressTypeDialog) instance;
        Objects.requireNonNull(dialog);
        return new ProfileAddressTypeInjector(dialog);
      }
    }

    public final class ProfileAddressCountryInjector implements AndroidInjector {
      public ProfileAddressCountryInjector(ProfileAddressCountryDialog dialog) {
      }

      @Override
      public void inject(Object instance) {
        // Writes the three dialog members in the same fixed order as the other dialog injectors.
        BaseDialogFragment dialog = (ProfileAddressCountryDialog) instance;
        dialog.unlock = ScreenSubcomponent.this.getServiceSubcomponentInjector();
        dialog.pasta = ScreenSubcomponent.this.dialogActionLocatorBuilderProvider.get();
        dialog.optional = AppComponent.this.uxTypeMapProvider.get();
      }
    }

    public final class ProfileAddressCountryInjectorFactory implements AndroidInjector.Factory {
      public ProfileAddressCountryInjectorFactory(ConstructorAccessToken token) {
      }

      @Override
      public AndroidInjector create(Object instance) {
        // Validation only; injection happens when the returned injector's inject is called.
        ProfileAddressCountryDialog dialog = (ProfileAddressCountryDialog) instance;
        Objects.requireNonNull(dialog);
        return new ProfileAddressCountryInjector(dialog);
      }
    }

    public final class ProfileAddressStateInjector implements AndroidInjector {
      public ProfileAddressStateInjector(ProfileAddressStateDialog dialog) {
      }

      @Override
      public void inject(Object instance) {
        // If the subcomponent's provider field is null, pasta throws after unlock has already been
        // assigned.
        BaseDialogFragment dialog = (ProfileAddressStateDialog) instance;
        dialog.unlock = ScreenSubcomponent.this.getServiceSubcomponentInjector();
        dialog.pasta = ScreenSubcomponent.this.dialogActionLocatorBuilderProvider.get();
        dialog.optional = AppComponent.this.uxTypeMapProvider.get();
      }
    }

    public final class ProfileAddressStateInjectorFactory implements AndroidInjector.Factory {
      public ProfileAddressStateInjectorFactory(ConstructorAccessToken token) {
      }

      @Override
      public AndroidInjector create(Object instance) {
        // Null passes the cast and is stopped by requireNonNull.
        ProfileAddressStateDialog dialog = (ProfileAddressStateDialog) instance;
        Objects.requireNonNull(dialog);
        return new ProfileAddressStateInjector(dialog);
      }
    }

    public final class ProfileGenderInjector implements AndroidInjector {
      public ProfileGenderInjector(ProfileGenderDialog dialog) {
      }

      @Override
      public void inject(Object instance) {
        // Sets unlock, pasta and optional on a ProfileGenderDialog.
        BaseDialogFragment dialog = (ProfileGenderDialog) instance;
        dialog.unlock = ScreenSubcomponent.this.getServiceSubcomponentInjector();
        dialog.pasta = ScreenSubcomponent.this.dialogActionLocatorBuilderProvider.get();
        dialog.optional = AppComponent.this.uxTypeMapProvider.get();
      }
    }

    public final class ProfileGenderInjectorFactory implements AndroidInjector.Factory {
      public ProfileGenderInjectorFactory(ConstructorAccessToken token) {
      }

      @Override
      public AndroidInjector create(Object instance) {
        // Each call checks the instance and returns a new ProfileGenderInjector.
        ProfileGenderDialog dialog = (ProfileGenderDialog) instance;
        Objects.requireNonNull(dialog);
        return new ProfileGenderInjector(dialog);
      }
    }

    public final class ProfileBirthdayInjector implements AndroidInjector {
      public ProfileBirthdayInjector(ProfileBirthdayDialog dialog) {
      }

      @Override
      public void inject(Object instance) {
        // Last of the dialog injectors, with the same three members; pasta calls get() on the same
        // subcomponent provider field as the fragments' viewModelFactory.
        BaseDialogFragment dialog = (ProfileBirthdayDialog) instance;
        dialog.unlock = ScreenSubcomponent.this.getServiceSubcomponentInjector();
        dialog.pasta = ScreenSubcomponent.this.dialogActionLocatorBuilderProvider.get();
        dialog.optional = AppComponent.this.uxTypeMapProvider.get();
      }
    }

    public final class ProfileBirthdayInjectorFactory implements AndroidInjector.Factory {
      public ProfileBirthdayInjectorFactory(ConstructorAccessToken token) {
      }

      @Override
      public AndroidInjector create(Object instance) {
        // A wrong type fails at the cast and null fails at requireNonNull, as in every factory
        // here.
        ProfileBirthdayDialog dialog = (ProfileBirthdayDialog) instance;
        Objects.requireNonNull(dialog);
        return new ProfileBirthdayInjector(dialog);
      }
    }
  }
}

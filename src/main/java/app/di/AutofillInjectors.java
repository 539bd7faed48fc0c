/*
 * Wires the autofill services and the unlock activity into the root injector map. The constructor
 * builds two double-checked singletons: a dataset builder, and a fill-request listener that wraps
 * that builder, so every injection from this instance shares one builder. putInjectors registers
 * one factory per class; each copies component providers into the target's fields. The unlock
 * activity gets a fresh view-model factory whose only entry is AutofillUnlockViewModel, and
 * dialogInjectors passes that same factory to its dialogs.
 */
package app.di;

import app.autofill.unlock.AutofillUnlockDialog;
import app.autofill.unlock.AutofillUnlockViewModel;
import app.autofill.unlock.CoolDownDialog2;
import app.autofill.unlock.UnlockViewModelFactory;
import app.autofill2.AutofillServiceFactory;
import app.autofill2.DatasetBuilder;
import app.autofill2.FillRequestHandlerFactory;
import app.autofill2.FillRequestListener;
import app.di.multibinding.ViewModelFactoryImpl;
import app.di.multibinding.ViewModelFactoryMap;
import app.dialog.BaseDialogFragment;

import com.quabezo.cyclonispasswordmanager.android.autofill.accessibility.AutofillAccessibilityService;
import com.quabezo.cyclonispasswordmanager.android.autofill.framework.AutofillFrameworkService;
import com.quabezo.cyclonispasswordmanager.android.autofill.unlock.AutofillUnlockActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * Injectors of the autofill part: the framework autofill service, the accessibility service and the
 * autofill unlock activity with its two dialogs. One dataset builder is shared by the framework
 * service and the unlock activity, which hands out the dataset the service built.
 */
public final class AutofillInjectors {
    public final AppComponent c;
    public final Provider<DatasetBuilder> datasetBuilder;
    public final Provider<FillRequestListener> fillRequestListener;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public AutofillInjectors(AppComponent c) {
        this.c = c;
        // DoubleCheck keeps the first get() result, so the framework service and the unlock view
        // model share one DatasetBuilder. The raw casts adapt the factory types to Provider.
        this.datasetBuilder = DoubleCheck.provider((Provider) new AutofillServiceFactory((Provider) c.application, c.autofillDataStore, c.sessionReader, c.credentialStore));
        // This must come after datasetBuilder, because it takes that provider; in the reverse
        // order it would receive null.
        this.fillRequestListener = DoubleCheck.provider((Provider) new FillRequestHandlerFactory(datasetBuilder, c.analyticsTracker));
    }

    /** Puts the injector factories of the two services and the unlock activity into a root map. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void putInjectors(Map m) {
        // Each map value is a Provider of an AndroidInjector.Factory. The factory ignores the
        // instance it is created for and returns an injector that fills the fields of whatever
        // object it is later given.
        m.put(AutofillFrameworkService.class, (Provider) () -> (AndroidInjector.Factory) instance -> service -> {
            AutofillFrameworkService s = (AutofillFrameworkService) service;
            // Fields are matched to providers only by these assignments, not by name: entryStore
            // takes the analytics tracker and fieldParser the credential store.
            s.autofillDataProcessor = c.autofillDataStore.get();
            s.accountPasswordStore = c.sessionReader.get();
            s.entryStore = c.analyticsTracker.get();
            s.fieldParser = c.credentialStore.get();
            s.datasetBuilder = datasetBuilder.get();
            s.datasetResponseCreator = fillRequestListener.get();
        });
        m.put(AutofillAccessibilityService.class, (Provider) () -> (AndroidInjector.Factory) instance -> service -> {
            AutofillAccessibilityService s = (AutofillAccessibilityService) service;
            s.permissionsManager = c.accessibilityFlow.get();
            s.permissionsDetector = c.accessibilityCache.get();
            s.autofillDataProcessor = c.autofillDataStore.get();
            s.autofillOptionsReader = c.credentialStore.get();
            // Here the session reader goes to nodeTextConverter and the credential store to
            // autofillOptionsReader, again matched only by these assignments.
            s.nodeTextConverter = c.sessionReader.get();
            s.analyticsManager = c.analyticsTracker.get();
        });
        m.put(AutofillUnlockActivity.class, (Provider) () -> (AndroidInjector.Factory) instance -> activity -> {
            AutofillUnlockActivity a = (AutofillUnlockActivity) activity;
            // A new factory is built on every injection, so each activity instance has its own,
            // though the datasetBuilder inside it is the shared one.
            ViewModelFactoryImpl factory = new ViewModelFactoryImpl(Collections.singletonMap(AutofillUnlockViewModel.class,
                    (Provider) new UnlockViewModelFactory(c.autofillDataStore, datasetBuilder, c.credentialStore, c.biometricPolicy, c.cpmApi)));
            // Dialogs shown by the activity are injected from this dispatcher, so they receive
            // this same factory.
            a.androidInjector = dialogInjectors(factory);
            a.viewModelFactory = factory;
            // modelFactory uses an empty map plus the application-wide view-model providers.
            a.modelFactory = new ViewModelFactoryMap(Collections.emptyMap(), c.viewModelProviders.get());
        });
    }

    /** Injectors of the unlock activity's password and cool-down dialogs, which share its view-model factory. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public DispatchingAndroidInjector<Object> dialogInjectors(ViewModelFactoryImpl factory) {
        Map m = new LinkedHashMap();
        // One injector factory serves both dialogs. dialogInjectors is called again only when a
        // dialog is actually injected, so this recursion is lazy and ends.
        Provider dialog = () -> (AndroidInjector.Factory) instance -> fragment -> {
            BaseDialogFragment d = (BaseDialogFragment) fragment;
            d.androidInjector = dialogInjectors(factory);
            d.viewModelFactory = factory;
        };
        m.put(AutofillUnlockDialog.class, dialog);
        m.put(CoolDownDialog2.class, dialog);
        // The class-keyed map is wrapped as unmodifiable, and the string-keyed map Dagger also
        // takes is empty.
        return DispatchingAndroidInjector_Factory.newInstance(Collections.unmodifiableMap(m), Collections.emptyMap());
    }
}

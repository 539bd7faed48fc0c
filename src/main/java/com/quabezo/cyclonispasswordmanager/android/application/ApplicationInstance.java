/*
 * Application entry point: Dagger fills the injected fields during super.onCreate(), then onCreate
 * registers the activity lifecycle callbacks, installs the two log backends and starts definition
 * updates. These run both on a schedule and when the network watcher sees changes. Fields are
 * usable only after injection has run.
 */
package com.quabezo.cyclonispasswordmanager.android.application;

import app.logging.LoggingTree;
import app.logging.ReleaseLogTree;
import account.SessionManager;
import app.analytics.ActivityLifecycleProvider;
import app.settings.Settings2;
import app.device.DeviceState;
import app.autofill.AutofillFacade;
import c.a.a.a.b.update.DefinitionsUpdateProcessor;
import c.a.a.a.b.update.NetworkWatcher;
import app.notification.NotificationPrompter;
import app.lock.RecoveryService;

import com.quabezo.api.CpmApi;

import javax.inject.Inject;

import app.di.AppComponent;

import com.orhanobut.logger.Logger;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

import timber.log.Timber;

public final class ApplicationInstance extends DaggerApplication {
    @Inject
    public Settings2 configStore;

    @Inject
    public SessionManager sessionManager;

    @Inject
    public RecoveryService accountCreator;

    @Inject
    public DeviceState authenticatorFactory;

    @Inject
    public NotificationPrompter storageHelper;

    @Inject
    public AutofillFacade logger;

    @Inject
    public CpmApi api;

    @Inject
    public DefinitionsUpdateProcessor definitionsUpdateProcessor;

    @Inject
    public NetworkWatcher definitionsUpdateNetworkProcessor;

    @Inject
    public ActivityLifecycleProvider lifecycleCallbacks;

    /**
     * DaggerApplication.onCreate() calls this once and injects this instance with the result.
     */
    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return new AppComponent.ApplicationInstanceFactory().create(this);
    }

    @Override
    public void onCreate() {
        // This must come first: it runs applicationInjector() and injects the fields, so
        // lifecycleCallbacks and the update processors would still be null before it.
        super.onCreate();

        registerActivityLifecycleCallbacks(lifecycleCallbacks.getActivityCallbacks());
        // Logger and Timber each get their own tree, so messages logged through either library are
        // captured.
        Logger.addLogAdapter(new ReleaseLogTree());
        Timber.plant(new LoggingTree());

        definitionsUpdateProcessor.schedule();

        // Listening starts after the scheduled job exists, so network-triggered updates add to the
        // schedule.
        definitionsUpdateNetworkProcessor.startListening();
    }
}

/*
 * Three hand-written injector factories, for the sync service, the sync dialog and the
 * notifications fragment. Each create call checks that its argument has the expected type and is
 * not null, then returns an injector that assigns fields when it runs. The service reads
 * application-wide component providers, while the two screens take the screen subcomponent's
 * injector map and dialog provider.
 */
package app.di;

import app.sync2.VaultSynchronizerFactory;
import com.quabezo.cyclonispasswordmanager.android.application.sync.ApplicationSyncService;
import com.quabezo.cyclonispasswordmanager.android.screens.home.notifications.NotificationsFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.sync.SyncDialog;
import java.util.Objects;

/** Injectors of the sync part: the sync service (seven fields), the home screen's sync dialog and notifications. */
public final class SyncInjectors {

    /**
     * Holds only nested factory classes; never instantiated.
     */
    private SyncInjectors() {
    }

    public static final class SyncServiceInjectorFactory implements dagger.android.AndroidInjector.Factory {
        private final AppComponent component;

        public SyncServiceInjectorFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public dagger.android.AndroidInjector create(Object obj) {
            // The cast throws ClassCastException on the wrong type and requireNonNull throws on
            // null, both before any injector is returned.
            Objects.requireNonNull((ApplicationSyncService) obj);
            return instance -> {
                ApplicationSyncService service = (ApplicationSyncService) instance;
                // Values are read from the providers when the injector runs, not when it is
                // created; notificationManager is taken from the keyStore provider.
                service.notificationManager = component.keyStore.get();
                service.messageChannel = component.mapConfigureOf2.get();
                service.accountManager = component.accountManager.get();
                service.quabezoApi = component.cpmApi.get();
                // A new VaultSynchronizerFactory is built on every injection, and its result is
                // cast to VaultSync.
                service.syncUtil = (app.sync2.VaultSync) new VaultSynchronizerFactory(component.cpmApi).get();
                service.cache = component.vaultListsStore.get();
                service.licenseCache = component.backupStore.get();
            };
        }
    }

    public static final class SyncDialogInjectorFactory implements dagger.android.AndroidInjector.Factory {
        private final AppComponent.ScreenSubcomponent screen;

        public SyncDialogInjectorFactory(AppComponent.ScreenSubcomponent screen) {
            this.screen = screen;
        }

        @Override
        public dagger.android.AndroidInjector create(Object obj) {
            // The same checks as the service factory: the wrong type throws ClassCastException,
            // and null throws from requireNonNull.
            Objects.requireNonNull((SyncDialog) obj);
            return instance -> {
                SyncDialog dialog = (SyncDialog) instance;
                // The dialog receives the screen's injector map, so dialogs it opens are injected
                // from the same screen subcomponent.
                dialog.androidInjector = screen.injectorMap();
                dialog.modelFactory = screen.dialogProvider.get();
            };
        }
    }

    public static final class NotificationsFragmentInjectorFactory implements dagger.android.AndroidInjector.Factory {
        private final AppComponent.ScreenSubcomponent screen;

        public NotificationsFragmentInjectorFactory(AppComponent.ScreenSubcomponent screen) {
            this.screen = screen;
        }

        @Override
        public dagger.android.AndroidInjector create(Object obj) {
            // The same type and null checks, applied to the notifications fragment.
            Objects.requireNonNull((NotificationsFragment) obj);
            return instance -> {
                NotificationsFragment fragment = (NotificationsFragment) instance;
                fragment.androidInjector = screen.injectorMap();
                fragment.modelFactory = screen.dialogProvider.get();
            };
        }
    }
}

/*
 * Dagger factory that builds AutofillUnlockViewModel from five providers, one for each constructor
 * argument. Each get call asks every provider for a value and constructs a new view model. Whether
 * the dependencies are shared between models therefore depends on how the providers themselves are
 * scoped. The factory holds no other state.
 */
package app.autofill.unlock;

import javax.inject.Provider;

import app.autofill.AutofillFacade;
import app.autofill2.DatasetBuilder;
import app.biometric.BiometricPolicy;
import account.SessionManager;

import com.quabezo.api.CpmApi;

import dagger.internal.Factory;

public final class UnlockViewModelFactory implements Factory<AutofillUnlockViewModel> {
    public final Provider<AutofillFacade> autofillProcessorProvider;
    public final Provider<DatasetBuilder> datasetBuilderProvider;
    public final Provider<SessionManager> vaultManagerProvider;
    public final Provider<BiometricPolicy> unlockInteractorProvider;
    public final Provider<CpmApi> cpmApiProvider;

    public UnlockViewModelFactory(
            Provider<AutofillFacade> autofillProcessorProvider,
            Provider<DatasetBuilder> datasetBuilderProvider,
            Provider<SessionManager> vaultManagerProvider,
            Provider<BiometricPolicy> unlockInteractorProvider,
            Provider<CpmApi> cpmApiProvider) {
        this.autofillProcessorProvider = autofillProcessorProvider;
        this.datasetBuilderProvider = datasetBuilderProvider;
        this.vaultManagerProvider = vaultManagerProvider;
        this.unlockInteractorProvider = unlockInteractorProvider;
        this.cpmApiProvider = cpmApiProvider;
    }

    @Override
    public AutofillUnlockViewModel get() {
        // The values are passed in the constructor's order: facade, dataset builder, session
        // manager, biometric policy, then API.
        return new AutofillUnlockViewModel(
                autofillProcessorProvider.get(),
                datasetBuilderProvider.get(),
                vaultManagerProvider.get(),
                unlockInteractorProvider.get(),
                cpmApiProvider.get());
    }
}

/*
 * Declares the whole client surface: authentication, vault sync, settings, validation, autofill,
 * licensing, device and vault management, search and typed access to vault entries. Most vault
 * operations take an ApiToken, while the deferred login paths take a DeferredLoginToken. Shared
 * helpers such as settings, validator, autofill and license come back as handler objects, and
 * token-specific ones such as images and the entity managers are obtained by passing the token.
 * Methods marked WorkerThread are meant to be called off the main thread.
 */
package com.quabezo.api;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.quabezo.api.exceptions.AuthenticationFailedException;
import com.quabezo.api.exceptions.InvalidTokenException;
import com.quabezo.api.exceptions.MasterPasswordChangeException;
import com.quabezo.api.models.Address;
import com.quabezo.api.models.CountryInfo;
import com.quabezo.api.models.CustomerAccountType;
import com.quabezo.api.models.CustomerSurvey;
import com.quabezo.api.models.DeviceModel;
import com.quabezo.api.models.Identification;
import com.quabezo.api.models.PaymentAccount;
import com.quabezo.api.models.PaymentCard;
import com.quabezo.api.models.PrivateNote;
import com.quabezo.api.models.Profile;
import com.quabezo.api.models.VaultItemLists;
import com.quabezo.api.models.VaultLocation;
import com.quabezo.api.models.VaultModel;
import com.quabezo.api.models.VaultStatistics;
import com.quabezo.api.models.Website;
import com.quabezo.api.models.header.IdentificationVaultItem;
import com.quabezo.api.models.header.ItemType;
import com.quabezo.api.models.header.PaymentAccountVaultItem;
import com.quabezo.api.models.header.PaymentCardVaultItem;
import com.quabezo.api.models.header.PrivateNoteVaultItem;
import com.quabezo.api.models.header.ProfileVaultItem;
import com.quabezo.api.models.header.VaultItem;
import com.quabezo.api.models.header.WebsiteVaultItem;
import com.quabezo.api.passwords.PasswordProcessor;
import com.quabezo.api.request.execution.data.AuthData;
import com.quabezo.api.request.execution.data.SyncResult;
import com.quabezo.api.request.execution.data.VaultLocationChangeResult;
import com.quabezo.api.token.ApiToken;
import com.quabezo.api.token.DeferredLoginToken;
import com.quabezo.api.tracking.ActivityTracker;
import com.quabezo.api.vault.EntityManager;
import com.quabezo.api.vault.ReadOnlyEntityManager;

import java.util.List;
import java.util.Map;

public interface CpmApi {

    //region Authentication
    boolean checkIfCustomerExists(@NonNull String email);

    @WorkerThread
    String extractEmail(@NonNull ApiToken vaultToken);

    /**
     * Three login overloads exist: by email and master password with a one-time code override, by
     * deferred token plus master password, or by deferred token alone; each yields AuthData.
     * Unlike the other parameters, otpOverride carries no NonNull annotation.
     */
    @WorkerThread
    AuthData login(@NonNull String email, @NonNull String masterPassword, String otpOverride) throws AuthenticationFailedException;

    @WorkerThread
    AuthData login(@NonNull DeferredLoginToken token, @NonNull String masterPassword);

    @WorkerThread
    AuthData login(@NonNull DeferredLoginToken token);

    /**
     * Takes the current password alongside the new one and signals failure through
     * MasterPasswordChangeException.
     */
    AuthData changeMasterPassword(@NonNull ApiToken vaultToken, @NonNull String currentPassword, @NonNull String newPassword) throws MasterPasswordChangeException;

    boolean checkMasterPassword(@NonNull ApiToken vaultToken, @NonNull String masterPassword);

    void resendTwoFactorCode(@NonNull String email, @NonNull String masterPassword);
    //endregion

    //region Synchronization
    @WorkerThread
    SyncResult syncVault(@NonNull DeferredLoginToken deferredToken, @NonNull String masterPassword);

    /**
     * Sync exists in a deferred-token form and a full-token form, and both need the master
     * password.
     */
    @WorkerThread
    SyncResult syncVault(@NonNull ApiToken vaultToken, @NonNull String masterPassword);
    //endregion

    //region Shared
    //settings
    SettingsHandler settings();

    //access to accepted value validation methods
    ValueValidator validator();

    Map<String, CountryInfo> countries();

    // see: AutofillHandler
    AutofillHandler autofill();

    // see: WebsiteImageHandler
    WebsiteImageHandler images(@NonNull ApiToken vaultToken);

    // see: LicenseHandler
    LicenseHandler license();

    /**
     * In these vault maintenance calls, clearVault, disconnectCloudAccount, changeVaultLocation
     * and vaultStatistics declare InvalidTokenException, while rebuildVault takes only a password
     * and sendVaultStats takes a token without declaring it.
     */
    void clearVault(@NonNull ApiToken vaultToken) throws InvalidTokenException;

    void disconnectCloudAccount(@NonNull ApiToken vaultToken) throws InvalidTokenException;

    /**
     * Moves the vault to newLocation at path and reports the outcome as a
     * VaultLocationChangeResult.
     */
    VaultLocationChangeResult changeVaultLocation(@NonNull ApiToken vaultToken, @NonNull VaultLocation newLocation, @NonNull String path) throws InvalidTokenException;

    VaultStatistics vaultStatistics(@NonNull ApiToken vaultToken) throws InvalidTokenException;

    void rebuildVault(@NonNull String password);

    void sendVaultStats(@NonNull ApiToken vaultToken);
    //endregion

    //region Customer
    void register(@NonNull String email, @NonNull String password, @NonNull VaultLocation location, CustomerAccountType accountType, boolean requestForCloudAccess, @NonNull String fName, @NonNull String lName);

    /**
     * Requires a token, unlike register, which takes credentials, location, account type, a
     * cloud-access flag and names directly.
     */
    void submitCustomerSurvey(@NonNull ApiToken vaultToken, @NonNull CustomerSurvey customerSurvey);
    //endregion

    //region Vault data exchange (CRUD, list and details)
    @WorkerThread
    List<VaultModel> getAvailableVaults();

    // see: ActivityTracker
    ActivityTracker activity();

    PasswordProcessor passwords();

    //search
    Map<ItemType, List<VaultItem>> searchVault(@NonNull ApiToken vaultToken, @NonNull String pattern);
    //endregion

    //region Data call wrappers (see collections of data in the vault)
    EntityManager<Website, WebsiteVaultItem> websites(@NonNull ApiToken vaultToken);

    /**
     * Each entity manager is created for the token passed in; addresses are exposed only through a
     * read-only manager keyed by plain VaultItem headers.
     */
    EntityManager<Identification, IdentificationVaultItem> identifications(@NonNull ApiToken vaultToken);

    EntityManager<PaymentAccount, PaymentAccountVaultItem> paymentAccounts(@NonNull ApiToken vaultToken);

    EntityManager<PaymentCard, PaymentCardVaultItem> paymentCards(@NonNull ApiToken vaultToken);

    EntityManager<Profile, ProfileVaultItem> profiles(@NonNull ApiToken vaultToken);

    EntityManager<PrivateNote, PrivateNoteVaultItem> privateNotes(@NonNull ApiToken vaultToken);

    ReadOnlyEntityManager<Address, VaultItem> addresses(@NonNull ApiToken vaultToken);

    //specific entity types retrieval methods and helpers
    VaultItemLists vaultItems(@NonNull ApiToken vaultToken);

    /**
     * Device listing pairs with removeDevice, which takes a device hash string together with the
     * token.
     */
    List<DeviceModel> getDevices(@NonNull ApiToken vaultToken);

    void removeDevice(@NonNull ApiToken vaultToken, @NonNull String deviceHash);

    /**
     * The template depends only on the PrivateNote type, so no token is needed.
     */
    String privateNoteTemplate(@NonNull PrivateNote.Type type);
    //endregion

}

/*
 * Implements the CPM API by turning each public call into one request object run through the
 * shared ApiInterface. A call that needs an ApiToken first splits it into email, customer and
 * vault hash with the ApiTokenAssembler and throws InvalidTokenException if that fails. Login and
 * sync build a new token from the fields the response returns. Item-type entity managers and
 * helper handlers are built per call from the same interface, assembler and client properties. The
 * constructor sends global client properties, root certificates and the password dictionary before
 * it returns.
 */
package com.quabezo.api;

import android.os.Build;

import com.quabezo.api.certificates.RootCertificatesProviderInterface;
import com.quabezo.api.exceptions.AuthenticationFailedException;
import com.quabezo.api.exceptions.InvalidTokenException;
import com.quabezo.api.exceptions.MasterPasswordChangeActionException;
import com.quabezo.api.exceptions.MasterPasswordChangeException;
import com.quabezo.api.models.Address;
import com.quabezo.api.models.AuthenticatedCustomer;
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
import com.quabezo.api.passwords.NativePasswordProcessor;
import com.quabezo.api.passwords.PasswordProcessor;
import com.quabezo.api.properties.AppProperties;
import com.quabezo.api.properties.ClientProperties;
import com.quabezo.api.properties.OsProperties;
import com.quabezo.api.request.execution.AvailableVaultRetrievalRequest;
import com.quabezo.api.request.execution.ChangeMasterPasswordRequest;
import com.quabezo.api.request.execution.ChangeVaultLocationRequest;
import com.quabezo.api.request.execution.CheckCustomerRequest;
import com.quabezo.api.request.execution.CheckMasterPasswordRequest;
import com.quabezo.api.request.execution.ClearVaultRequest;
import com.quabezo.api.request.execution.CountriesRequest;
import com.quabezo.api.request.execution.DisconnectCloudAccountRequest;
import com.quabezo.api.request.execution.GetDevicesRequest;
import com.quabezo.api.request.execution.LoginRequest;
import com.quabezo.api.request.execution.PrivateNoteTemplateRetrievalRequest;
import com.quabezo.api.request.execution.RebuildVaultRequest;
import com.quabezo.api.request.execution.RegisterRequest;
import com.quabezo.api.request.execution.RemoveDeviceRequest;
import com.quabezo.api.request.execution.ResendTwoFactorCodeRequest;
import com.quabezo.api.request.execution.SendVaultStatsRequest;
import com.quabezo.api.request.execution.SetGlobalClientPropertiesRequest;
import com.quabezo.api.request.execution.SetPasswordDictionaryRequest;
import com.quabezo.api.request.execution.SetRootCertificatesRequest;
import com.quabezo.api.request.execution.SubmitCustomerSurveyRequest;
import com.quabezo.api.request.execution.VaultItemCountRequest;
import com.quabezo.api.request.execution.VaultItemListRetrievalRequest;
import com.quabezo.api.request.execution.VaultSearchRequest;
import com.quabezo.api.request.execution.VaultSyncRequest;
import com.quabezo.api.request.execution.data.AuthData;
import com.quabezo.api.request.execution.data.AuthResponseData;
import com.quabezo.api.request.execution.data.BaseRequestData;
import com.quabezo.api.request.execution.data.ChangeMasterPasswordRequestData;
import com.quabezo.api.request.execution.data.ChangeVaultLocationRequestData;
import com.quabezo.api.request.execution.data.CheckMasterPasswordRequestData;
import com.quabezo.api.request.execution.data.CheckVaultRequestData;
import com.quabezo.api.request.execution.data.CustomerBasicRequestData;
import com.quabezo.api.request.execution.data.DetailedSyncResult;
import com.quabezo.api.request.execution.data.ExtendedVaultAccessRequestData;
import com.quabezo.api.request.execution.data.LoginRequestData;
import com.quabezo.api.request.execution.data.RebuildVaultRequestData;
import com.quabezo.api.request.execution.data.RegisterRequestData;
import com.quabezo.api.request.execution.data.RemoveDeviceRequestData;
import com.quabezo.api.request.execution.data.ResendTwoFactorCodeRequestData;
import com.quabezo.api.request.execution.data.SubmitCustomerSurveyRequestData;
import com.quabezo.api.request.execution.data.SyncResult;
import com.quabezo.api.request.execution.data.VaultLocationChangeResult;
import com.quabezo.api.request.execution.data.VaultRequestData;
import com.quabezo.api.request.execution.data.VaultSearchRequestData;
import com.quabezo.api.request.execution.data.VaultSyncRequestData;
import com.quabezo.api.token.ApiToken;
import com.quabezo.api.token.ApiTokenAssembler;
import com.quabezo.api.token.DeferredLoginToken;
import com.quabezo.api.token.TokenComponents;
import com.quabezo.api.tracking.ActivityTracker;
import com.quabezo.api.util.Parallel;
import com.quabezo.api.util.ResourcesProvider;
import com.quabezo.api.vault.EntityManager;
import com.quabezo.api.vault.ReadOnlyEntityManager;
import com.quabezo.api.vault.VaultEntityManager;
import com.quabezo.api.vault.VaultItemSorter;
import com.quabezo.api.vault.VaultReadOnlyEntityManager;
import com.quabezo.api.vault.serialization.header.AddressItemHeaderConverter;
import com.quabezo.api.vault.serialization.header.IdentificationItemHeaderConverter;
import com.quabezo.api.vault.serialization.header.PaymentAccountItemHeaderConverter;
import com.quabezo.api.vault.serialization.header.PaymentCardItemHeaderConverter;
import com.quabezo.api.vault.serialization.header.PrivateNoteItemHeaderConverter;
import com.quabezo.api.vault.serialization.header.ProfileItemHeaderConverter;
import com.quabezo.api.vault.serialization.header.WebsiteItemHeaderConverter;
import com.quabezo.api.vault.serialization.json.AddressJsonSerializer;
import com.quabezo.api.vault.serialization.json.IdentificationJsonSerializer;
import com.quabezo.api.vault.serialization.json.PaymentAccountJsonSerializer;
import com.quabezo.api.vault.serialization.json.PaymentCardJsonSerializer;
import com.quabezo.api.vault.serialization.json.PrivateNoteJsonSerializer;
import com.quabezo.api.vault.serialization.json.ProfileJsonSerializer;
import com.quabezo.api.vault.serialization.json.SearchResultParser;
import com.quabezo.api.vault.serialization.json.WebsiteJsonSerializer;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;

import lombok.SneakyThrows;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementation of the CPM API that executes its requests through an ApiInterface.
 */
public class NativeCpmApi implements CpmApi {

    /**
     * Every request below is built on this interface; handlers and entity managers also receive
     * it, so they all go through one channel.
     */
    private final ApiInterface apiInterface;
    /**
     * Turns an ApiToken into TokenComponents and back. A null result from disassemble is the only
     * sign of a bad token that the methods in this class check.
     */
    private final ApiTokenAssembler tokenAssembler;
    private final ResourcesProvider resourcesProvider;
    private final ActivityTracker activityTracker;
    /**
     * Built once in the constructor and never replaced. Almost every request reads its version,
     * language code or file directory from here, and SettingsHandler, AutofillHandler,
     * LicenseHandler and WebsiteImageHandler receive the same instance.
     */
    private final ClientProperties clientProperties;
    /**
     * Created once in the constructor, so settings() always returns this same handler, unlike the
     * other accessors, which build a new object on each call.
     */
    private final SettingsHandler settingsHandler;

    /**
     * Builds the client properties from Android Build values plus the given locale and file
     * directory, then runs initialize. Construction therefore issues requests before any other
     * method can be called. The locale argument goes only into AppProperties; the OS language code
     * comes from Locale.getDefault().
     */
    public NativeCpmApi(String locale,
                        String fileDir,
                        String deviceId,
                        ApiInterface apiInterface,
                        ApiTokenAssembler tokenAssembler,
                        RootCertificatesProviderInterface rootCertificatesProvider,
                        ResourcesProvider resourcesProvider,
                        ActivityTracker activityTracker) {

        this.apiInterface = apiInterface;
        this.tokenAssembler = tokenAssembler;
        // True only when the platform reports at least one 64-bit ABI. A null array and an empty
        // array both give false, so a 32-bit-only device is reported as not 64-bit.
        boolean is64Bit = Build.SUPPORTED_64_BIT_ABIS != null && Build.SUPPORTED_64_BIT_ABIS.length > 0;

        // The OS name is built from the release string: a release of "13" gives "Android 13". The
        // language code is Locale.getDefault().toString(), for example "en_US", and not the locale
        // argument.
        OsProperties osProperties = new OsProperties(
                Locale.getDefault().toString(),
                Build.VERSION.RELEASE,
                deviceId,
                Build.MODEL,
                "Android " + Build.VERSION.RELEASE,
                is64Bit);

        AppProperties appProperties = new AppProperties(
                locale,
                fileDir);

        this.clientProperties = new ClientProperties(
                osProperties, appProperties);

        // Must be assigned before initialize runs, because the password dictionary task reads
        // this.resourcesProvider while loading the raw word resource.
        this.resourcesProvider = resourcesProvider;
        this.activityTracker = activityTracker;
        // SettingsHandler reads clientProperties, so this line must stay after clientProperties is
        // assigned.
        this.settingsHandler = new SettingsHandler(this.clientProperties, this.apiInterface, this.tokenAssembler);
        // Runs last so that every field used by the setup requests is already assigned.
        initialize(rootCertificatesProvider);
    }

    /**
     * Assembles a fresh ApiToken from the caller's email and the vault hash and customer in the
     * auth response. It pairs the token with the vault location and cloud user name from the same
     * response. The email comes from the caller, not from the response.
     */
    private AuthData buildAuthData(
            String email,
            AuthResponseData response
    ) {
        ApiToken token = this.tokenAssembler.assemble(
                new TokenComponents(
                        email,
                        response.vaultHash,
                        response.customer
                ));

        return new AuthData(
                token,
                response.vaultLocation,
                response.cloudUserName);
    }

    /**
     * Sends the change-master-password request with the current token's email, customer and vault
     * hash, then builds a new AuthData, and so a new token, from the response. A
     * MasterPasswordChangeActionException from the request is passed on for changeMasterPassword
     * to translate.
     */
    private AuthData reauthenticate(
            String currentPassword,
            String newPassword,
            TokenComponents tokenComponents
    ) throws MasterPasswordChangeActionException {

        // This data class takes version, language code and file directory in that order.
        // LoginRequestData and RegisterRequestData put the file directory first, so check each
        // constructor's order before adding fields.
        AuthResponseData response = new ChangeMasterPasswordRequest(this.apiInterface)
                                          .setRequestData(new ChangeMasterPasswordRequestData(
                                                  this.clientProperties.appProperties.mVersion,
                                                  this.clientProperties.osProperties.mLanguageCode,
                                                  this.clientProperties.appProperties.mFileDir,
                                                  tokenComponents.email,
                                                  tokenComponents.customer,
                                                  tokenComponents.vaultHash,
                                                  currentPassword,
                                                  newPassword))
                                          .executeRequest();

        return buildAuthData(tokenComponents.email, response);
    }

    /**
     * Shared by every login overload. The nullable arguments let the same request serve a plain
     * password login, a login with a two-factor code, and a deferred login that carries a salt and
     * an already known customer.
     */
    private AuthData loginWithCredentials(
            String email,
            String password,
            String secondaryPassword, // nullable
            String twoFactorCode, // nullable
            String passwordSalt, // nullable
            AuthenticatedCustomer customer // nullable
    ) throws AuthenticationFailedException {

        AuthResponseData response = new LoginRequest(this.apiInterface)
                                    .setRequestData(new LoginRequestData(
                                            this.clientProperties.appProperties.mFileDir,
                                            this.clientProperties.appProperties.mVersion,
                                            this.clientProperties.osProperties.mLanguageCode,
                                            email,
                                            password,
                                            secondaryPassword,
                                            twoFactorCode,
                                            passwordSalt,
                                            customer))
                                    .executeRequest();

        // A null response and a response that reports itself invalid are treated the same. Both
        // become AuthenticationFailedException, and no token is assembled.
        if (response == null || !response.isValid()) {
            throw new AuthenticationFailedException("Authentication failed");
        }

        return buildAuthData(email, response);
    }

    /**
     * Runs one vault sync. The vault hash is passed when the caller holds a token. The password
     * and salt are passed instead when syncing from a deferred login, where no vault hash exists
     * yet. The result is cast to DetailedSyncResult because the caller later needs its vaultHash,
     * which SyncResult does not keep.
     */
    private DetailedSyncResult performVaultSync(
            AuthenticatedCustomer customer,
            String customerEmail,
            String vaultHash, // nullable
            String twoFactorCode,
            String password, // nullable
            String passwordSalt // nullable
    ) {
        return (DetailedSyncResult) new VaultSyncRequest(this.apiInterface)
                                           .setRequestData(new VaultSyncRequestData(
                                                   this.clientProperties.appProperties.mVersion,
                                                   this.clientProperties.osProperties.mLanguageCode,
                                                   this.clientProperties.appProperties.mFileDir,
                                                   customer,
                                                   customerEmail,
                                                   vaultHash,
                                                   twoFactorCode,
                                                   password,
                                                   passwordSalt))
                                           .executeRequest();
    }

    /**
     * Copies only local changes, remote changes, vault location and cloud user name. The vault
     * hash of the detailed result is dropped, so any caller that needs it must read it before
     * converting.
     */
    private SyncResult toSyncResult(DetailedSyncResult detailedSyncResult) {
        return new SyncResult(
                detailedSyncResult.localChanges,
                detailedSyncResult.remoteChanges,
                detailedSyncResult.vaultLocation,
                detailedSyncResult.cloudUserName);
    }

    /**
     * Returns Void null only so the method fits a Callable<Void> for Parallel.InvokeAll. The
     * dictionary sent is the text of the raw resource R.raw.words, read through the resources
     * provider.
     */
    private Void setPasswordDictionary() {
        new SetPasswordDictionaryRequest(this.apiInterface)
                .setRequestData(this.resourcesProvider.getRawStringResource(R.raw.words))
                .executeRequest();

        return null;
    }

    /**
     * Same Void-returning shape as setPasswordDictionary, so both loads can be passed to
     * Parallel.InvokeAll together. The certificates come from the provider handed to the
     * constructor and are not kept in a field.
     */
    private Void setRootCertificates(RootCertificatesProviderInterface rootCertificatesProvider) {
        new SetRootCertificatesRequest(this.apiInterface)
            .setRequestData(rootCertificatesProvider.getRootCertificates())
            .executeRequest();

        return null;
    }

    /**
     * Sends the global client properties first. Only then are the two parallel loads submitted, so
     * the properties request is issued before either of them. Called once, from the constructor.
     */
    private void initialize(RootCertificatesProviderInterface rootCertificatesProvider) {
        new SetGlobalClientPropertiesRequest(this.apiInterface)
                .setRequestData(this.clientProperties)
                .executeRequest();

        // Root certificates and the password dictionary are loaded in parallel
        NativeCpmApi self = this;
        // Each task just calls one of the Void-returning loaders. The explicit generic type makes
        // the list a List<Callable<Void>> rather than a list of some inferred lambda type.
        Parallel.InvokeAll(Arrays.<Callable<Void>>asList(
            () -> {
                return self.setRootCertificates(rootCertificatesProvider);
            },
            () -> {
                return self.setPasswordDictionary();
            }));
    }

    @Override
    public ActivityTracker activity() {
        // Returns the tracker injected in the constructor and never builds a new one.
        return this.activityTracker;
    }

    @Override
    public ReadOnlyEntityManager<Address, VaultItem> addresses(ApiToken apiToken) {
        return new VaultReadOnlyEntityManager<Address, VaultItem>(
                this.apiInterface,
                this.tokenAssembler,
                apiToken,
                ItemType.ADDRESS,
                this.clientProperties.appProperties.mFileDir,
                new AddressJsonSerializer(),
                new AddressItemHeaderConverter());
    }

    @Override
    public AutofillHandler autofill() {
        // Built anew on each call from the shared interface, assembler and client properties. It
        // takes no token here.
        return new AutofillHandler(this.apiInterface, this.tokenAssembler, this.clientProperties);
    }

    @Override
    @SneakyThrows
    public AuthData changeMasterPassword(
            ApiToken apiToken,
            String currentPassword,
            String newPassword
    ) throws MasterPasswordChangeException {

        TokenComponents tokenComponents = this.tokenAssembler.disassemble(apiToken);
        if (tokenComponents == null) {
            throw new InvalidTokenException("Invalid token");
        }

        try {
            return reauthenticate(currentPassword, newPassword, tokenComponents);
        } catch (MasterPasswordChangeActionException e) {
            ApiToken replacementToken = null;
            if (e.getVaultHash() != null && e.getCustomer() != null) {
                replacementToken = this.tokenAssembler.assemble(new TokenComponents(
                        tokenComponents.email,
                        e.getVaultHash(),
                        e.getCustomer()));
            }

            throw new MasterPasswordChangeException(e.getErrorCode(), replacementToken);
        }
    }

    @Override
    public VaultLocationChangeResult changeVaultLocation(
            ApiToken apiToken,
            VaultLocation newVaultLocation,
            String password
    ) throws InvalidTokenException {

        TokenComponents tokenComponents = this.tokenAssembler.disassemble(apiToken);
        if (tokenComponents == null) {
            throw new InvalidTokenException("Invalid token");
        }

        String result = new ChangeVaultLocationRequest(this.apiInterface)
                                .setRequestData(new ChangeVaultLocationRequestData(
                                        this.clientProperties.appProperties.mVersion,
                                        this.clientProperties.osProperties.mLanguageCode,
                                        this.clientProperties.appProperties.mFileDir,
                                        tokenComponents.email,
                                        tokenComponents.customer,
                                        tokenComponents.vaultHash,
                                        newVaultLocation,
                                        password))
                                .executeRequest();

        return new VaultLocationChangeResult(newVaultLocation, result);
    }

    @Override
    public boolean checkIfCustomerExists(String customerEmail) {
        return new CheckCustomerRequest(this.apiInterface)
                .setRequestData(new CheckVaultRequestData(
                        this.clientProperties.appProperties.mVersion,
                        this.clientProperties.osProperties.mLanguageCode,
                        this.clientProperties.appProperties.mFileDir,
                        customerEmail))
                .executeRequest();
    }

    @Override
    public boolean checkMasterPassword(ApiToken apiToken, String masterPassword) {
        String customerEmail = extractEmail(apiToken);

        return new CheckMasterPasswordRequest(this.apiInterface)
                .setRequestData(new CheckMasterPasswordRequestData(
                        this.clientProperties.appProperties.mVersion,
                        this.clientProperties.osProperties.mLanguageCode,
                        this.clientProperties.appProperties.mFileDir,
                        customerEmail,
                        masterPassword))
                .executeRequest();
    }

    @Override
    public void clearVault(ApiToken apiToken) throws InvalidTokenException {
        TokenComponents tokenComponents = this.tokenAssembler.disassemble(apiToken);
        if (tokenComponents == null) {
            throw new InvalidTokenException("Invalid token");
        }

        String customerEmail = tokenComponents.email;
        String vaultHash = tokenComponents.vaultHash;

        new ClearVaultRequest(this.apiInterface)
                .setRequestData(new VaultRequestData(
                        this.clientProperties.appProperties.mFileDir,
                        customerEmail,
                        vaultHash))
                .executeRequest();
    }

    @Override
    public Map<String, CountryInfo> countries() {
        return new CountriesRequest(this.apiInterface)
                            .setRequestData(new BaseRequestData(
                                    this.clientProperties.appProperties.mVersion,
                                    this.clientProperties.osProperties.mLanguageCode))
                            .executeRequest();
    }

    @Override
    public void disconnectCloudAccount(ApiToken apiToken) throws InvalidTokenException {

        TokenComponents tokenComponents = this.tokenAssembler.disassemble(apiToken);
        if (tokenComponents == null) {
            throw new InvalidTokenException("Invalid token");
        }

        new DisconnectCloudAccountRequest(this.apiInterface)
                .setRequestData(new ExtendedVaultAccessRequestData(
                        this.clientProperties.appProperties.mVersion,
                        this.clientProperties.osProperties.mLanguageCode,
                        this.clientProperties.appProperties.mFileDir,
                        tokenComponents.email,
                        tokenComponents.customer,
                        tokenComponents.vaultHash))
                .executeRequest();
    }

    @Deprecated
    @Override
    @SneakyThrows
    public String extractEmail(ApiToken apiToken) {
        TokenComponents tokenComponents = this.tokenAssembler.disassemble(apiToken);
        if (tokenComponents == null) {
            throw new InvalidTokenException("Invalid token");
        }

        return tokenComponents.email;
    }

    @Override
    public List<VaultModel> getAvailableVaults() {

        return new AvailableVaultRetrievalRequest(this.apiInterface)
                .setRequestData(this.clientProperties.appProperties.mFileDir)
                .executeRequest();
    }

    @Override
    @SneakyThrows
    public List<DeviceModel> getDevices(ApiToken apiToken) {

        TokenComponents tokenComponents = this.tokenAssembler.disassemble(apiToken);
        if (tokenComponents == null) {
            throw new InvalidTokenException("Invalid token");
        }

        return new GetDevicesRequest(this.apiInterface)
                .setRequestData(new CustomerBasicRequestData(
                        this.clientProperties.appProperties.mVersion,
                        this.clientProperties.osProperties.mLanguageCode,
                        tokenComponents.customer,
                        tokenComponents.email))
                .executeRequest();
    }

    @Override
    public EntityManager<Identification, IdentificationVaultItem> identifications(ApiToken apiToken) {
        return new VaultEntityManager<>(this.apiInterface,
                                        this.tokenAssembler,
                                        apiToken,
                                        ItemType.IDENTIFICATION,
                                        this.clientProperties.appProperties.mFileDir,
                                        new IdentificationJsonSerializer(),
                                        new IdentificationItemHeaderConverter()
        );
    }

    @Override
    public WebsiteImageHandler images(ApiToken apiToken) {
        return new WebsiteImageHandler(this.apiInterface,
                                       this.tokenAssembler,
                                       apiToken,
                                       this.clientProperties
        );
    }

    @Override
    public LicenseHandler license() {
        return new LicenseHandler(this.apiInterface, this.tokenAssembler, this.clientProperties);
    }

    @Override
    public AuthData login(DeferredLoginToken deferredLoginToken) {
        try {
            return loginWithCredentials(
                    deferredLoginToken.customerEmail,
                    deferredLoginToken.password,
                    null,
                    null,
                    deferredLoginToken.passwordSalt,
                    deferredLoginToken.customer);
        } catch (AuthenticationFailedException e) {
            return null;
        }
    }

    @Override
    public AuthData login(DeferredLoginToken deferredLoginToken, String twoFactorCode) {
        try {
            return loginWithCredentials(
                    deferredLoginToken.customerEmail,
                    deferredLoginToken.password,
                    null,
                    twoFactorCode,
                    deferredLoginToken.passwordSalt,
                    deferredLoginToken.customer);
        } catch (AuthenticationFailedException e) {
            return null;
        }
    }

    @Override
    public AuthData login(
            String customerEmail,
            String password,
            String secondaryPassword
    ) throws AuthenticationFailedException {
        return loginWithCredentials(
                customerEmail,
                password,
                secondaryPassword,
                null,
                null,
                null);
    }

    @Override
    public PasswordProcessor passwords() {
        return new NativePasswordProcessor(
                this.apiInterface,
                this.tokenAssembler,
                this.clientProperties.appProperties.mFileDir);
    }

    @Override
    public EntityManager<PaymentAccount, PaymentAccountVaultItem> paymentAccounts(ApiToken apiToken) {
        return new VaultEntityManager<>(this.apiInterface,
                                        this.tokenAssembler,
                                        apiToken,
                                        ItemType.PAYMENT_ACCOUNT,
                                        this.clientProperties.appProperties.mFileDir,
                                        new PaymentAccountJsonSerializer(),
                                        new PaymentAccountItemHeaderConverter()
        );
    }

    @Override
    public EntityManager<PaymentCard, PaymentCardVaultItem> paymentCards(ApiToken apiToken) {
        return new VaultEntityManager<>(this.apiInterface,
                                        this.tokenAssembler,
                                        apiToken,
                                        ItemType.PAYMENT_CARD,
                                        this.clientProperties.appProperties.mFileDir,
                                        new PaymentCardJsonSerializer(),
                                        new PaymentCardItemHeaderConverter()
        );
    }

    @Override
    public String privateNoteTemplate(PrivateNote.Type type) {

        return new PrivateNoteTemplateRetrievalRequest(this.apiInterface)
                .setRequestData(type)
                .executeRequest();
    }

    @Override
    public EntityManager<PrivateNote, PrivateNoteVaultItem> privateNotes(ApiToken apiToken) {
        return new VaultEntityManager<>(this.apiInterface,
                                        this.tokenAssembler,
                                        apiToken,
                                        ItemType.PRIVATE_NOTE,
                                        this.clientProperties.appProperties.mFileDir,
                                        new PrivateNoteJsonSerializer(),
                                        new PrivateNoteItemHeaderConverter()
        );
    }

    @Override
    public EntityManager<Profile, ProfileVaultItem> profiles(ApiToken apiToken) {
        return new VaultEntityManager<>(this.apiInterface,
                                        this.tokenAssembler,
                                        apiToken,
                                        ItemType.PROFILE,
                                        this.clientProperties.appProperties.mFileDir,
                                        new ProfileJsonSerializer(),
                                        new ProfileItemHeaderConverter()
        );
    }

    @Override
    public void rebuildVault(String customerEmail) {
        new RebuildVaultRequest(this.apiInterface)
                .setRequestData(
                        new RebuildVaultRequestData(
                                customerEmail,
                                this.clientProperties.appProperties.mFileDir))
                .executeRequest();
    }

    @Override
    public void register(
            String customerEmail,
            String password,
            VaultLocation vaultLocation,
            CustomerAccountType accountType,
            boolean subscribe,
            String cloudUserName,
            String cloudUserPassword
    ) {
        new RegisterRequest(this.apiInterface)
                .setRequestData(new RegisterRequestData(
                        this.clientProperties.appProperties.mFileDir,
                        this.clientProperties.appProperties.mVersion,
                        this.clientProperties.osProperties.mLanguageCode,
                        customerEmail,
                        password,
                        vaultLocation,
                        accountType,
                        subscribe,
                        cloudUserName,
                        cloudUserPassword))
                .executeRequest();
    }

    @Override
    @SneakyThrows
    public void removeDevice(ApiToken apiToken, String id) {
        TokenComponents tokenComponents = this.tokenAssembler.disassemble(apiToken);
        if (tokenComponents == null) {
            throw new InvalidTokenException("Invalid token");
        }

        new RemoveDeviceRequest(this.apiInterface).setRequestData(
                new RemoveDeviceRequestData(
                        this.clientProperties.appProperties.mVersion,
                        this.clientProperties.osProperties.mLanguageCode,
                        tokenComponents.customer,
                        tokenComponents.email,
                        id))
                .executeRequest();
    }

    @Override
    public void resendTwoFactorCode(String customerEmail, String password) {
        new ResendTwoFactorCodeRequest(this.apiInterface)
                .setRequestData(new ResendTwoFactorCodeRequestData(
                        this.clientProperties.appProperties.mVersion,
                        this.clientProperties.osProperties.mLanguageCode,
                        customerEmail,
                        password
                ))
                .executeRequest();
    }

    @Override
    @SneakyThrows
    public Map<ItemType, List<VaultItem>> searchVault(
            ApiToken apiToken,
            String searchString
    ) {
        TokenComponents tokenComponents = this.tokenAssembler.disassemble(apiToken);
        if (tokenComponents == null) {
            throw new InvalidTokenException("Invalid token");
        }

        JSONObject response = new VaultSearchRequest(this.apiInterface)
                                      .setRequestData(new VaultSearchRequestData(
                                              this.clientProperties.appProperties.mFileDir,
                                              tokenComponents.email,
                                              tokenComponents.vaultHash,
                                              searchString))
                                      .executeRequest();

        // If parsing throws JSONException, the whole result becomes an empty map. A caller then
        // cannot tell a failed parse from a search with no hits.
        Map<ItemType, List<VaultItem>> partials = null;
        try {
            partials = new SearchResultParser().parseJsonResults(response);
            // Sorting mutates each parsed list in place. It runs only after the whole response has
            // parsed, so a parse error never leaves a half-sorted map behind.
            for (Map.Entry<ItemType, List<VaultItem>> partial : partials.entrySet()) {
                VaultItemSorter.sortHeaders(partial.getValue());
            }
        } catch (JSONException e) {
            partials = new HashMap<>();
        }

        return partials;
    }

    @Override
    @SneakyThrows
    public void sendVaultStats(ApiToken apiToken) {
        TokenComponents tokenComponents = this.tokenAssembler.disassemble(apiToken);
        if (tokenComponents == null) {
            throw new InvalidTokenException("Invalid token");
        }

        new SendVaultStatsRequest(this.apiInterface)
                .setRequestData(new ExtendedVaultAccessRequestData(
                        this.clientProperties.appProperties.mVersion,
                        this.clientProperties.osProperties.mLanguageCode,
                        this.clientProperties.appProperties.mFileDir,
                        tokenComponents.email,
                        tokenComponents.customer,
                        tokenComponents.vaultHash))
                .executeRequest();
    }

    @Override
    public SettingsHandler settings() {
        return this.settingsHandler;
    }

    @Override
    @SneakyThrows
    public void submitCustomerSurvey(
            ApiToken apiToken,
            CustomerSurvey customerSurvey
    ) {
        TokenComponents tokenComponents = this.tokenAssembler.disassemble(apiToken);
        if (tokenComponents == null) {
            throw new InvalidTokenException("Invalid token");
        }

        new SubmitCustomerSurveyRequest(this.apiInterface)
                .setRequestData(new SubmitCustomerSurveyRequestData(
                        this.clientProperties.appProperties.mVersion,
                        this.clientProperties.osProperties.mLanguageCode,
                        tokenComponents.customer,
                        tokenComponents.email,
                        customerSurvey.getCompanyName(),
                        customerSurvey.getFullName(),
                        customerSurvey.getPhoneNumber()
                ))
                .executeRequest();
    }

    @Override
    @SneakyThrows
    public SyncResult syncVault(
            ApiToken apiToken,
            String twoFactorCode
    ) {
        TokenComponents tokenComponents = this.tokenAssembler.disassemble(apiToken);
        if (tokenComponents == null) {
            throw new InvalidTokenException("Invalid token");
        }

        return toSyncResult(performVaultSync(tokenComponents.customer,
                                             tokenComponents.email,
                                             tokenComponents.vaultHash,
                                             twoFactorCode,
                                             null,
                                             null));
    }

    @Override
    public SyncResult syncVault(
            DeferredLoginToken deferredLoginToken,
            String twoFactorCode
    ) {
        DetailedSyncResult detailedSyncResult = performVaultSync(deferredLoginToken.customer,
                                                                 deferredLoginToken.customerEmail,
                                                                 null,
                                                                 twoFactorCode,
                                                                 deferredLoginToken.password,
                                                                 deferredLoginToken.passwordSalt);

        SyncResult syncResult = toSyncResult(detailedSyncResult);
        // Builds the caller's first ApiToken from the email, the vault hash returned by the sync
        // and the customer of the deferred token, and attaches it to the result.
        syncResult.setApiToken(this.tokenAssembler.assemble(
                new TokenComponents(
                        deferredLoginToken.customerEmail,
                        detailedSyncResult.vaultHash,
                        deferredLoginToken.customer)));

        return syncResult;
    }

    @Override
    public ValueValidator validator() {
        return new ValueValidator(this.apiInterface);
    }

    @Override
    @SneakyThrows
    public VaultItemLists vaultItems(ApiToken apiToken) {
        TokenComponents tokenComponents = this.tokenAssembler.disassemble(apiToken);
        if (tokenComponents == null) {
            throw new InvalidTokenException("Invalid token");
        }

        String customerEmail = tokenComponents.email;
        String vaultHash = tokenComponents.vaultHash;

        return new VaultItemListRetrievalRequest(this.apiInterface)
                .setRequestData(new VaultRequestData(
                        this.clientProperties.appProperties.mFileDir,
                        customerEmail,
                        vaultHash))
                .executeRequest();
    }

    @Override
    public VaultStatistics vaultStatistics(ApiToken apiToken) throws InvalidTokenException {
        TokenComponents tokenComponents = this.tokenAssembler.disassemble(apiToken);
        if (tokenComponents == null) {
            throw new InvalidTokenException("Invalid token");
        }

        String customerEmail = tokenComponents.email;
        String vaultHash = tokenComponents.vaultHash;

        return new VaultItemCountRequest(this.apiInterface)
                .setRequestData(new VaultRequestData(
                        this.clientProperties.appProperties.mFileDir,
                        customerEmail,
                        vaultHash))
                .executeRequest();
    }

    @Override
    public EntityManager<Website, WebsiteVaultItem> websites(ApiToken apiToken) {
        return new VaultEntityManager<>(this.apiInterface,
                                        this.tokenAssembler,
                                        apiToken,
                                        ItemType.WEBSITE_ACCOUNT,
                                        this.clientProperties.appProperties.mFileDir,
                                        new WebsiteJsonSerializer(),
                                        new WebsiteItemHeaderConverter()
        );
    }
}

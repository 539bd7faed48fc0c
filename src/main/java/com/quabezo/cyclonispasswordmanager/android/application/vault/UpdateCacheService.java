/*
 * Refreshes cached vault item lists from the server when an intent requests it. onHandleIntent
 * finds the current account through SessionManager and parses its stored regular token. For each
 * boolean reload extra set to true, it fetches that category's headers from CpmApi and writes them
 * into the matching ListCache of VaultListsStore. The fields must be set before an intent arrives,
 * or the access to each one throws.
 */
package com.quabezo.cyclonispasswordmanager.android.application.vault;

import android.accounts.Account;
import android.content.Intent;

import account.SessionManager;
import app.dialog.BaseIntentService;
import app.vault.lists.ListCache;
import app.vault.lists.VaultListsStore;

import com.quabezo.api.CpmApi;
import com.quabezo.api.models.header.IdentificationVaultItem;
import com.quabezo.api.models.header.PaymentAccountVaultItem;
import com.quabezo.api.models.header.PaymentCardVaultItem;
import com.quabezo.api.models.header.PrivateNoteVaultItem;
import com.quabezo.api.models.header.ProfileVaultItem;
import com.quabezo.api.models.header.WebsiteVaultItem;
import com.quabezo.api.token.ApiToken;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import lombok.SneakyThrows;

public final class UpdateCacheService
    extends BaseIntentService {

  public static final Companion Companion = new Companion(null);
  public SessionManager manager;
  public VaultListsStore cache;
  public CpmApi quabezoApi;

  /**
   * Static so that the constructor can call it inside the super(...) argument, where instance
   * methods are not yet allowed.
   */
  private static final String simpleNameOf() {
    String qualifiedSimpleNameOf = UpdateCacheService.class.getSimpleName();
    Intrinsics.checkNotNullExpressionValue(qualifiedSimpleNameOf, "UpdateCacheService::class.java.simpleName");
    return qualifiedSimpleNameOf;
  }

  /**
   * Checked exceptions from the API calls propagate undeclared; one failing fetch ends the call,
   * so categories checked later in the method are not reloaded.
   */
  @SneakyThrows
  @Override
  public void onHandleIntent(Intent intent) {
    SessionManager sessionManager = this.manager;
    if (sessionManager == null) {
      Intrinsics.throwUninitializedPropertyAccessException("manager");
      throw null;
    }
    Account currentAccount = sessionManager.findCurrentAccount();
    // Stays null when there is no current account or it has no stored token; either case makes the
    // method do nothing.
    ApiToken token = null;
    if (currentAccount != null) {
      SessionManager sessionManager2 = this.manager;
      if (sessionManager2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("manager");
        throw null;
      }
      String data = sessionManager2.getUserData(currentAccount, "account_key_regular_token");
      if (data != null) {
        token = ApiToken.fromString(data);
      }
    }
    // A null intent is also skipped, since the reload flags are read from its extras.
    if (token != null && intent != null) {
      // The flags are independent and read in a fixed order: websites, payment accounts, cards,
      // profiles, identifications, notes. For example, an intent with ARG_RELOAD_CARDS and
      // ARG_RELOAD_NOTES true makes two API calls, cards first.
      if (intent.getBooleanExtra("ARG_RELOAD_WEBSITES", false)) {
        VaultListsStore store = this.cache;
        if (store == null) {
          Intrinsics.throwUninitializedPropertyAccessException("cache");
          throw null;
        }
        ListCache listCache = store.getWebsites();
        CpmApi cpmApi = this.quabezoApi;
        if (cpmApi == null) {
          Intrinsics.throwUninitializedPropertyAccessException("quabezo");
          throw null;
        }
        List<WebsiteVaultItem> items = cpmApi.websites(token).headers();
        Intrinsics.checkNotNullExpressionValue(items, "quabezo.websites(token).headers()");
        // Every branch calls setItems with the same arguments, changing only the list and the
        // items passed in.
        listCache.setItems(-1, items, Boolean.TRUE);
      }
      // ARG_RELOAD_ACCOUNTS maps to payment accounts, not to user accounts.
      if (intent.getBooleanExtra("ARG_RELOAD_ACCOUNTS", false)) {
        VaultListsStore store = this.cache;
        if (store == null) {
          Intrinsics.throwUninitializedPropertyAccessException("cache");
          throw null;
        }
        ListCache listCache = store.getPaymentAccounts();
        CpmApi cpmApi = this.quabezoApi;
        if (cpmApi == null) {
          Intrinsics.throwUninitializedPropertyAccessException("quabezo");
          throw null;
        }
        List<PaymentAccountVaultItem> items = cpmApi.paymentAccounts(token).headers();
        Intrinsics.checkNotNullExpressionValue(items, "quabezo.paymentAccounts(token).headers()");
        listCache.setItems(-1, items, Boolean.TRUE);
      }
      if (intent.getBooleanExtra("ARG_RELOAD_CARDS", false)) {
        VaultListsStore store = this.cache;
        if (store == null) {
          Intrinsics.throwUninitializedPropertyAccessException("cache");
          throw null;
        }
        ListCache listCache = store.getPaymentCards();
        CpmApi cpmApi = this.quabezoApi;
        if (cpmApi == null) {
          Intrinsics.throwUninitializedPropertyAccessException("quabezo");
          throw null;
        }
        List<PaymentCardVaultItem> items = cpmApi.paymentCards(token).headers();
        Intrinsics.checkNotNullExpressionValue(items, "quabezo.paymentCards(token).headers()");
        listCache.setItems(-1, items, Boolean.TRUE);
      }
      if (intent.getBooleanExtra("ARG_RELOAD_PROFILES", false)) {
        VaultListsStore store = this.cache;
        if (store == null) {
          Intrinsics.throwUninitializedPropertyAccessException("cache");
          throw null;
        }
        ListCache listCache = store.getProfiles();
        CpmApi cpmApi = this.quabezoApi;
        if (cpmApi == null) {
          Intrinsics.throwUninitializedPropertyAccessException("quabezo");
          throw null;
        }
        List<ProfileVaultItem> items = cpmApi.profiles(token).headers();
        Intrinsics.checkNotNullExpressionValue(items, "quabezo.profiles(token).headers()");
        listCache.setItems(-1, items, Boolean.TRUE);
      }
      // ARG_RELOAD_DOCUMENTS maps to the identifications list and API call.
      if (intent.getBooleanExtra("ARG_RELOAD_DOCUMENTS", false)) {
        VaultListsStore store = this.cache;
        if (store == null) {
          Intrinsics.throwUninitializedPropertyAccessException("cache");
          throw null;
        }
        ListCache listCache = store.getIdentifications();
        CpmApi cpmApi = this.quabezoApi;
        if (cpmApi == null) {
          Intrinsics.throwUninitializedPropertyAccessException("quabezo");
          throw null;
        }
        List<IdentificationVaultItem> items = cpmApi.identifications(token).headers();
        Intrinsics.checkNotNullExpressionValue(items, "quabezo.identifications(token).headers()");
        listCache.setItems(-1, items, Boolean.TRUE);
      }
      if (intent.getBooleanExtra("ARG_RELOAD_NOTES", false)) {
        VaultListsStore store = this.cache;
        if (store == null) {
          Intrinsics.throwUninitializedPropertyAccessException("cache");
          throw null;
        }
        ListCache listCache = store.getPrivateNotes();
        CpmApi cpmApi = this.quabezoApi;
        if (cpmApi == null) {
          Intrinsics.throwUninitializedPropertyAccessException("quabezo");
          throw null;
        }
        List<PrivateNoteVaultItem> items = cpmApi.privateNotes(token).headers();
        Intrinsics.checkNotNullExpressionValue(items, "quabezo.privateNotes(token).headers()");
        listCache.setItems(-1, items, Boolean.TRUE);
      }
    }
  }

  public static final class Companion {

    public Companion(DefaultConstructorMarker fVar) {
    }
  }

  /**
   * Names the worker after the class's simple name through the BaseIntentService constructor.
   */
  public UpdateCacheService() {
    super(UpdateCacheService.simpleNameOf());
  }
}

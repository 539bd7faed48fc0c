/*
 * Builds a new LicenseCacheImpl on every get call and fills it through CpmApi with the current
 * account's license. The lookup goes from account to token to license, and the cache only receives
 * a license when all three are non-null. Because the license call is made inside get, get does not
 * return until that call does.
 */
package app.di;

import android.accounts.Account;

import account.SessionManager;
import app.license.cache.LicenseCacheImpl;

import com.quabezo.api.CpmApi;
import com.quabezo.api.models.License;
import com.quabezo.api.token.ApiToken;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * {@link LicenseCacheImpl} provider, filled with the current account's license when one is available
 */
public final class LicenseStateProvider implements Factory {
  public final Provider<CpmApi> cpmApiProvider;
  public final Provider<SessionManager> sessionProvider;

  public LicenseStateProvider(Provider<CpmApi> cpmApiProvider, Provider<SessionManager> sessionProvider) {
    this.cpmApiProvider = cpmApiProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public Object get() {
    CpmApi api = cpmApiProvider.get();
    SessionManager session = sessionProvider.get();
    // Created before any lookup so that an empty cache is still returned when no account, token or
    // license is found.
    LicenseCacheImpl licenseCache = new LicenseCacheImpl();
    Account account = session.findCurrentAccount();
    if (account != null) {
      ApiToken token = session.getToken(account);
      if (token != null) {
        License license = api.license().get(token);
        if (license != null) {
          licenseCache.setLicense(license);
        }
      }
    }
    return licenseCache;
  }
}

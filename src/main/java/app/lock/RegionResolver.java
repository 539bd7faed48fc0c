/*
 * Resolves the user's country and checks state codes against per-country string-array resources
 * looked up by name at runtime, where an identifier of 0 means the country has no list.
 * getCountryCode prefers the mobile network's country when the bundled country_codes array
 * contains it, otherwise the first locale's country, and returns it upper-cased.
 */
package app.lock;

import android.content.Context;
import android.telephony.TelephonyManager;

import androidx.core.os.ConfigurationCompat;

import com.quabezo.cyclonispasswordmanager.android.R;

import java.util.Arrays;
import java.util.Locale;

public final class RegionResolver implements RecoveryService {

  public RegionResolver(Context context) { this.context = context; }

  @Override
  public boolean isValidState(String stateCode, String countryCode) {
    final String identifier = "country_" + countryCode.toLowerCase(Locale.ROOT) + "_state_codes";
    int nativeId = context.getResources().getIdentifier(identifier, "array", context.getPackageName());
    // Both sides are lower-cased before matching, so only lower-case array entries can match; e.g.
    // state "CA" with country "US" looks up country_us_state_codes and searches it for "ca".
    return (nativeId != 0) && Arrays.asList(context.getResources().getTextArray(nativeId)).contains(stateCode.toLowerCase(Locale.ROOT));
  }

  @Override
  public boolean hasStateCodes(String countryCode) {
    final String identifier = "country_" + countryCode.toLowerCase(Locale.ROOT) + "_state_codes";
    int nativeId = context.getResources().getIdentifier(identifier, "array", context.getPackageName());
    return nativeId != 0;
  }

  @Override
  public String getCountryCode() {
    TelephonyManager tm = context.getSystemService(TelephonyManager.class);
    if (tm == null) {
      throw new IllegalStateException("invalid service");
    }
    String[] country_codes = context.getResources().getStringArray(R.array.country_codes);
    String isoCode = tm.getNetworkCountryIso();
    String candidate = isoCode.toLowerCase(Locale.ROOT);
    if (!Arrays.asList(country_codes).contains(candidate)) {
      // Fall back to the country of the first configured locale
      candidate = ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0).getCountry();
    }
    return candidate.toUpperCase(Locale.ROOT);
  }

  public final Context context;
}

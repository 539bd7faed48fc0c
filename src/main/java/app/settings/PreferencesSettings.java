/*
 * Implements Settings2 by combining three sources: local flags and the last user name in the app's
 * shared preferences file, string and numeric defaults fetched from the api's settings at
 * construction, and the installed package info. Preference keys come from string resources, so
 * each read or write first resolves its key through the context. Getters backed by the defaults
 * map throw when their key is absent, and the numeric ones also throw when the value does not
 * parse as a long. Writes go through an editor with apply, so a later read in the same process
 * sees the new value.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import com.quabezo.api.CpmApi;
import com.quabezo.cyclonispasswordmanager.android.R;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PreferencesSettings implements Settings2 {
	public final Context context;
	public final SharedPreferences preferences;
	public final CpmApi api;
	public final Map<String, String> defaults;
	public final PackageInfo packageInfo;

	public static final Companion Companion = new Companion(null);

	public PreferencesSettings(Context context, CpmApi api) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(api, "api");
		this.context = context;
		this.api = api;
		// The name packageName + "_preferences" in mode 0 (private) is the file the platform's
		// default shared preferences use, so values written through that default are read here.
		this.preferences = this.context.getSharedPreferences(this.context.getPackageName() + "_preferences", 0);
		PackageInfo packageInfo;
		try {
			// getPackageInfo declares a checked exception for an unknown package; rethrow passes
			// it on unchanged without a throws clause.
			packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (Throwable thrown) {
			// Writing throw here lets the compiler treat packageInfo as assigned on every path
			// that continues past the try.
			throw rethrow(thrown);
		}
		this.packageInfo = packageInfo;
		// The defaults map is fetched once, here; each getter below looks up its key on every
		// call.
		Map<String, String> defaults = api.settings().defaults();
		Intrinsics.checkNotNullExpressionValue(defaults, "api.settings().defaults()");
		this.defaults = defaults;
	}

	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original Throwable leaves as it is; the
		// RuntimeException return type only lets callers write throw rethrow(...).
		throw (T) thrown;
	}

	/**
	 * Holds no state and has no members beyond its constructor.
	 */
	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
		}
	}

	@Override
	public boolean isLocked() {
		String key = this.context.getString(R.string.app_settings_key_locked);
		Intrinsics.checkNotNullExpressionValue(key, "context.getString(ARG_APP_LOCKED)");
		// An unset key reads as false, so until setLocked stores a value the app counts as
		// unlocked.
		return this.preferences.getBoolean(key, false);
	}

	@Override
	public boolean isAutoLockOnExit() {
		String key = this.context.getString(R.string.app_settings_key_auto_lock_exit);
		Intrinsics.checkNotNullExpressionValue(key, "context.getString(ARG_EXIT_AUTO_LOCK)");
		return this.preferences.getBoolean(key, false);
	}

	@Override
	public long getSyncFrequency() {
		String str = this.defaults.get("sync_frequency");
		Intrinsics.checkNotNull(str);
		// A missing key fails the null check above; a value such as "abc" makes Long.parseLong
		// throw NumberFormatException, and the other numeric getters behave the same way.
		return Long.parseLong(str);
	}

	@Override
	public long getActivityLogFrequency() {
		String str = this.defaults.get("activity_log_frequency");
		Intrinsics.checkNotNull(str);
		return Long.parseLong(str);
	}

	@Override
	public boolean isGaSendingEnabled() {
		String str = this.defaults.get("ga_sending");
		Intrinsics.checkNotNull(str);
		// Only the exact string "1" enables sending; values such as "true" or " 1" yield false.
		return Intrinsics.areEqual(str, "1");
	}

	@Override
	public long getVaultStatisticsUpdateFrequency() {
		String str = this.defaults.get("vault_statistics_update_frequency");
		Intrinsics.checkNotNull(str);
		return Long.parseLong(str);
	}

	@Override
	public String getWebsiteUrl() {
		String str = this.defaults.get("website_url");
		Intrinsics.checkNotNull(str);
		return str;
	}

	@Override
	public String getSupportUrl() {
		String str = this.defaults.get("support_url");
		Intrinsics.checkNotNull(str);
		return str;
	}

	@Override
	public String getLicenseBuyUrl() {
		String str = this.defaults.get("license_buy_url");
		Intrinsics.checkNotNull(str);
		return str;
	}

	@Override
	public String getDiscountTermsUrl() {
		String str = this.defaults.get("discount_terms_url");
		Intrinsics.checkNotNull(str);
		return str;
	}

	@Override
	public String getPasswordComplexityUrl() {
		String str = this.defaults.get("password_complexity_url");
		Intrinsics.checkNotNull(str);
		return str;
	}

	@Override
	public String getUnsubscribeInstructionsUrl() {
		String str = this.defaults.get("unsubscribe_instructions_url");
		Intrinsics.checkNotNull(str);
		return str;
	}

	@Override
	public String getSupportUsaPhone() {
		String str = this.defaults.get("support_usa_phone");
		Intrinsics.checkNotNull(str);
		return str;
	}

	@Override
	public String getEulaUrl() {
		String str = this.defaults.get("eula_url");
		Intrinsics.checkNotNull(str);
		return str;
	}

	@Override
	public String getSupportWorldwidePhone() {
		String str = this.defaults.get("support_wordwide_phone");
		Intrinsics.checkNotNull(str);
		return str;
	}

	@Override
	public String getPrivacyPolicyUrl() {
		String str = this.defaults.get("privacy_policy_url");
		Intrinsics.checkNotNull(str);
		return str;
	}

	@Override
	public String getLicenseUrl() {
		String str = this.defaults.get("license_url");
		Intrinsics.checkNotNull(str);
		return str;
	}

	@Override
	public boolean hasNoLastUsername() {
		// True both when no user name was ever stored and when an empty one was saved through
		// setLastUsername.
		return Intrinsics.areEqual(getLastUsername(), "");
	}

	@Override
	public String getLastUsername() {
		String key = this.context.getString(R.string.app_settings_key_last_username);
		Intrinsics.checkNotNullExpressionValue(key, "context.getString(ARG_LAST_USERNAME)");
		// The default "" means an unset key returns an empty string rather than null.
		String string = this.preferences.getString(key, "");
		Intrinsics.checkNotNull(string);
		return string;
	}

	@Override
	public String getVersionName() {
		String str = this.packageInfo.versionName;
		// versionName can be null in package info; the check then throws instead of returning
		// null.
		Intrinsics.checkNotNullExpressionValue(str, "packageInfo.versionName");
		return str;
	}

	@Override
	public String getDefinitionVersion() {
		// Asked of the autofill api on every call rather than stored at construction.
		String definitionVersion = this.api.autofill().definitionVersion();
		Intrinsics.checkNotNullExpressionValue(definitionVersion, "api.autofill().definitionVersion()");
		return definitionVersion;
	}

	@Override
	public boolean isFingerprintEnabled() {
		String key = this.context.getString(R.string.app_settings_key_fingerprint);
		Intrinsics.checkNotNullExpressionValue(key, "context.getString(ARG_FINGERPRINT)");
		return this.preferences.getBoolean(key, false);
	}

	@Override
	public void setLocked(boolean locked) {
		String key = this.context.getString(R.string.app_settings_key_locked);
		Intrinsics.checkNotNullExpressionValue(key, "context.getString(ARG_APP_LOCKED)");
		SharedPreferences.Editor edit = this.preferences.edit();
		edit.putBoolean(key, locked);
		// apply updates the in-memory preferences at once and writes to disk in the background, so
		// isLocked sees the new value immediately.
		edit.apply();
	}

	@Override
	public void setLastUsername(String username) {
		// Null is rejected here; storing an empty name makes hasNoLastUsername return true.
		Intrinsics.checkNotNullParameter(username, "username");
		String key = this.context.getString(R.string.app_settings_key_last_username);
		Intrinsics.checkNotNullExpressionValue(key, "context.getString(ARG_LAST_USERNAME)");
		SharedPreferences.Editor edit = this.preferences.edit();
		edit.putString(key, username);
		edit.apply();
	}
}

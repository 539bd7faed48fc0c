/*
 * Contract for app settings, implemented by PreferencesSettings: setters for the lock flag and the
 * last user name, getters for boolean flags, version strings, service URLs and support phone
 * numbers, and three frequency values returned as long.
 */
package app.settings;

public interface Settings2 {
	void setLocked(boolean locked);
	void setLastUsername(String username);

	boolean isLocked();
	boolean hasNoLastUsername();
	boolean isAutoLockOnExit();
	boolean isFingerprintEnabled();
	boolean isGaSendingEnabled();

	String getDefinitionVersion();
	String getLastUsername();
	String getVersionName();
	String getWebsiteUrl();
	String getLicenseBuyUrl();
	String getDiscountTermsUrl();
	String getPasswordComplexityUrl();
	String getUnsubscribeInstructionsUrl();
	String getSupportUsaPhone();
	String getEulaUrl();
	String getSupportWorldwidePhone();
	String getPrivacyPolicyUrl();
	String getLicenseUrl();
	String getSupportUrl();

	long getSyncFrequency();
	long getActivityLogFrequency();
	long getVaultStatisticsUpdateFrequency();
}

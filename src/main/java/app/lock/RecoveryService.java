/*
 * Declares a check of a state against a country, a check for whether a country has state codes,
 * and a query for a country code.
 */
package app.lock;

public interface RecoveryService {
    boolean hasStateCodes(String country);

    boolean isValidState(String state, String country);

    String getCountryCode();
}

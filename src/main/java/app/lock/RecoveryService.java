package app.lock;

/**
 * Country and state lookups. State checks take the country as a separate argument.
 */
public interface RecoveryService {
    boolean getHasStateCodes(String country);

    boolean getIsValidState(String country, String state);

    String getCountryCode();
}

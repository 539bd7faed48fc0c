/*
 * Contract for password analysis, generation, generation history and generator settings. Callers
 * get parsed models or lists back. How the values are obtained is left to implementations.
 */
package com.quabezo.api.passwords;

import com.quabezo.api.models.GeneratedPasswordOptions;
import com.quabezo.api.models.Password;
import com.quabezo.api.models.PasswordGeneratorSettings;
import com.quabezo.api.token.ApiToken;

import java.util.List;

public interface PasswordProcessor {
    Password analyze(String document);

    Password generate(ApiToken vaultToken, GeneratedPasswordOptions options, boolean storeInVault);

    /**
     * Implementations choose how many entries this overload returns.
     */
    List<Password> generatedPasswordHistory(ApiToken apiToken);

    List<Password> generatedPasswordHistory(final ApiToken apiToken, int numPasswords);

    PasswordGeneratorSettings passwordGeneratorSettings();
}

/*
 * Rates password strength by running the library's password processor, taken once from the API,
 * and returning only the safety rating.
 */
package app.support;

import com.quabezo.api.CpmApi;
import com.quabezo.api.models.Password;
import com.quabezo.api.passwords.PasswordProcessor;

public final class CpmPasswordAnalyzer implements PasswordAnalyzer
{

    public final PasswordProcessor processor;

    public CpmPasswordAnalyzer(CpmApi api) {
        processor = api.passwords();
    }

    @Override
    public Password.PasswordSafety analyze(String item)
    {
        // Null input, or a null analysis result, yields null instead of a rating.
        if (item != null) {
            Password result = this.processor.analyze(item);
            if (result != null) {
                return result.safety;
            }
        }
        return null;
    }
}

/*
 * Contract for turning a password string into the library's safety rating.
 */
package app.support;

import com.quabezo.api.models.Password;

public interface PasswordAnalyzer {
    Password.PasswordSafety analyze(String item);
}

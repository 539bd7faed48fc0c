/*
 * Declares the suspending username check. Its result is one of four cases: Register, which carries
 * whether the business survey applies, AccountExists, InvalidEmail or NetworkError. An
 * implementation delivers it through the continuation.
 */
package app.username.check;

import kotlin.coroutines.Continuation;

public interface UsernameFlow {
  Object checkUsername(String username, Continuation<? super UsernameResult> continuation);

  abstract sealed class UsernameResult {
    public static final class Register extends UsernameResult {
      public final boolean businessSurvey;

      public Register(boolean businessSurvey) {
        this.businessSurvey = businessSurvey;
      }
    }

    public static final class AccountExists extends UsernameResult {
    }

    public static final class InvalidEmail extends UsernameResult {
    }

    public static final class NetworkError extends UsernameResult {
    }
  }
}

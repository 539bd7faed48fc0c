/*
 * Declares the suspending survey submission contract: an implementation takes a token and three
 * text fields and resumes the continuation with one of three SurveyResult outcomes.
 */
package app.clipboard;

import com.quabezo.api.token.ApiToken;

import kotlin.coroutines.Continuation;

public interface SurveyFlow {
  Object submitSurvey(
    ApiToken authToken,
    String company,
    String contact,
    String phone,
    Continuation<? super SurveyResult> continuation
  );

  abstract class SurveyResult {
    public static final class Success extends SurveyResult {
    }

    public static final class AuthRequired extends SurveyResult {
    }

    public static final class Failed extends SurveyResult {
    }
  }
}

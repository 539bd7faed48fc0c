/*
 * Submits a customer survey through the API client inside the coroutine context from ScopeProvider
 * and turns the outcome into a SurveyResult. A normal return from the API call gives Success. An
 * auth-required exception becomes AuthRequired, while backend and network exceptions both become
 * Failed. Any other exception is not caught and reaches the caller.
 */
package app.clipboard;

import com.orhanobut.logger.Logger;
import com.quabezo.api.CpmApi;
import com.quabezo.api.exceptions.BackendException;
import com.quabezo.api.exceptions.CustomerAuthRequiredException;
import com.quabezo.api.exceptions.NetworkException;
import com.quabezo.api.models.CustomerSurvey;
import com.quabezo.api.token.ApiToken;

import app.support.ScopeProvider;


import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;

public final class SurveyFlowImpl implements SurveyFlow {
  public final ScopeProvider coroutine;
  public final CpmApi api;

  public SurveyFlowImpl(ScopeProvider coroutine, CpmApi api) {
    this.coroutine = coroutine;
    this.api = api;
  }

  @Override
  public Object submitSurvey(
    ApiToken authToken,
    String company,
    String contact,
    String phone,
    Continuation<? super SurveyResult> continuation
  ) {
    // withContext suspends the caller until the block returns, and the block's return value is
    // what the continuation resumes with.
    return BuildersKt.withContext(coroutine.getScope(), (scope, cont) -> {
      SurveyResult result;
      try {
        // Declares the exceptions the Kotlin API throws so they can be caught below
        if (false) {
          throw (CustomerAuthRequiredException) null;
        }
        if (false) {
          throw (BackendException) null;
        }
        if (false) {
          throw (NetworkException) null;
        }
        Logger.d("Starting customer servery submission");
        CustomerSurvey survey = new CustomerSurvey(company, contact, phone);
        Logger.d("Submitting " + survey);
        // Success is assigned only when this call returns without throwing. Each catch assigns
        // result too, so it is always set before the return.
        api.submitCustomerSurvey(authToken, survey);
        Logger.d("Survey submitted successfully");
        result = new SurveyResult.Success();
      } catch (CustomerAuthRequiredException err) {
        Logger.d("Survey submission failed with " + err);
        result = new SurveyResult.AuthRequired();
      } catch (BackendException err) {
        Logger.d("Survey submission failed with " + err);
        result = new SurveyResult.Failed();
      } catch (NetworkException err) {
        // Network failures share Failed with backend failures, so callers cannot tell the two
        // apart.
        Logger.d("Survey submission failed with " + err);
        result = new SurveyResult.Failed();
      }
      return result;
    }, continuation);
  }
}

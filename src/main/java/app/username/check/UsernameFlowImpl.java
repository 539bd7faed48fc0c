/*
 * Classifies a username for sign-in in up to three steps, run inside the ScopeProvider's coroutine
 * context. A local email check comes first and returns InvalidEmail without any request. The API
 * then reports whether the customer exists, giving AccountExists if so. For a new customer the
 * code reads the system setting business_customer_survey and returns Register with that flag.
 * Known API exceptions end the flow early with InvalidEmail or NetworkError, and any other
 * exception reaches the caller.
 */
package app.username.check;

import com.quabezo.api.CpmApi;
import com.quabezo.api.exceptions.AccountDisabledException;
import com.quabezo.api.exceptions.BackendException;
import com.quabezo.api.exceptions.BadEmailException;
import com.quabezo.api.exceptions.EmailAlreadyInUseException;
import com.quabezo.api.exceptions.NetworkException;

import app.support.ScopeProvider;

import com.orhanobut.logger.Logger;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;

public final class UsernameFlowImpl implements UsernameFlow {
  public static final UsernameFlowImplCompanion Companion = new UsernameFlowImplCompanion();
  public final ScopeProvider courutine;
  public final CpmApi api;

  public UsernameFlowImpl(ScopeProvider courutine, CpmApi api) {
    this.courutine = courutine;
    this.api = api;
  }

  @Override
  public Object checkUsername(String username, Continuation<? super UsernameResult> continuation) {
    // withContext suspends the caller until the block returns; each return below becomes the value
    // the continuation resumes with.
    return BuildersKt.withContext(courutine.getScope(), (scope, cont) -> {
      Logger.d("Starting username check flow with username=" + username);

      // first check if we have a valid email
      if (!api.validator().isValidEmail(username)) {
        Logger.d(username + " is invalid returning " + new UsernameResult.InvalidEmail());
        // Returning here skips both network calls, so a username that fails the local check causes
        // no request.
        return new UsernameResult.InvalidEmail();
      }

      // we have a valid email see if the user exists
      Logger.d("Starting customer existence check for=" + username);
      boolean existsResult;
      try {
        // Declares the exceptions the Kotlin API throws so they can be caught below
        if (false) {
          throw (BadEmailException) null;
        }
        if (false) {
          throw (EmailAlreadyInUseException) null;
        }
        if (false) {
          throw (AccountDisabledException) null;
        }
        if (false) {
          throw (NetworkException) null;
        }
        // true means the customer exists. The exceptions it may throw are sorted into results by
        // the catches below, and any other exception propagates.
        existsResult = api.checkIfCustomerExists(username);
      } catch (BadEmailException err) {
        Logger.d("Provider customer email is invalid, make sure to validate username");
        // A bad email, an email already in use and a disabled account all yield InvalidEmail, the
        // same result as a failed local check.
        return new UsernameResult.InvalidEmail();
      } catch (EmailAlreadyInUseException err) {
        Logger.d("Provider customer email is invalid, make sure to validate username");
        return new UsernameResult.InvalidEmail();
      } catch (AccountDisabledException err) {
        Logger.d("Provider customer email is invalid, make sure to validate username");
        return new UsernameResult.InvalidEmail();
      } catch (BackendException err) {
        Logger.d("Unable to check if customer exists to to network issues");
        // Backend and network failures both yield NetworkError, so callers cannot tell them apart.
        return new UsernameResult.NetworkError();
      } catch (NetworkException err) {
        Logger.d("Unable to check if customer exists to to network issues");
        return new UsernameResult.NetworkError();
      }

      UsernameResult result;
      // Only a new customer triggers the settings request; an existing one goes straight to
      // AccountExists.
      if (!existsResult) {
        Logger.d(username + " doesn't exist, continue with registration");

        Logger.d("Checking if business survey is enabled for registration");
        boolean businessSurveyEnabled;
        try {
          if (false) {
            throw (BackendException) null;
          }
          if (false) {
            throw (NetworkException) null;
          }
          // The value from get is cast to String, so a stored value of another type raises
          // ClassCastException, which none of these catches handle.
          String surveySetting = (String) api.settings()
            .system()
            .get("business_customer_survey");
          // parseBoolean is true only for "true" in any letter case. "TRUE" gives true, "yes" or
          // "1" gives false, and a missing setting gives false through the null check.
          businessSurveyEnabled = surveySetting != null && Boolean.parseBoolean(surveySetting);
        } catch (BackendException err) {
          Logger.d("Unable to get business survey status due to " + err);
          // A failed settings read fails the whole check with NetworkError, even though the
          // customer was already found to be new.
          return new UsernameResult.NetworkError();
        } catch (NetworkException err) {
          Logger.d("Unable to get business survey status due to " + err);
          return new UsernameResult.NetworkError();
        }

        Logger.d("Register with business survey=" + businessSurveyEnabled);
        result = new UsernameResult.Register(businessSurveyEnabled);
      } else {
        Logger.d(username + " does exist - continue with login");
        result = new UsernameResult.AccountExists();
      }
      return result;
    }, continuation);
  }

  public static final class UsernameFlowImplCompanion {
    private UsernameFlowImplCompanion() {
    }
  }
}

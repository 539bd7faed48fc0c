/*
 * Registers an account through the API and, after a successful registration or when the email is
 * already in use, logs in with the same credentials through the OAuth service. register runs in
 * the context taken from the scope provider and turns each caught API exception into a
 * ConfirmationOutcome subtype. login maps each AuthResult subtype to a StepOutcome. The caller,
 * such as the password job, then maps these steps to UI state, and exceptions that are not caught
 * here propagate out of register.
 */
package access.registration.injection

import access.registration.injection.RegistrationFlow.RegistrationStep
import app.action.login.OAuthService
import app.action.login.OAuthService.AuthResult
import app.support.ScopeProvider
import com.quabezo.api.CpmApi
import com.quabezo.api.exceptions.BackendException
import com.quabezo.api.exceptions.EmailAlreadyInUseException
import com.quabezo.api.exceptions.InvalidTwoFactorCodeException
import com.quabezo.api.exceptions.LicenseProcessingException
import com.quabezo.api.exceptions.NetworkException
import com.quabezo.api.exceptions.TwoFactorCodeRequiredException
import com.quabezo.api.models.CustomerAccountType
import com.quabezo.api.models.VaultLocation
import com.orhanobut.logger.Logger
import kotlinx.coroutines.withContext

class RegistrationFlowImpl(
    private val loginFlow: OAuthService,
    private val coroutine: ScopeProvider,
    private val api: CpmApi
) : RegistrationFlow {
    /**
     * Calls requestDeferredToken with a null third argument. Only Authenticated carries data
     * onward, as a DataOutcome. Unauthorized becomes Success, all in-progress and undetermined
     * states collapse into Loading, and both TimedOut and Failed become Failure.
     */
    suspend fun login(username: String, password: String): RegistrationStep.StepOutcome {
        Logger.d("Registration login starting")
        val result = loginFlow.requestDeferredToken(username, password,null)
        Logger.d("Registration login ended up with $result")
        return when (result) {
            is AuthResult.Authenticated -> RegistrationStep.StepOutcome.DataOutcome(result.data)
            is AuthResult.Unauthorized -> RegistrationStep.StepOutcome.Success()
            is AuthResult.Cancelled -> RegistrationStep.StepOutcome.Cancelled()
            is AuthResult.TimedOut -> RegistrationStep.StepOutcome.Failure()
            is AuthResult.Pending,
            is AuthResult.Redirect,
            is AuthResult.Started,
            is AuthResult.Finished,
            is AuthResult.NeedsDeferredLogin,
            is AuthResult.Dismissed,
            is AuthResult.Unknown -> RegistrationStep.StepOutcome.Loading()
            is AuthResult.Failed -> RegistrationStep.StepOutcome.Failure()
            // AuthResult is a Java class, not sealed: any other subtype is a programming error.
            else -> throw IllegalStateException("unexpected auth result $result")
        }
    }

    /**
     * Runs in the context supplied by the scope provider. The return@withContext labels make each
     * branch's value the result of withContext and therefore of register.
     */
    override suspend fun register(
        username: String,
        password: String,
        agreed: Boolean,
        location: VaultLocation,
        type: CustomerAccountType?,
        inviteCode: String?
    ): RegistrationStep = withContext(coroutine.scope) {
        // The try also wraps the login call, so if login throws any of the caught exception types,
        // it is mapped the same way as a registration failure.
        try {
            Logger.d("Starting registration api call")
            // Argument order differs from this method's signature: agreed goes after type here.
            // The API declares its two name arguments non-null, so the absent values go as "".
            api.register(username, password, location, type, agreed, "", inviteCode ?: "")
            Logger.d("Registration was successful - process login")
            return@withContext login(username, password)
        } catch (e: LicenseProcessingException) {
            Logger.d("$e")
            return@withContext RegistrationStep.ConfirmationOutcome.Skipped()
        } catch (e: EmailAlreadyInUseException) {
            Logger.d("$e")
            // The account already exists, so try to log in with the given credentials
            return@withContext login(username, password)
        } catch (e: TwoFactorCodeRequiredException) {
            Logger.d("$e")
            return@withContext RegistrationStep.ConfirmationOutcome.Confirmed()
        } catch (e: InvalidTwoFactorCodeException) {
            Logger.d("$e")
            return@withContext RegistrationStep.ConfirmationOutcome.Rejected()
        } catch (e: BackendException) {
            Logger.d("$e")
            return@withContext RegistrationStep.ConfirmationOutcome.Pending()
        } catch (e: NetworkException) {
            Logger.d("$e")
            return@withContext RegistrationStep.ConfirmationOutcome.Pending()
        }
    }
}

/*
 * Declares the registration contract and the result types it yields. register uses the Kotlin
 * suspend calling form: the trailing Continuation receives a RegistrationStep, and the Object
 * returned is either that step or the suspension marker. RegistrationStep splits into two
 * families. StepOutcome has five variants, one of which, DataOutcome, carries a Session.User.
 * ConfirmationOutcome has four variants, none of which carry data.
 */
package access.registration.injection;

import com.quabezo.api.models.CustomerAccountType;
import com.quabezo.api.models.VaultLocation;
import account.Session;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;

public interface RegistrationFlow {

    /**
     * Attempt to register a new account.
     *
     * @param username - string
     * @param password - string
     * @param offerMarketing - boolean
     * @return RegistrationStep
     */
    Object register(
            String username, String password, boolean offerMarketing,
            VaultLocation vaultLocation,
            CustomerAccountType accountType,
            String userAuthorization,
            Continuation<? super RegistrationStep> completion);

    /**
     * Both constructors do nothing. The marker argument serves only to select an overload, and the
     * subtypes pass null for it.
     */
    abstract class RegistrationStep {

        public RegistrationStep(DefaultConstructorMarker marker) { }

        public RegistrationStep() { }

        /**
         * Its only constructor takes the unused marker, so each of its subtypes calls super(null).
         */
        public abstract static class StepOutcome extends RegistrationStep {

            public StepOutcome(DefaultConstructorMarker marker) {
                super(null);
            }

            public static final class Loading extends StepOutcome {

                public Loading() {
                    super(null);
                }
            }

            public static final class Success extends StepOutcome {

                public Success() {
                    super(null);
                }
            }

            public static final class Failure extends StepOutcome {

                public Failure() {
                    super(null);
                }
            }

            public static final class Cancelled extends StepOutcome {

                public Cancelled() {
                    super(null);
                }
            }

            public static final class DataOutcome extends StepOutcome {

                /**
                 * Stored exactly as given, with no null check. It is the only state held by any
                 * RegistrationStep type.
                 */
                public final Session.User data;

                public DataOutcome(Session.User data) {
                    super(null);
                    this.data = data;
                }
            }

        }

        /**
         * Built the same way as StepOutcome; its Confirmed, Rejected, Pending and Skipped variants
         * hold no fields.
         */
        public abstract static class ConfirmationOutcome extends RegistrationStep {

            public ConfirmationOutcome(DefaultConstructorMarker marker) {
                super(null);
            }

            public static final class Confirmed extends ConfirmationOutcome {

                public Confirmed() {
                    super(null);
                }
            }

            public static final class Rejected extends ConfirmationOutcome {

                public Rejected() {
                    super(null);
                }
            }

            public static final class Pending extends ConfirmationOutcome {

                public Pending() {
                    super(null);
                }
            }

            public static final class Skipped extends ConfirmationOutcome {

                public Skipped() {
                    super(null);
                }
            }
        }
    }

}

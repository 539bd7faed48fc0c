package access.shared.ui;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * resend returns Object because it takes a Continuation: either a ResendResult or a suspension
 * marker, with the result then delivered through completion.
 */
public interface TfAuthResendFlow {

    /**
     * Asks for the two-factor code to be sent again.
     *
     * @param username - string
     * @param password - string
     * @return ResendResult
     */
    Object resend(
            String username, String password,
            Continuation<? super ResendResult> completion);

    /**
     * Only ResendSucceeded or ResendFailed, and neither carries data.
     */
    abstract class ResendResult {

        public ResendResult() { }

        public ResendResult(DefaultConstructorMarker marker) { }

        public static final class ResendSucceeded extends ResendResult {

            public ResendSucceeded() { }
        }

        public static final class ResendFailed extends ResendResult {

            public ResendFailed() { }
        }
    }

}

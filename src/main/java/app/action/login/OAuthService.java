/*
 * Declares an authentication service whose four operations each take a stage and a token string
 * and report an AuthResult in Kotlin's suspending style: the Continuation receives the outcome,
 * and the returned Object is either that outcome or the suspension marker. OAuthData bundles what
 * a login redirect needs (auth URL, vault location, deferred token, user, cloud username) and can
 * be written to and read from an Android Parcel, so it can travel between components. AuthResult
 * is an abstract base whose nested subclasses name the possible outcomes. Only Authenticated,
 * Failed, NeedsDeferredLogin and Redirect carry a payload.
 */
package app.action.login;

import android.os.Parcel;
import android.os.Parcelable;

import access.shared.ui.CoolDownData;
import account.Session.User;

import com.quabezo.api.models.VaultLocation;
import com.quabezo.api.token.DeferredLoginToken;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface OAuthService {
    /**
     * Only this operation takes an OAuthData, and the same type is what a Redirect result carries.
     */
    public Object completeLogin(String stage, String token, OAuthData data, String redirectUri, Continuation<? super AuthResult> $completion);
    public Object loginWithDeferredToken(String stage, String token, DeferredLoginToken deferred, String redirectUri, Continuation<? super AuthResult> $completion);
    public Object requestDeferredToken(String stage, String token, String redirectUri, Continuation<? super AuthResult> $completion);
    public Object refreshDeferredToken(String stage, String token, DeferredLoginToken deferredToken, Continuation<? super AuthResult> $completion);


    static final class OAuthData implements Parcelable {
        /**
         * Android looks up this static field by the name CREATOR to rebuild instances from a
         * Parcel.
         */
        public static final Parcelable.Creator CREATOR = new Creator();
        public final String authUrl;
        public final VaultLocation location;
        public final DeferredLoginToken deferredToken;
        public final User user;
        public final String cloudUsername;

        public OAuthData(String authUrl, VaultLocation location,
                         DeferredLoginToken deferredToken, User user, String cloudUsername) {
            super();
            this.authUrl = authUrl;
            this.location = location;
            this.deferredToken = deferredToken;
            this.user = user;
            this.cloudUsername = cloudUsername;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.authUrl);
            // The vault location is stored as its enum constant name, so location must be non-null
            // here, and Creator turns the name back into the constant with Enum.valueOf.
            parcel.writeString(this.location.name());
            // writeParcelable records the token's class along with its contents, which lets
            // readParcelable in Creator restore it using OAuthData's class loader.
            parcel.writeParcelable(this.deferredToken, flags);
            // A flag int tells whether the optional user follows.
            User currentUser = this.user;
            if (currentUser != null) {
                parcel.writeInt(1);
                // The user's own fields are written inline right after the flag, and Creator reads
                // them back through User.CREATOR at the same point, so the two sides must stay in
                // step.
                currentUser.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            String username = this.cloudUsername;
            // The cloud username is always the last value in the parcel, and writeString also
            // accepts null.
            parcel.writeString(username);
        }

        @Override
        public String toString() {
            String authUrl = this.authUrl;
            VaultLocation location = this.location;
            DeferredLoginToken deferredToken = this.deferredToken;
            User user = this.user;
            // The deferred token appears under the label dfToken rather than its field name.
            StringBuilder builder = (new StringBuilder()).append("OAuthData(authUrl=").append(authUrl).append(", location=").append(location).append(", dfToken=").append(deferredToken).append(", user=").append(user).append(", cloudUsername=");
            String cloudUsername = this.cloudUsername;
            return builder.append(cloudUsername).append(")").toString();
        }

        @Override
        public int hashCode() {
            String authUrl = this.authUrl;
            // Each field is folded in with multiplier 31, and a null field counts as 0. For
            // example, a non-null authUrl with hash h and all other fields null gives
            // h*31*31*31*31.
            int result = (authUrl != null ? authUrl.hashCode() : 0) * 31;
            VaultLocation location = this.location;
            result = (result + (location != null ? location.hashCode() : 0)) * 31;
            DeferredLoginToken deferredToken = this.deferredToken;
            result = (result + (deferredToken != null ? deferredToken.hashCode() : 0)) * 31;
            User user = this.user;
            result = (result + (user != null ? user.hashCode() : 0)) * 31;
            String cloudUsername = this.cloudUsername;
            return result + (cloudUsername != null ? cloudUsername.hashCode() : 0);
        }

        @Override
        public boolean equals(Object other) {
            // Identical references are equal at once; otherwise every one of the five fields must
            // match by null-safe equality, the same fields that hashCode combines.
            if (this != other) {
                if (other instanceof OAuthData) {
                    OAuthData data = (OAuthData)other;
                    if (Intrinsics.areEqual(this.authUrl, data.authUrl) && Intrinsics.areEqual(this.location, data.location) && Intrinsics.areEqual(this.deferredToken, data.deferredToken) && Intrinsics.areEqual(this.user, data.user) && Intrinsics.areEqual(this.cloudUsername, data.cloudUsername)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel source) {
                String authUrl = source.readString();
                String locationName = source.readString();
                // Java evaluates constructor arguments left to right, so the reads happen in write
                // order: URL, location name, token, user flag, optional user, username.
                // Enum.valueOf throws when the stored name matches no VaultLocation constant.
                OAuthData data = new OAuthData(authUrl, Enum.valueOf(VaultLocation.class, locationName), (DeferredLoginToken)source.readParcelable(OAuthData.class.getClassLoader()), source.readInt() != 0 ? (User) User.CREATOR.createFromParcel(source) : null, source.readString());
                return data;
            }

            @Override
            public final Object[] newArray(int size) {
                return new OAuthData[size];
            }
        }
    }
    /**
     * Every outcome below is a subclass of this base, and callers tell them apart by their runtime
     * type.
     */
    static abstract class AuthResult {

        public AuthResult() {

        }

        /**
         * The marker argument is ignored; every subclass calls this constructor with null, and it
         * simply delegates to the no-argument constructor.
         */
        public AuthResult(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public static final class Unknown extends AuthResult {
            public Unknown() {
                super((DefaultConstructorMarker)null);
            }
        }

        public static final class Authenticated extends AuthResult {
            /**
             * The user the login produced.
             */
            public final User data;

            public Authenticated(User data) {
                super((DefaultConstructorMarker)null);
                this.data = data;
            }
        }

        public static final class Cancelled extends AuthResult {
            public Cancelled() {
                super((DefaultConstructorMarker)null);
            }
        }

        public static final class Finished extends AuthResult {
            public Finished() {
                super((DefaultConstructorMarker)null);
            }
        }

        public static final class Dismissed extends AuthResult {
            public Dismissed() {
                super((DefaultConstructorMarker)null);
            }
        }

        public static final class Failed extends AuthResult {
            /**
             * Cool-down details that go with the failure.
             */
            public final CoolDownData data;

            public Failed(CoolDownData data) {
                super((DefaultConstructorMarker)null);
                this.data = data;
            }
        }

        public static final class NeedsDeferredLogin extends AuthResult {
            /**
             * The token that a follow-up deferred-login call can use.
             */
            public final DeferredLoginToken deferredToken;

            public NeedsDeferredLogin(DeferredLoginToken token) {
                super((DefaultConstructorMarker)null);
                this.deferredToken = token;
            }
        }

        public static final class Pending extends AuthResult {
            public Pending() {
                super((DefaultConstructorMarker)null);
            }
        }

        public static final class Started extends AuthResult {
            public Started() {
                super((DefaultConstructorMarker)null);
            }
        }

        public static final class Unauthorized extends AuthResult {
            public Unauthorized() {
                super((DefaultConstructorMarker)null);
            }
        }

        public static final class TimedOut extends AuthResult {
            public TimedOut() {
                super((DefaultConstructorMarker)null);
            }
        }

        public static final class Redirect extends AuthResult {
            /**
             * The redirect details, in the same OAuthData form that completeLogin accepts.
             */
            public final OAuthData data;

            public Redirect(OAuthData data) {
                super((DefaultConstructorMarker) null);
                this.data = data;
            }
        }
    }

}

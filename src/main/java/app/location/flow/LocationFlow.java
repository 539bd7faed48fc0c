/*
 * Defines the contract for moving a vault to another storage location, and the results such a move
 * can report. Both methods are suspend-style calls: they take a Continuation and return either the
 * result or a suspension marker. The implementation in this package sends both through one routine
 * and passes a null OAuth token for the plain call. Results form a closed set of
 * LocationChangeResult subclasses, and three of them carry payloads. UpdateData follows a change,
 * and the Parcelable OldOAuthData or NewOAuthData comes with an authorization request, so the view
 * model can keep it in SavedStateHandle across process recreation.
 */
package app.location.flow;

import android.os.Parcel;
import android.os.Parcelable;

import com.quabezo.api.models.VaultLocation;
import com.quabezo.api.token.ApiToken;

import java.util.Objects;

import kotlin.coroutines.Continuation;

public interface LocationFlow {
    /**
     * Retries a change with an OAuth token obtained after an earlier auth-required result. The
     * return value is the LocationChangeResult or the coroutine suspension marker.
     */
    Object changeLocationWithAuth(VaultLocation newLocation, VaultLocation currentLocation, ApiToken token,
            String oAuthToken, Continuation<? super LocationChangeResult> continuation);

    /**
     * Plain change with no OAuth token. In the implementation, currentLocation is only logged and
     * copied into OldOAuthData when the old location asks for authorization.
     */
    Object changeLocation(VaultLocation vaultLocation, VaultLocation currentLocation, ApiToken token,
            Continuation<? super LocationChangeResult> continuation);

    /**
     * Closed set of outcomes. Subclasses do not override equals, so results compare by identity
     * and callers should test them with instanceof rather than equals.
     */
    abstract class LocationChangeResult {
        public LocationChangeResult() {}

        public static final class GenericError extends LocationChangeResult {
            public GenericError() {
                super();
            }
        }

        public static final class NetworkError extends LocationChangeResult {
            public NetworkError() {
                super();
            }
        }

        public static final class NoChange extends LocationChangeResult {
            public NoChange() {
                super();
            }
        }

        public static final class VaultSyncError extends LocationChangeResult {
            public VaultSyncError() {
                super();
            }
        }

        public static final class CustomerAuthRequired extends LocationChangeResult {
            public CustomerAuthRequired() {
                super();
            }
        }

        /**
         * Returned when a location other than the target must be authorized first. The payload
         * keeps both locations, so the change can be retried after the OAuth step.
         */
        public static final class OldLocationAuthRequired extends LocationChangeResult {
            public final OldOAuthData data;

            public OldLocationAuthRequired(OldOAuthData data) {
                super();
                this.data = data;
            }
        }

        /**
         * Returned when the target location itself asks for OAuth. The payload carries the URL to
         * open.
         */
        public static final class NewLocationAuthRequired extends LocationChangeResult {
            public final NewOAuthData data;

            public NewLocationAuthRequired(NewOAuthData data) {
                super();
                this.data = data;
            }
        }

        /**
         * Returned only when the API reported a non-null resulting location.
         */
        public static final class Changed extends LocationChangeResult {
            public final UpdateData data;

            public Changed(UpdateData data) {
                super();
                this.data = data;
            }
        }
    }

    /**
     * Value holder for a finished change. equals, hashCode and toString accept null fields, but
     * LocationViewModel.saveState calls location.name(), so a null location fails there.
     */
    final class UpdateData {
        public final VaultLocation location;
        public final String username;

        public UpdateData(VaultLocation location, String username) {
            this.location = location;
            this.username = username;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof UpdateData) {
                    UpdateData other = (UpdateData) o;
                    if (Objects.equals(location, other.location) && Objects.equals(username, other.username)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            VaultLocation location = this.location;
            // Combines the field hashes as h(location) * 31 + h(username), using 0 for null. For
            // example, a null username leaves just the location hash times 31, and objects equal
            // by equals get equal hashes.
            int result = (location != null ? location.hashCode() : 0) * 31;
            String username = this.username;
            return result + (username != null ? username.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "UpdateData(location=" + location + ", username=" + username + ")";
        }
    }

    /**
     * Parcelable payload for an old-location authorization request. The locations travel as enum
     * names, so both must be non-null when written.
     */
    final class OldOAuthData implements Parcelable {
        /**
         * Raw Creator the Parcelable framework uses to rebuild instances, reading fields in the
         * same order writeToParcel writes them.
         */
        public static final Parcelable.Creator CREATOR = new Creator();
        public final VaultLocation newLocation;
        public final VaultLocation oldLocation;
        public final String authUrl;
        public final String username;

        public OldOAuthData(VaultLocation newLocation, VaultLocation oldLocation, String authUrl, String username) {
            this.newLocation = newLocation;
            this.oldLocation = oldLocation;
            this.authUrl = authUrl;
            this.username = username;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof OldOAuthData) {
                    OldOAuthData other = (OldOAuthData) o;
                    // All four fields are compared null-safely, and all must match.
                    if (Objects.equals(newLocation, other.newLocation) && Objects.equals(oldLocation, other.oldLocation)
                            && Objects.equals(authUrl, other.authUrl) && Objects.equals(username, other.username)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            VaultLocation newLocation = this.newLocation;
            int result = (newLocation != null ? newLocation.hashCode() : 0) * 31;
            VaultLocation oldLocation = this.oldLocation;
            // Same 31-multiplier chain over four fields: ((h(new) * 31 + h(old)) * 31 +
            // h(authUrl)) * 31 + h(username), with 0 for any null.
            int result1 = (result + (oldLocation != null ? oldLocation.hashCode() : 0)) * 31;
            String authUrl = this.authUrl;
            int result2 = (result1 + (authUrl != null ? authUrl.hashCode() : 0)) * 31;
            String username = this.username;
            return result2 + (username != null ? username.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "OldOAuthData(newLocation=" + newLocation + ", oldLocation=" + oldLocation + ", authUrl=" + authUrl
                    + ", username=" + username + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // Write order is newLocation, oldLocation, authUrl, username, and createFromParcel
            // reads in exactly this order, so an added field must take the same slot on both
            // sides. name() throws NullPointerException for a null location.
            parcel.writeString(newLocation.name());
            parcel.writeString(oldLocation.name());
            parcel.writeString(authUrl);
            parcel.writeString(username);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // Enum.valueOf throws IllegalArgumentException if a stored name no longer matches
                // a VaultLocation constant, for example after a rename. It throws
                // NullPointerException if the string read is null.
                return new OldOAuthData(Enum.valueOf(VaultLocation.class, in.readString()),
                        Enum.valueOf(VaultLocation.class, in.readString()), in.readString(), in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                // Typed array so the framework can hold unparceled OldOAuthData values.
                return new OldOAuthData[size];
            }
        }
    }

    /**
     * Parcelable payload for a target-location authorization request, holding only the target and
     * the URL.
     */
    final class NewOAuthData implements Parcelable {
        public static final Parcelable.Creator CREATOR = new Creator();
        public final VaultLocation newLocation;
        public final String authUrl;

        public NewOAuthData(VaultLocation newLocation, String authUrl) {
            this.newLocation = newLocation;
            this.authUrl = authUrl;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof NewOAuthData) {
                    NewOAuthData other = (NewOAuthData) o;
                    if (Objects.equals(newLocation, other.newLocation) && Objects.equals(authUrl, other.authUrl)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            VaultLocation newLocation = this.newLocation;
            int result = (newLocation != null ? newLocation.hashCode() : 0) * 31;
            String authUrl = this.authUrl;
            return result + (authUrl != null ? authUrl.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "NewOAuthData(newLocation=" + newLocation + ", authUrl=" + authUrl + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // Writes the enum name and then the URL, and the Creator reads them back in that
            // order.
            parcel.writeString(newLocation.name());
            parcel.writeString(authUrl);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // Same valueOf rule as in OldOAuthData: a stale or null name stops unparceling
                // with an exception.
                return new NewOAuthData(Enum.valueOf(VaultLocation.class, in.readString()), in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new NewOAuthData[size];
            }
        }
    }
}

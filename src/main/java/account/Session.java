/*
 * Describes the holder of the logged-in user, with methods to read, set and clear it, and the User
 * value it keeps. User bundles a username, password, API token, vault location, license and
 * optional cloud username. It compares and hashes by all six fields and crosses component
 * boundaries as a Parcelable, whose write and read orders must match field for field.
 */
package account;

import android.os.Parcel;
import android.os.Parcelable;

import com.quabezo.api.models.License;
import com.quabezo.api.models.VaultLocation;
import com.quabezo.api.token.ApiToken;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the user of the current session
 */
public interface Session {

    User getUser();

    String getUsername();

    void clear();

    /**
     * Pairs with clear, which drops the held user again.
     */
    void setUser(User user);

    /**
     * User information
     */
    final class User implements Parcelable {

        public final String username;
        public final String password;
        public final ApiToken apiToken;
        public final VaultLocation location;
        public final License license;
        /**
         * The only field that may be null; the constructor checks the other five.
         */
        public final String cloudUsername;

        public User(String username, String password, ApiToken apiToken, VaultLocation location, License license, String cloudUsername) {

            Intrinsics.checkNotNullParameter(username, "username");
            Intrinsics.checkNotNullParameter(password, "password");
            Intrinsics.checkNotNullParameter(apiToken, "apiToken");
            Intrinsics.checkNotNullParameter(location, "location");
            Intrinsics.checkNotNullParameter(license, "license");

            this.username = username;
            this.password = password;
            this.apiToken = apiToken;
            this.location = location;
            this.license = license;
            this.cloudUsername = cloudUsername;

        }

        @Override public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof User) {
                    User that = (User)o;
                    // Compares all six fields; areEqual treats two nulls as equal and otherwise
                    // uses equals.
                    return Intrinsics.areEqual(this.username, that.username) && Intrinsics.areEqual(this.password, that.password) && Intrinsics.areEqual(this.apiToken, that.apiToken) && Intrinsics.areEqual(this.location, that.location) && Intrinsics.areEqual(this.license, that.license) && Intrinsics.areEqual(this.cloudUsername, that.cloudUsername);
                }
                return false;
            }
            return true;
        }

        @Override public int hashCode() {
            // Uses the same six fields as equals with the 31-multiplier chain, so equal users hash
            // alike; a null field adds 0.
            int result = this.username != null ? this.username.hashCode() : 0;
            result = 31 * result + (this.password != null ? this.password.hashCode() : 0);
            result = 31 * result + (this.apiToken != null ? this.apiToken.hashCode() : 0);
            result = 31 * result + (this.location != null ? this.location.hashCode() : 0);
            result = 31 * result + (this.license != null ? this.license.hashCode() : 0);
            result = 31 * result + (this.cloudUsername != null ? this.cloudUsername.hashCode() : 0);
            return result;
        }

        @Override public String toString() {
            return "User(username=" + this.username + ", password=" + this.password + ", apiToken=" + this.apiToken + ", location=" + this.location + ", license=" + this.license + ", cloudUsername=" + this.cloudUsername + ")";
        }

        @Override public int describeContents() {
            return 0;
        }

        /**
         * The write order (username, password, token, location name, license, cloud username) must
         * match the read order in createFromParcel exactly, or values land in the wrong fields.
         */
        @Override public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.writeString(this.username);
            parcel.writeString(this.password);
            parcel.writeParcelable(this.apiToken, flags);
            // The location travels as its enum constant name; on reading, Enum.valueOf throws
            // IllegalArgumentException for an unknown name.
            parcel.writeString(this.location.name());
            parcel.writeParcelable(this.license, flags);
            parcel.writeString(this.cloudUsername);
        }

        /**
         * Android finds this under the exact name CREATOR when it rebuilds a User from a parcel.
         */
        public static final Parcelable.Creator CREATOR = new Creator();


        public static final class Creator implements Parcelable.Creator {

            @Override public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "in");
                // Java evaluates arguments left to right, so each read takes the next written
                // value in order. A null username or password read back would fail the constructor
                // checks with NullPointerException.
                return new User(parcel.readString(), parcel.readString(), (ApiToken)parcel.readParcelable(User.class.getClassLoader()), Enum.valueOf(VaultLocation.class, parcel.readString()), (License)parcel.readParcelable(User.class.getClassLoader()), parcel.readString());
            }

            @Override public final Object[] newArray(int i) {
                // Required by Parcelable.Creator; the array's elements start as null.
                return new User[i];
            }
        }
    }
}

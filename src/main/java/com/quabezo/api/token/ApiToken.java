/*
 * Holds an API token as salt, value, backend token and version, and round-trips it through one
 * underscore-joined string that serves fromString, toString and Parcel transfer alike. A token
 * whose version differs from mCurrentApiVersion counts as obsolete.
 */
package com.quabezo.api.token;

import android.os.Parcel;
import android.os.Parcelable;

import com.quabezo.api.exceptions.InvalidTokenException;

public class ApiToken implements Parcelable {

	// string form: "salt_value_backendToken_version"
	public static final int mCurrentApiVersion = 3;

	public final String salt;
	public final String backendToken;
	public final int version;
	public final String value;

	public ApiToken(final String salt, String value, String backendToken) {
		this(salt, value, backendToken, mCurrentApiVersion);
	}

	public ApiToken(final String salt, String value, String backendToken, final int version) {
		this.salt = salt;
		this.value = value;
		this.backendToken = backendToken;
		this.version = version;
	}

	public static ApiToken fromString(String token) throws InvalidTokenException {

		// The part count decides the format, so no part may contain an underscore. For example,
		// "a_b_c_3" parses as version 3, and the three-part form "a_b_c" parses as version 0,
		// which makes it obsolete.
		String[] parts = token.split("_");
		if(parts.length!=3 && parts.length!=4) {
			throw new InvalidTokenException("Invalid token string value");
		}
		// A non-numeric fourth part throws NumberFormatException rather than
		// InvalidTokenException.
		final int version = parts.length>3? Integer.parseInt(parts[3]) : 0;

		return new ApiToken(parts[0], parts[1], parts[2], version);
	}

    @SuppressWarnings("unused")
	public static final Parcelable.Creator<ApiToken> CREATOR = new Parcelable.Creator<ApiToken>() {

        public ApiToken createFromParcel(Parcel in) {
            try {
				// A string that fails to parse yields a null element instead of an exception.
				return fromString(in.readString());
			} catch (InvalidTokenException e) {
				return null;
			}
        }

        public ApiToken[] newArray(int size) {
            return new ApiToken[size];
        }
    };

	public int describeContents() {
		return 0;
	}

	@Override public boolean equals(Object obj) {
		if (obj == null || !(obj instanceof ApiToken)) {
			return false;
		}
		ApiToken other = (ApiToken) obj;
		return salt.equals(other.salt) && value.equals(other.value) &&
			   backendToken.equals(other.backendToken) && version==other.version;
	}

	public boolean isObsolete() {
		return version != mCurrentApiVersion;
	}

	/**
	 * Always writes four parts, so a parsed three-part token is written back out with version 0.
	 */
	public String toString() { return salt +"_"+ value +"_"+ backendToken +"_"+ version; }

	public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(toString());
    }
}

/*
 * Carries a customer's login data (customer id and token, email, password, password salt and
 * version) as a JSON object string, which toString, fromString and Parcel transfer all use. The
 * JSON constructors and fromString read the same keys, but the constructors ignore the version key
 * and stamp mCurrentApiVersion, while fromString requires the stored version and keeps it. The
 * rebuilt customer always gets an empty master password hash, because the JSON does not carry one.
 */
package com.quabezo.api.token;

import android.os.Parcel;
import android.os.Parcelable;

import com.quabezo.api.models.AuthenticatedCustomer;

import org.json.JSONException;
import org.json.JSONObject;

public class DeferredLoginToken implements Parcelable {

	public final AuthenticatedCustomer customer;
	public final String customerEmail;
	public final String password;
	public final String passwordSalt;
	public final int    version;

	public static final int mCurrentApiVersion = 1;

	public DeferredLoginToken(AuthenticatedCustomer customer, String customerEmail, String password, String passwordSalt) {
		this(customer, customerEmail, password, passwordSalt, mCurrentApiVersion);
	}

	public DeferredLoginToken(AuthenticatedCustomer customer, String customerEmail, String password, String passwordSalt, int version) {
		this.customer    = customer;
		this.customerEmail = customerEmail;
		this.password      = password;
		this.passwordSalt  = passwordSalt;
		this.version       = version;
	}

	/**
	 * Parses the text as JSON; malformed text or a missing key throws JSONException.
	 */
	public DeferredLoginToken(String token) throws JSONException {
		this(new JSONObject(token));
	}

	/**
	 * The version key is never read here, so the result always has mCurrentApiVersion and
	 * isObsolete returns false for it.
	 */
	public DeferredLoginToken(JSONObject token) throws JSONException {
		customer = new AuthenticatedCustomer(
			token.getInt("customer_id"),
			token.getString("token"),
			""
		);
		customerEmail = token.getString("email");
		password      = token.getString("password");
		passwordSalt  = token.getString("password_salt");
		version       = mCurrentApiVersion;
	}

	@SuppressWarnings("unused")
	public static final Parcelable.Creator<DeferredLoginToken> CREATOR = new Parcelable.Creator<DeferredLoginToken>() {

		// A JSON failure is swallowed, and null is returned for that element.
		public DeferredLoginToken createFromParcel(Parcel in) {
				try {
					return fromString(in.readString());
				} catch (JSONException e) {
				}
			return null;
		}

		public DeferredLoginToken[] newArray(int size) {
			return new DeferredLoginToken[size];
		}
	};

	/**
	 * Requires an integer version key, which toString always writes, so a parcelled token keeps
	 * its version.
	 */
	public static DeferredLoginToken fromString(String token) throws JSONException {

		JSONObject tokenObj = new JSONObject(token);

		AuthenticatedCustomer customer = new AuthenticatedCustomer(
				tokenObj.getInt("customer_id"),
				tokenObj.getString("token"),
				""
		);

		String email        = tokenObj.getString("email");
		String password     = tokenObj.getString("password");
		String passwordSalt = tokenObj.getString("password_salt");
		int    version      = tokenObj.getInt("version");

		return new DeferredLoginToken(customer, email, password, passwordSalt, version);
	}

	public int describeContents() {
		return 0;
	}

	@Override public boolean equals(Object obj) {
		if (obj == null || !(obj instanceof DeferredLoginToken)) {
			return false;
		}
		DeferredLoginToken other = (DeferredLoginToken) obj;
		return customer.equals(other.customer) && customerEmail.equals(other.customerEmail) &&
			   password.equals(other.password) && passwordSalt.equals(other.passwordSalt) &&
			   version==other.version;
	}

	/**
	 * True for any version other than 1, for example a token read by fromString with version 0.
	 */
	public boolean isObsolete() {
		return version != mCurrentApiVersion;
	}

	@Override
	public String toString() {
		// A JSONException from put becomes an empty string, which fromString would reject when
		// parsing it.
		try
		{
			JSONObject tokenObj = new JSONObject();
			tokenObj.put("customer_id",  customer.customerId);
			tokenObj.put("token",        customer.token);
			tokenObj.put("email",        customerEmail);
			tokenObj.put("password",     password);
			tokenObj.put("password_salt",passwordSalt);
			tokenObj.put("version",      version);
			return tokenObj.toString();
		} catch (JSONException e) {
			return "";
		}
	}

	/**
	 * The Creator reads this string back through fromString, so both sides must keep the same JSON
	 * form.
	 */
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(toString());
	}
}

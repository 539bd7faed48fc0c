/*
 * Defines the contract for changing the master password and the values that come back from it.
 * Both methods take a Continuation in the Kotlin suspend style and resolve to one
 * PasswordFlowResult subclass. Two of those subclasses carry data: UpdatedResult wraps UpdateData,
 * and OAuthRequiredResult wraps OAuthData. Only OAuthData is Parcelable, so it is the one that can
 * be put into a Bundle or Intent. changePasswordWithOAuth differs from changePassword only by an
 * extra token, which the shown implementation forwards to the vault sync.
 */
package app.settings.password;

import android.os.Parcel;
import android.os.Parcelable;

import com.quabezo.api.models.VaultLocation;
import com.quabezo.api.token.ApiToken;

import kotlin.jvm.internal.Intrinsics;

public interface PasswordFlow {

	public static final class OAuthData implements Parcelable {
		/**
		 * CREATOR reads fields back in the order writeToParcel writes them: location name, then
		 * authUrl, then username.
		 */
		public static final Parcelable.Creator CREATOR = new OAuthDataCreator();
		public final String authUrl;
		public final String username;
		public final VaultLocation location;

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public boolean equals(Object other) {
			// A reference to itself is equal at once. Otherwise the other object must be an
			// OAuthData whose location, authUrl and username all compare equal, with nulls
			// compared safely.
			if (this != other) {
				if (other instanceof OAuthData) {
					OAuthData that = (OAuthData) other;
					if (Intrinsics.areEqual(this.location, that.location) && Intrinsics.areEqual(this.authUrl, that.authUrl) && Intrinsics.areEqual(this.username, that.username)) {
						return true;
					}
				}
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			VaultLocation vaultLocation = this.location;
			int i = 0;
			// The result works out to 961·L + 31·A + U, where L, A and U are the hashes of
			// location, authUrl and username, with null counted as 0 and int overflow wrapping. It
			// uses the same fields as equals, so equal objects hash equally.
			int hashCode = (vaultLocation != null ? vaultLocation.hashCode() : 0) * 31;
			String str = this.authUrl;
			int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
			String str2 = this.username;
			if (str2 != null) {
				i = str2.hashCode();
			}
			return hashCode2 + i;
		}

		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder("OAuthData(location=");
			builder.append(this.location);
			builder.append(", authUrl=");
			builder.append(this.authUrl);
			builder.append(", username=");
			return builder.append(this.username).append(")").toString();
		}

		@Override
		public void writeToParcel(Parcel parcel, int i) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			// The enum is written by name and read back with Enum.valueOf, so a parcel holding a
			// name that VaultLocation lacks makes reading throw IllegalArgumentException. A null
			// username is written and read back as null.
			parcel.writeString(this.location.name());
			parcel.writeString(this.authUrl);
			parcel.writeString(this.username);
		}

		public static final class OAuthDataCreator implements Parcelable.Creator {
			@Override
			public final Object createFromParcel(Parcel parcel) {
				Intrinsics.checkNotNullParameter(parcel, "in");
				// Java evaluates the arguments left to right, so the reads follow the write order;
				// swapping the last two would put the URL into username.
				return new OAuthData(Enum.valueOf(VaultLocation.class, parcel.readString()), parcel.readString(), parcel.readString());
			}

			@Override
			public final Object[] newArray(int i) {
				return new OAuthData[i];
			}
		}

		/**
		 * location and authUrl throw if null; username may be null.
		 */
		public OAuthData(VaultLocation vaultLocation, String str, String str2) {
			Intrinsics.checkNotNullParameter(vaultLocation, "location");
			Intrinsics.checkNotNullParameter(str, "authUrl");
			this.location = vaultLocation;
			this.authUrl = str;
			this.username = str2;
		}
	}
	/**
	 * Base of the outcomes a password change resolves to. Of its eight nested subclasses, only
	 * UpdatedResult and OAuthRequiredResult carry data, so callers tell outcomes apart by their
	 * type.
	 */
	public abstract static class PasswordFlowResult {
		/**
		 * The marker argument is ignored; both constructors do nothing, and every nested subclass
		 * calls this one with null.
		 */
		public PasswordFlowResult(kotlin.jvm.internal.DefaultConstructorMarker marker) {}

		public PasswordFlowResult() {}

		public static final class LocalVaultResult extends PasswordFlowResult {
			public LocalVaultResult() {
				super(null);
			}
		}

		public static final class NetworkErrorResult extends PasswordFlowResult {
			public NetworkErrorResult() {
				super(null);
			}
		}

		public static final class SyncFailedResult extends PasswordFlowResult {
			public SyncFailedResult() {
				super(null);
			}
		}

		public static final class RejectedResult extends PasswordFlowResult {
			public RejectedResult() {
				super(null);
			}
		}

		public static final class WrongPasswordResult extends PasswordFlowResult {
			public WrongPasswordResult() {
				super(null);
			}
		}

		public static final class AuthRequiredResult extends PasswordFlowResult {
			public AuthRequiredResult() {
				super(null);
			}
		}

		public static final class UpdatedResult extends PasswordFlowResult {
			public final UpdateData updateData;
			public UpdatedResult(UpdateData updateData) {
				super(null);
				// data must be non-null, so an UpdatedResult always holds a location and a token.
				Intrinsics.checkNotNullParameter(updateData, "data");
				this.updateData = updateData;
			}
		}

		public static final class OAuthRequiredResult extends PasswordFlowResult {
			public final OAuthData oAuthData;
			public OAuthRequiredResult(OAuthData oAuthData) {
				super(null);
				// data must be non-null, so an OAuthRequiredResult always holds a location and an
				// auth URL.
				Intrinsics.checkNotNullParameter(oAuthData, "data");
				this.oAuthData = oAuthData;
			}
		}
	}
	/**
	 * Result data of a successful change: the new token, the vault location, whether the sync
	 * before the change reported changes, and an optional cloud username. Unlike OAuthData, it is
	 * not Parcelable.
	 */
	public static final class UpdateData {
		public final ApiToken apiToken;
		public final String username;
		public final VaultLocation location;
		public final boolean hasChanges;
		/**
		 * The parameter order (location, token, flag, username) differs from the field order, so
		 * positional callers must follow this signature. location and apiToken throw if null.
		 */
		public UpdateData(VaultLocation vaultLocation, ApiToken apiToken, boolean z, String str) {
			Intrinsics.checkNotNullParameter(vaultLocation, "location");
			Intrinsics.checkNotNullParameter(apiToken, "apiToken");
			this.location = vaultLocation;
			this.apiToken = apiToken;
			this.hasChanges = z;
			this.username = str;
		}

		@Override
		public boolean equals(Object other) {
			if (this != other) {
				if (other instanceof UpdateData) {
					UpdateData that = (UpdateData) other;
					if (Intrinsics.areEqual(this.location, that.location) && Intrinsics.areEqual(this.apiToken, that.apiToken) && this.hasChanges == that.hasChanges && Intrinsics.areEqual(this.username, that.username)) {
						return true;
					}
				}
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			VaultLocation vaultLocation = this.location;
			int hashCode = (vaultLocation != null ? vaultLocation.hashCode() : 0) * 31;
			ApiToken token = this.apiToken;
			int hashCode2 = (hashCode + (token != null ? token.hashCode() : 0)) * 31;
			// hasChanges adds 1 or 0 before the last multiply, so two values that differ only in
			// the flag have hashes 31 apart, with int overflow wrapping.
			int hashCode3 = (hashCode2 + (this.hasChanges ? 1 : 0)) * 31;
			String str = this.username;
			return hashCode3 + (str != null ? str.hashCode() : 0);
		}

		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder("UpdateData(location=");
			builder.append(this.location);
			builder.append(", apiToken=");
			builder.append(this.apiToken);
			builder.append(", hasChanges=");
			builder.append(this.hasChanges);
			builder.append(", username=");
			return builder.append(this.username).append(")").toString();
		}
	}
	/**
	 * In the Kotlin suspend convention, the returned Object is either the PasswordFlowResult or a
	 * suspension marker, and the result is then delivered through completion.
	 */
	Object changePassword(String oldPassword, String newPassword, ApiToken apiToken, kotlin.coroutines.Continuation<? super PasswordFlowResult> completion);

	/**
	 * Works like changePassword but also carries an OAuth token for the vault sync step.
	 */
	Object changePasswordWithOAuth(String oldPassword, String newPassword, ApiToken apiToken, String oAuthToken, kotlin.coroutines.Continuation<? super PasswordFlowResult> completion);
}

/*
 * Declares the vault sync contract: sync takes an API token and a customer OAuth id and returns a
 * SyncResponse that describes expected failures instead of throwing them. SyncResponse is an
 * immutable value holding the vault location, cloud user name, auth URL, error type, a token and a
 * modified flag, with equality over all six fields. SyncErrorType names the failure kinds a
 * response can carry; in VaultSynchronizer, responses without an error leave errorType null.
 */
package app.sync2;

import com.quabezo.api.models.VaultLocation;
import com.quabezo.api.token.ApiToken;

import kotlin.jvm.internal.Intrinsics;

public interface VaultSync {
  final class SyncResponse {
    public final VaultLocation location;
    public final String cloudUserName;
    public final String authUrl;
    public final SyncErrorType errorType;
    public final ApiToken regularToken;
    public final boolean isModified;

    // each set bit of defaultsMask replaces the matching argument with its default value
    public SyncResponse(VaultLocation location, String cloudUserName, String authUrl, SyncErrorType errorType, ApiToken regularToken, boolean isModified, int defaultsMask) {
      // Bits: 1 location, 2 cloudUserName, 4 authUrl, 8 errorType, 0x10 regularToken, 0x20
      // isModified. Every field defaults to null except isModified, which defaults to true. For
      // example, mask 20 (4|0x10) keeps location, name, error and isModified and clears authUrl
      // and the token.
      this.location = (defaultsMask & 1) != 0 ? null : location;
      this.cloudUserName = (defaultsMask & 2) != 0 ? null : cloudUserName;
      this.authUrl = (defaultsMask & 4) != 0 ? null : authUrl;
      this.errorType = (defaultsMask & 8) != 0 ? null : errorType;
      this.regularToken = (defaultsMask & 0x10) != 0 ? null : regularToken;
      this.isModified = (defaultsMask & 0x20) != 0 ? true : isModified;
    }

    public SyncResponse() {
      // Mask 63 sets all six bits, so the false argument is ignored: every field is null and
      // isModified ends true.
      this(null, null, null, null, null, false, 63);
    }

    @Override
    public boolean equals(final Object o) {
      if (this == o) return true;
      if (!(o instanceof SyncResponse)) return false;
      final SyncResponse response = (SyncResponse) o;
      return Intrinsics.areEqual(location, response.location) &&
        Intrinsics.areEqual(cloudUserName, response.cloudUserName) &&
        Intrinsics.areEqual(authUrl, response.authUrl) &&
        Intrinsics.areEqual(errorType, response.errorType) &&
        Intrinsics.areEqual(regularToken, response.regularToken) &&
        isModified == response.isModified;
    }

    @Override
    public int hashCode() {
      // Hashes the same six fields that equals compares, using multiplier 31, with null counted as
      // 0 and isModified as 1 or 0, so equal responses hash alike.
      var result = location != null ? location.hashCode() : 0;
      result = 31 * result + (cloudUserName != null ? cloudUserName.hashCode() : 0);
      result = 31 * result + (authUrl != null ? authUrl.hashCode() : 0);
      result = 31 * result + (errorType != null ? errorType.hashCode() : 0);
      result = 31 * result + (regularToken != null ? regularToken.hashCode() : 0);
      result = 31 * result + (isModified ? 1 : 0);
      return result;
    }

    @Override
    public String toString() {
      // The labels differ from the field names: cloudUserName prints as cloudUsername, authUrl as
      // oauthUrl and errorType as error.
      return "Response(" +
        "location=" + location +
        ", cloudUsername=" + cloudUserName +
        ", oauthUrl=" + authUrl +
        ", error=" + errorType +
        ", regularToken=" + regularToken +
        ", isModified=" + isModified +
        ')';
    }
  }

  enum SyncErrorType {
    LOGIN_REQUIRED,
    UPDATE_REQUIRED,
    OAUTH_REQUIRED,
    UNEXPECTED,
    NETWORK,
  }

  VaultSync.SyncResponse sync(ApiToken token, String customerOauthId);
}

/*
 * Immutable login result pairing a customer id with a bearer token or a master password hash;
 * isValid accepts it only when exactly one of the two credentials is non-empty.
 */
package com.quabezo.api.models;

public class AuthenticatedCustomer {
    public final int customerId;
    public final String token;
    public final String masterPasswordHash;

    public AuthenticatedCustomer(int customerId, String bearerToken) {
        // The hash is left as "", so the result is valid whenever the id is positive and the token
        // is non-empty.
        this(customerId, bearerToken, "");
    }

    public AuthenticatedCustomer(int customerId, String bearerToken, String masterPasswordHash) {
        this.customerId = customerId;
        this.token = bearerToken;
        this.masterPasswordHash = masterPasswordHash;
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null
                && obj instanceof AuthenticatedCustomer
                && this.customerId == ((AuthenticatedCustomer) obj).customerId
                && this.token.equals(((AuthenticatedCustomer) obj).token)
                && this.masterPasswordHash.equals(((AuthenticatedCustomer) obj).masterPasswordHash);
    }

    public boolean isValid() {
        // ^ binds tighter than &&, so this reads id > 0 && (exactly one non-empty); id 7 with
        // token "t" and hash "" is valid, but with both set it is not.
        return this.customerId > 0
                && !this.token.isEmpty() ^ !this.masterPasswordHash.isEmpty();
    }
}

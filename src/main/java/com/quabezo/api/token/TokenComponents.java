/*
 * Immutable holder for the email, vault hash and authenticated customer that an ApiTokenAssembler
 * encodes into an ApiToken and decodes from it.
 */
package com.quabezo.api.token;

import com.quabezo.api.models.AuthenticatedCustomer;

public final class TokenComponents {

	public final String              email;
	public final String              vaultHash;
	public final AuthenticatedCustomer customer;

	public TokenComponents(
		String email,
		String vaultHash,
		AuthenticatedCustomer customer
	) {
		this.email     = email;
		this.vaultHash = vaultHash;
		this.customer  = customer;
	}

	/**
	 * Compares all three fields; this side's fields must be non-null, and customer equality is
	 * whatever AuthenticatedCustomer.equals defines.
	 */
	@Override public boolean equals(Object obj) {
		if (obj == null || !(obj instanceof TokenComponents)) {
			return false;
		}
		TokenComponents other = (TokenComponents) obj;
		return (
			email.equals(other.email) && vaultHash.equals(other.vaultHash) &&
			customer.equals(other.customer)
		);
	}
}

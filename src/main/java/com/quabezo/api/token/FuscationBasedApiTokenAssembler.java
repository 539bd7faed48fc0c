package com.quabezo.api.token;

import com.quabezo.api.models.AuthenticatedCustomer;
import com.quabezo.api.util.RandomDataGenerator;
import com.quabezo.api.util.StringObfuscator;

import org.json.JSONArray;
import org.json.JSONException;

public class FuscationBasedApiTokenAssembler implements ApiTokenAssembler {

	private StringObfuscator obfuscator;

	public FuscationBasedApiTokenAssembler(StringObfuscator obfuscator) {
		this.obfuscator = obfuscator;
	}

	/**
	 * @param data Pieces
	 * @return Token built from a newly generated salt, the JSON array of all data pieces obfuscated with that
	 *         salt, and the backend token.
	 */
	@Override
	public ApiToken assemble(TokenComponents data) {

		// A new salt on every call, with length argument 8, so assembling the same components
		// twice gives different tokens.
		final String salt = new RandomDataGenerator().generateRandomString(8);

		JSONArray jsonArray = new JSONArray();
		// Array indices: 0 vault hash, 1 email, 2 customer id, 3 customer token, 4 master password
		// hash.
		jsonArray.put(data.vaultHash);
		jsonArray.put(data.email);
		jsonArray.put(data.customer.customerId);
		jsonArray.put(data.customer.token);
		jsonArray.put(data.customer.masterPasswordHash);

		String encodedData = obfuscator.obfuscate(jsonArray.toString(), salt);

		// The customer token is also passed unencoded as the backend token.
		return new ApiToken(salt, encodedData, data.customer.token);
	}

	@Override
	public TokenComponents disassemble(ApiToken token) {

		String jsArrayAsJsonStr = obfuscator.deobfuscate(token.value, token.salt);

		try {
			JSONArray jsonArray = new JSONArray(jsArrayAsJsonStr);
			// TokenComponents takes the email first, so index 1 is read before index 0.
			return new TokenComponents(
				jsonArray.getString(1),
				jsonArray.getString(0),
				new AuthenticatedCustomer(
					jsonArray.getInt(2),
					jsonArray.getString(3),
					jsonArray.getString(4)
				)
			);
		} catch (JSONException e) {
			// Malformed or wrongly decoded data yields null, which ActivityTracker turns into
			// InvalidTokenException.
			return null;
		}
	}
}

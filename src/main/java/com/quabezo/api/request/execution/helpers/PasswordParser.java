/*
 * Builds a Password from the JSON keys password, safety (mapped through PasswordSafety.valueOf)
 * and strength, and returns null instead of throwing when a key is missing or has the wrong type.
 */
package com.quabezo.api.request.execution.helpers;

import com.quabezo.api.models.Password;

import org.json.JSONException;
import org.json.JSONObject;

public class PasswordParser {

	public static Password parsePasswordFromJson(JSONObject jsonData) {
		try {
			return new Password(
				jsonData.getString("password"),
				Password.PasswordSafety.valueOf(jsonData.getInt("safety")),
				jsonData.getInt("strength")
			);
		} catch (JSONException e) {
			return null;
		}
	}
}

/*
 * Converts an identification document to and from JSON, using a DateJsonSerializer for the nested
 * issue and expiration date objects. Both dates are written as zero triples when absent and read
 * back as null, and an absent place of issue travels as an empty string. Parse errors surface as a
 * JSONException rethrown without a declaration.
 */
package com.quabezo.api.vault.serialization.json;

import com.quabezo.api.models.Identification;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class IdentificationJsonSerializer implements ItemJsonSerializer<Identification> {
    /**
     * Holds no state, so one instance serves every call.
     */
    private final DateJsonSerializer dateSerializer = new DateJsonSerializer();

    @Override
    public Identification deserialize(JSONObject jsonIdentification) {
        try {
            Date issueDate;
            try {
                // A date that is not an object, or that lacks a part, is rethrown with the raw
                // value in the message; if the key itself is missing, get throws its own
                // JSONException, which also reaches the outer catch.
                issueDate = dateSerializer.deserialize(jsonIdentification.getJSONObject("issue_date"));
            } catch (JSONException e) {
                throw new JSONException("Unable to parse the following time: " + jsonIdentification.get("issue_date").toString());
            }

            Date expirationDate;
            try {
                expirationDate = dateSerializer.deserialize(jsonIdentification.getJSONObject("expiration_date"));
            } catch (JSONException e) {
                throw new JSONException("Unable to parse the following time: " + jsonIdentification.get("expiration_date").toString());
            }

            // An empty place of issue becomes null, the inverse of serialize writing null as an
            // empty string.
            String placeOfIssue = jsonIdentification.getString("place_of_issue");
            Identification identification = new Identification(jsonIdentification.getString("name"),
                    Identification.Type.valueOf(jsonIdentification.getInt("type")),
                    jsonIdentification.getString("document_number"),
                    jsonIdentification.getString("country_code"),
                    placeOfIssue.equals("") ? null: placeOfIssue,
                    issueDate, expirationDate);
            identification.setId(jsonIdentification.getInt("id"));

            return identification;
        } catch (JSONException e) {
            // Rethrows the wrapped date errors and any missing-field error from the reads above,
            // undeclared.
            throw sneakyThrow(e);
        }
    }

    @Override
    public JSONObject serialize(Identification identification) {
        try {
            JSONObject jsonIdentification = new JSONObject();
            jsonIdentification.put("id", identification.getId());
            jsonIdentification.put("type", identification.getType() == null ? 0 : identification.getType().getValue());
            jsonIdentification.put("name", identification.getTitle());
            jsonIdentification.put("document_number", identification.getNumber());
            jsonIdentification.put("country_code", identification.getCountryCode());
            jsonIdentification.put("place_of_issue", identification.getPlaceOfIssue() == null ? "" : identification.getPlaceOfIssue());
            // Null dates become a zero year, month and day.
            jsonIdentification.put("issue_date", dateSerializer.serialize(identification.getIssueDate()));
            jsonIdentification.put("expiration_date", dateSerializer.serialize(identification.getExpirationDate()));

            return jsonIdentification;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}

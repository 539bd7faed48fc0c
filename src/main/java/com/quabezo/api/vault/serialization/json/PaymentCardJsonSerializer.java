/*
 * Converts payment cards between vault JSON and PaymentCard objects. Reading builds the card from
 * flat keys, plus a nested expiration-date object handled by ShortDateJsonSerializer and an
 * optional nested billing address handled by the shared AddressJsonSerializer. Writing emits the
 * address only as its id.
 */
package com.quabezo.api.vault.serialization.json;

import com.quabezo.api.models.PaymentCard;
import com.quabezo.api.util.JsonUtil;

import org.json.JSONObject;

import lombok.SneakyThrows;

public class PaymentCardJsonSerializer implements ItemJsonSerializer<PaymentCard> {

    private AddressJsonSerializer addressSerializer = new AddressJsonSerializer();

    @Override
    @SneakyThrows
    public PaymentCard deserialize(JSONObject json) {
        // Every key except note and billing_address is required, and a missing one surfaces as
        // JSONException through SneakyThrows. Color and card type arrive as integers and map
        // through the enums' valueOf.
        PaymentCard card = new PaymentCard(
            json.getString("card_name"),
            json.getString("cardholder_name"),
            json.getString("card_number"),
            json.getString("security_code"),
            new ShortDateJsonSerializer().deserialize(json.getJSONObject("expiration_date")),
            PaymentCard.Color.valueOf(json.getInt("color")),
            PaymentCard.Type.valueOf(json.getInt("card_type")),
            JsonUtil.getStringOrNull(json, "note"),
            ((json.has("billing_address"))
                    ? addressSerializer.deserialize(json.getJSONObject("billing_address"))
                    : null),
            json.getBoolean("is_password_protected"));
        card.setId(json.getInt("id"));
        return card;
    }

    @Override
    @SneakyThrows
    public JSONObject serialize(PaymentCard card) {
        JSONObject json = new JSONObject();
        json.put("id", card.getId());
        json.put("is_password_protected", card.getPasswordProtected());
        json.put("card_name", card.getTitle());
        json.put("cardholder_name", card.getCardholderName());
        json.put("card_number", card.getCardNumber());
        json.put("security_code", card.getSecurityCode());
        json.put("expiration_date", new ShortDateJsonSerializer().serialize(card.getExpirationDate()));
        // A null color is written as 0 rather than being left out.
        json.put("color", (card.getColor() == null ? 0 : card.getColor().getValue()));
        json.put("type", 0);
        json.put("note", card.getNote());
        // Only the address id is written, and 0 when the card has no billing address.
        json.put("billing_address_id", (card.getBillingAddress() != null ? card.getBillingAddress().getId() : 0));
        return json;
    }
}

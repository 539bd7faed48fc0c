/*
 * Serializes a Profile as an "identity" object plus four arrays: emails, addresses, phones and
 * companies. The identity serializer creates the Profile itself, and the two list helpers fill or
 * emit its sub-collections by running one element serializer per array entry. The element
 * serializers are held in final fields and reused across calls.
 */
package com.quabezo.api.vault.serialization.json;

import com.quabezo.api.models.Profile;
import com.quabezo.api.vault.serialization.json.profile.CompanyJsonSerializer;
import com.quabezo.api.vault.serialization.json.profile.EmailJsonSerializer;
import com.quabezo.api.vault.serialization.json.profile.PhoneJsonSerializer;
import com.quabezo.api.vault.serialization.json.profile.ProfileIdentityDataJsonSerializer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import lombok.SneakyThrows;

public class ProfileJsonSerializer implements ItemJsonSerializer<Profile> {

    private final ProfileIdentityDataJsonSerializer identitySerializer
            = new ProfileIdentityDataJsonSerializer();
    private final AddressJsonSerializer addressSerializer = new AddressJsonSerializer();
    private final EmailJsonSerializer emailSerializer = new EmailJsonSerializer();
    private final PhoneJsonSerializer phoneSerializer = new PhoneJsonSerializer();
    private final CompanyJsonSerializer companySerializer = new CompanyJsonSerializer();

    /**
     * Reads the named array from the profile object and deserializes each element in order. A
     * missing key or a non-object element throws JSONException, so one bad entry fails the whole
     * profile.
     */
    private <TEntity> List<TEntity> deserializeList(
            ItemJsonSerializer<TEntity> serializer,
            String name, JSONObject profile)
            throws JSONException {
        JSONArray list = profile.getJSONArray(name);
        List<TEntity> items = new ArrayList<>();
        for (int i = 0; i < list.length(); ++i) {
            items.add(serializer.deserialize(list.getJSONObject(i)));
        }
        return items;
    }

    /**
     * The output array keeps the list's order, with one serialized object per item.
     */
    private <TEntity> JSONArray serializeList(ItemJsonSerializer<TEntity> serializer, List<TEntity> list) {
        JSONArray json = new JSONArray();
        for (TEntity item : list) {
            json.put(serializer.serialize(item));
        }
        return json;
    }

    @Override
    @SneakyThrows
    public Profile deserialize(JSONObject json) {
        Profile profile = identitySerializer.deserialize(json.getJSONObject("identity"));
        // A null identity result ends deserialization before any array is read, so the caller gets
        // null instead of a partly filled profile.
        if (profile == null) return null;
        // All four arrays are required even when empty, because deserializeList uses getJSONArray.
        List emails = deserializeList(emailSerializer, "emails", json);
        List addresses = deserializeList(addressSerializer, "addresses", json);
        List phones = deserializeList(phoneSerializer, "phones", json);
        List companies = deserializeList(companySerializer, "companies", json);
        profile.setEmails(emails);
        profile.setAddresses(addresses);
        profile.setPhones(phones);
        profile.setCompanies(companies);
        return profile;
    }

    @Override
    @SneakyThrows
    public JSONObject serialize(Profile profile) {
        JSONObject json = new JSONObject();
        // Identity is written from the whole profile, mirroring the read side, where the identity
        // object is what constructs the profile.
        json.put("identity", identitySerializer.serialize(profile));
        json.put("emails", serializeList(emailSerializer, profile.getEmails()));
        json.put("addresses", serializeList(addressSerializer, profile.getAddresses()));
        json.put("phones", serializeList(phoneSerializer, profile.getPhones()));
        json.put("companies", serializeList(companySerializer, profile.getCompanies()));
        return json;
    }
}

/*
 * Reads vault entities of one item type through the API: list fetches all of them, find fetches
 * one by id, and the header methods convert those results into sorted VaultItem headers. Every
 * read disassembles the token, builds VaultRequestData with the file directory and item type, runs
 * a VaultReadRequest and deserializes the JSON. Nothing is cached, so each call hits the API.
 */
package com.quabezo.api.vault;

import com.quabezo.api.ApiInterface;
import com.quabezo.api.exceptions.VaultEntityNotFoundException;
import com.quabezo.api.models.header.ItemType;
import com.quabezo.api.models.header.VaultItem;
import com.quabezo.api.request.execution.VaultReadRequest;
import com.quabezo.api.request.execution.data.VaultRequestData;
import com.quabezo.api.token.ApiToken;
import com.quabezo.api.token.ApiTokenAssembler;
import com.quabezo.api.token.TokenComponents;
import com.quabezo.api.vault.serialization.header.ItemHeaderConverter;
import com.quabezo.api.vault.serialization.header.ListHeaderConverter;
import com.quabezo.api.vault.serialization.json.ItemJsonSerializer;
import com.quabezo.api.vault.serialization.json.ListJsonSerializer;

import java.util.List;

import lombok.SneakyThrows;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VaultReadOnlyEntityManager<VaultEntityType, VaultEntityHeaderType extends VaultItem>
        implements ReadOnlyEntityManager<VaultEntityType, VaultEntityHeaderType>
{
    /**
     * Set once by the constructor; VaultEntityManager reads them directly to build its delete and
     * write requests.
     */
    public final ApiInterface mApi;
    public final ApiTokenAssembler mTokenAssembler;
    public final ApiToken mToken;
    public final ItemType mItemType;
    public final String mFileDir;
    public final ItemJsonSerializer<VaultEntityType> mItemJsonSerializer;
    public final ItemHeaderConverter<VaultEntityType, VaultEntityHeaderType> mItemHeaderConverter;


    //region property-based constructor
    public VaultReadOnlyEntityManager(ApiInterface api, ApiTokenAssembler tokenAssembler, ApiToken apiToken, ItemType itemType,
                                      String fileDirectory, ItemJsonSerializer<VaultEntityType> itemJsonSerializer,
                                      ItemHeaderConverter<VaultEntityType, VaultEntityHeaderType> itemHeaderConverter)
    {
        mApi = api;
        mTokenAssembler = tokenAssembler;
        mToken = apiToken;
        mItemType = itemType;
        mFileDir = fileDirectory;
        mItemJsonSerializer = itemJsonSerializer;
        mItemHeaderConverter = itemHeaderConverter;
    }
    //endregion


    //region find type
    @Override
    @SneakyThrows
    public VaultEntityType find(int itemId) {

        // @SneakyThrows lets the checked VaultEntityNotFoundException and checked request
        // exceptions escape although find declares none.
        TokenComponents components = mTokenAssembler.disassemble(mToken);
        VaultRequestData requestData = new VaultRequestData(mFileDir, components.email, components.vaultHash, mItemType.getValue(), itemId);

        JSONObject jsonObject = (JSONObject) new VaultReadRequest(mApi)
                .setRequestData(requestData).executeRequest();

        // a response without an "item" object means the entity was not found
        VaultEntityType item;
        try {
            // Any JSONException raised in this try, by getJSONObject or by deserialize, becomes
            // VaultEntityNotFoundException carrying itemId.
            item = mItemJsonSerializer.deserialize(jsonObject.getJSONObject("item"));
        } catch (JSONException exception) {
            throw new VaultEntityNotFoundException(itemId);
        }

        return item;
    }
    //endregion


    //region find type header
    @Override
    public VaultEntityHeaderType findHeader(int itemId) {
        // An unknown id fails inside find with VaultEntityNotFoundException before the converter
        // runs.
        VaultEntityType item = find(itemId);
        VaultEntityHeaderType vaultEntityHeaderType = mItemHeaderConverter.convert(item);
        return vaultEntityHeaderType;
    }
    //endregion


    //region find types headers
    @Override
    public List<VaultEntityHeaderType> headers() {
        List<VaultEntityType> items = list();
        // Headers come from the full entities of list(), so they cost the same request as listing,
        // and are then sorted in place by title.
        List<VaultEntityHeaderType> headers = new ListHeaderConverter(mItemHeaderConverter).convert(items);
        VaultItemSorter.sortHeaders(headers);
        return headers;
    }
    //endregion


    //region find types
    @Override
    @SneakyThrows
    public List<VaultEntityType> list() {

        TokenComponents components = mTokenAssembler.disassemble(mToken);
        VaultRequestData requestData = new VaultRequestData(mFileDir, components.email, components.vaultHash, mItemType.getValue());

        JSONObject jsonObject = (JSONObject) new VaultReadRequest(mApi)
                .setRequestData(requestData).executeRequest();

        // getJSONArray throws JSONException when "items" is absent or not an array, and
        // @SneakyThrows lets it escape; only an empty array yields an empty list.
        JSONArray jsonArray = jsonObject.getJSONArray("items");

        List<VaultEntityType> items = new ListJsonSerializer(mItemJsonSerializer).deserialize(jsonArray);
        return items;
    }
    //endregion

}

/*
 * Adds delete and save to the read-only vault manager, reusing its API, token, item type,
 * directory and serializer fields. Each call splits the token into email and vault hash and builds
 * request data scoped to the file directory and item type. It then runs exactly one vault request
 * through the API.
 */
package com.quabezo.api.vault;

import com.quabezo.api.ApiInterface;
import com.quabezo.api.exceptions.VaultEntityNotFoundException;
import com.quabezo.api.models.header.ItemType;
import com.quabezo.api.models.header.VaultItem;
import com.quabezo.api.request.execution.VaultDeleteItemRequest;
import com.quabezo.api.request.execution.VaultWriteRequest;
import com.quabezo.api.request.execution.data.VaultRequestData;
import com.quabezo.api.request.execution.data.VaultWriteRequestData;
import com.quabezo.api.token.ApiToken;
import com.quabezo.api.token.ApiTokenAssembler;
import com.quabezo.api.token.TokenComponents;
import com.quabezo.api.vault.serialization.header.ItemHeaderConverter;
import com.quabezo.api.vault.serialization.json.ItemJsonSerializer;

import org.json.JSONObject;

public class VaultEntityManager<VaultEntityType, VaultEntityHeaderType extends VaultItem>
        extends VaultReadOnlyEntityManager<VaultEntityType, VaultEntityHeaderType>
        implements EntityManager<VaultEntityType, VaultEntityHeaderType>
{
    //region delegate constructor
    public VaultEntityManager(ApiInterface api, ApiTokenAssembler tokenAssembler, ApiToken apiToken, ItemType itemType,
                              String fileDirectory, ItemJsonSerializer<VaultEntityType> itemJsonSerializer,
                              ItemHeaderConverter<VaultEntityType, VaultEntityHeaderType> itemHeaderConverter)
    {
        super(api, tokenAssembler, apiToken, itemType, fileDirectory, itemJsonSerializer, itemHeaderConverter);
    }
    //endregion


    @Override
    public void delete(int entityId) throws VaultEntityNotFoundException {

        TokenComponents components = mTokenAssembler.disassemble(mToken);
        VaultRequestData requestData = new VaultRequestData(mFileDir, components.email, components.vaultHash, mItemType.getValue(), entityId);

        // The result is cast and unboxed to boolean, so a null or non-Boolean result throws
        // instead of reporting not-found. false means nothing was deleted and becomes
        // VaultEntityNotFoundException.
        boolean deleted = (boolean) new VaultDeleteItemRequest(mApi)
                .setRequestData(requestData).executeRequest();
        if (!deleted) {
            throw new VaultEntityNotFoundException(entityId);
        }

    }

    @Override
    public VaultEntityType save(VaultEntityType itemToSave) {

        // The entity is serialized for the write request and the server's response is
        // deserialized, so the returned object is built from what came back rather than being
        // itemToSave itself.
        JSONObject itemJsonObject = mItemJsonSerializer.serialize(itemToSave);
        TokenComponents components = mTokenAssembler.disassemble(mToken);
        VaultWriteRequestData requestData = new VaultWriteRequestData(mFileDir, components.email,
                components.vaultHash, mItemType.getValue(), itemJsonObject);

        JSONObject jsonObject = (JSONObject) new VaultWriteRequest(mApi)
                .setRequestData(requestData).executeRequest();

        VaultEntityType saved = mItemJsonSerializer.deserialize(jsonObject);
        return saved;
    }

}

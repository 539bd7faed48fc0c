/*
 * Read access to vault entities by id, either as full entities or as headers, one at a time or as
 * lists.
 */
package com.quabezo.api.vault;

import java.util.List;

public interface ReadOnlyEntityManager<VaultEntityType, VaultEntityHeaderType>
{
    VaultEntityType find(int entityId);
    VaultEntityHeaderType findHeader(int entityId);
    List<VaultEntityHeaderType> headers();
    List<VaultEntityType> list();
}

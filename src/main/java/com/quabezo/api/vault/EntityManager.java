/*
 * Adds deleting an entity by id and saving one to the read-only operations; save returns the
 * stored entity.
 */
package com.quabezo.api.vault;

import com.quabezo.api.exceptions.VaultEntityNotFoundException;

public interface EntityManager<VaultEntityType, VaultEntityHeaderType>
    extends ReadOnlyEntityManager<VaultEntityType, VaultEntityHeaderType>
{
    void delete(int entityId) throws VaultEntityNotFoundException;
    VaultEntityType save(VaultEntityType entity);
}

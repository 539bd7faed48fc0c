/*
 * Builds a profile header whose single email is the value of the profile's first email entry, or
 * an empty string when that list is empty.
 */
package com.quabezo.api.vault.serialization.header;

import com.quabezo.api.models.Profile;
import com.quabezo.api.models.header.ProfileVaultItem;

public class ProfileItemHeaderConverter implements ItemHeaderConverter<Profile, ProfileVaultItem> {

    @Override
    public ProfileVaultItem convert(Profile profile) {
        String email = profile.getEmails().isEmpty() ? "" : profile.getEmails().get(0).getValue();

        return new ProfileVaultItem(profile.getId(), profile.getTitle(), email, profile.getInitials());
    }
}

/*
 * Builds a website header with login data and images.
 */
package com.quabezo.api.vault.serialization.header;

import com.quabezo.api.models.Website;
import com.quabezo.api.models.header.WebsiteVaultItem;

public class WebsiteItemHeaderConverter implements ItemHeaderConverter<Website, WebsiteVaultItem> {

    @Override
    public WebsiteVaultItem convert(Website website) {
        // When the title equals the user name, the domain is shown as the title instead; a null
        // title throws NullPointerException.
        WebsiteVaultItem item = new WebsiteVaultItem(website.getId(), website.getTitle().equals(website.getUsername()) ? website.getDomain() : website.getTitle(), website.getUsername(), website.getPasswordProtected(), website.getDomain(), website.getLoginUrl(), website.getBigImage(), website.getSmallImage());
        return item;
    }
}

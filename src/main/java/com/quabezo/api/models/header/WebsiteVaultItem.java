/*
 * Extends the base vault item with a domain, a login URL and two website images, fixing the item
 * type to WEBSITE_ACCOUNT. The Parcel layout is the base fields, then domain and login URL as
 * strings, then the large image and the small image as tagged values. The Parcel constructor reads
 * them in exactly that order. hashCode and equals add all four fields to the base versions.
 */
package com.quabezo.api.models.header;

import android.os.Parcel;
import android.os.Parcelable;

import com.quabezo.api.models.WebsiteImage;

import java.util.Objects;

/** VaultItem subclass that contains additional information for a Website Account item. Website items are items the details regarding a users account and possibly credentials for a web site or service. */
public class WebsiteVaultItem extends VaultItem implements Parcelable {

    //region Private Properties
    private final String domain;
    private final String loginUrl;
    private final WebsiteImage bigImage;
    private final WebsiteImage smallImage;
    //endregion

    //region Constructors
    public WebsiteVaultItem(int id, String title, String content, boolean isPasswordProtected,
                            String domain, String loginUrl, WebsiteImage bigImage, WebsiteImage smallImage) {

        super(id, ItemType.WEBSITE_ACCOUNT, title, content, isPasswordProtected);
        this.domain = domain;
        this.loginUrl = loginUrl;
        this.bigImage = bigImage;
        this.smallImage = smallImage;
    }
    //endregion

    //region Parcelable
    public WebsiteVaultItem(Parcel in) {

        super(in);
        this.domain = in.readString();
        this.loginUrl = in.readString();
        // readValue uses WebsiteImage's class loader to rebuild whatever writeValue wrote for the
        // image, including null. The large image is read before the small one, matching
        // writeToParcel.
        this.bigImage = (WebsiteImage) in.readValue(WebsiteImage.class.getClassLoader());
        this.smallImage = (WebsiteImage) in.readValue(WebsiteImage.class.getClassLoader());
    }

    public static final Creator<WebsiteVaultItem> CREATOR = new Creator<WebsiteVaultItem>() {
        @Override
        public WebsiteVaultItem createFromParcel(Parcel in) {

            return new WebsiteVaultItem(in);
        }

        @Override
        public WebsiteVaultItem[] newArray(int size) {

            return new WebsiteVaultItem[size];
        }
    };

    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Base fields go first, so VaultItem(Parcel), reached through super(in), finds them at the
        // start.
        super.writeToParcel(dest, flags);
        dest.writeString(this.domain);
        dest.writeString(this.loginUrl);
        dest.writeValue(this.bigImage);
        dest.writeValue(this.smallImage);
    }
    //endregion

    //region Public Properties
    public WebsiteImage getBigImage() {

        return this.bigImage;
    }

    public String getDomain() {

        return this.domain;
    }

    public String getLoginUrl() {

        return this.loginUrl;
    }

    public WebsiteImage getSmallImage() {

        return this.smallImage;
    }
    //endregion

    //region hashCode, Equals
    @Override
    public int hashCode() {

        // Covers the same four fields that equals compares, so equal items get equal hashes.
        return Objects.hash(super.hashCode(), domain, loginUrl, bigImage, smallImage);
    }

    @Override
    public boolean equals(Object obj) {

        // No null check follows, because the base equals already returns false for null. It also
        // requires the same concrete class, so the cast below cannot fail.
        if (!super.equals(obj)) return false;

        if (this == obj) return true;
        if (WebsiteVaultItem.class != obj.getClass()) return false;

        WebsiteVaultItem other = (WebsiteVaultItem) obj;

        // Each field is compared with Objects.equals, so null domains, URLs or images match each
        // other. Checking the fields in a different order from hashCode does not change the
        // result.
        return Objects.equals(this.bigImage, other.bigImage)
                && Objects.equals(this.smallImage, other.smallImage)
                && Objects.equals(this.domain, other.domain)
                && Objects.equals(this.loginUrl, other.loginUrl);
    }
    //endregion
}

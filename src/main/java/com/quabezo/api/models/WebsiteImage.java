/*
 * Describes an image for a site with a path, an accent colour string and an invert-text flag. All
 * three fields are final, so an instance never changes after construction, and clone simply builds
 * a new one from the same values. It is parcelled as two strings and then one byte, and the Parcel
 * constructor reads them back in that order.
 */
package com.quabezo.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class WebsiteImage implements Parcelable, Cloneable {
    private final String path;
    private final String accentColor;
    private final boolean invertTextColor;

    /**
     * Uses empty strings rather than null, because equals calls path.equals and accentColor.equals
     * directly.
     */
    public WebsiteImage() {
        this("", "", false);
    }

    public WebsiteImage(String path, String accentColor, boolean invertTextColor) {
        this.path = path;
        this.accentColor = accentColor;
        this.invertTextColor = invertTextColor;
    }

    public WebsiteImage(Parcel in) {
        path = in.readString();
        accentColor = in.readString();
        // Any non-zero byte reads as true.
        invertTextColor = in.readByte() != 0;
    }

    @Override
    public WebsiteImage clone() {
        return new WebsiteImage(path, accentColor, invertTextColor);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(accentColor);
        dest.writeByte((byte) (invertTextColor ? 1 : 0));
    }

    public static final Creator<WebsiteImage> CREATOR = new Creator<WebsiteImage>() {
        @Override
        public WebsiteImage createFromParcel(Parcel in) {
            return new WebsiteImage(in);
        }

        @Override
        public WebsiteImage[] newArray(int size) {
            return new WebsiteImage[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (WebsiteImage.class != o.getClass()) return false;
        WebsiteImage that = (WebsiteImage) o;
        // Compares the exact class, both strings by content and the flag; hashCode hashes the same
        // three values, so equal images hash alike.
        return (path.equals(that.path) && accentColor.equals(that.accentColor)
                && invertTextColor == that.invertTextColor);
    }

    public String getAccentColor() {
        return accentColor;
    }

    public String getPath() {
        return path;
    }

    public boolean getInvertTextColor() {
        return invertTextColor;
    }

    @Override
    public int hashCode() {
        return Objects.hash(path, accentColor, invertTextColor);
    }

}

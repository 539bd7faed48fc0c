/*
 * Holds one stored site entry (domain, title, login credentials, login URL, note, two optional
 * images and two flags) on top of the VaultEntity state, and carries it between Android components
 * as a Parcelable. Parcelling runs parent first: writeToParcel calls super before writing its own
 * fields, and the Parcel constructor calls super(in) before reading them, so both sides must keep
 * the same field order. Setters return this so edits can be chained, and clone builds a new object
 * from every field plus the id.
 */
package com.quabezo.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class Website extends VaultEntity implements Parcelable, Cloneable {
    private String domain;
    private String title;
    private String username;
    private String password;
    private String loginUrl;
    private String note;
    private WebsiteImage bigImage;
    private WebsiteImage smallImage;
    private boolean autologin;
    private boolean passwordProtected;

    /**
     * The five text fields start as empty strings because equals calls String.equals on them
     * directly; note and both images start null, and equals compares those null-safely.
     */
    public Website() {
        this("", "", "", "", "", null, null, null,
                false, false);
    }

    /**
     * Stores the given references as they are. The id is not set here, which is why clone sets it
     * afterwards with setId.
     */
    public Website(String domain, String title, String username, String password,
                   String loginUrl, String note, WebsiteImage bigImage,
                   WebsiteImage smallImage, boolean autologin, boolean passwordProtected) {
        this.domain = domain;
        this.title = title;
        this.username = username;
        this.password = password;
        this.loginUrl = loginUrl;
        this.note = note;
        this.bigImage = bigImage;
        this.smallImage = smallImage;
        this.autologin = autologin;
        this.passwordProtected = passwordProtected;

    }

    public Website(Parcel in) {
        super(in);
        domain = in.readString();
        title = in.readString();
        username = in.readString();
        password = in.readString();
        loginUrl = in.readString();
        // note and both images were written with writeValue, which tags each value with its type
        // so a null comes back as null. The images are rebuilt through the WebsiteImage CREATOR,
        // found with the given class loader.
        note = (String) in.readValue(String.class.getClassLoader());
        bigImage = (WebsiteImage)
                in.readValue(WebsiteImage.class.getClassLoader());
        smallImage = (WebsiteImage) in.
                readValue(WebsiteImage.class.getClassLoader());
        // Each boolean travels as one byte, 1 for true and 0 for false, and any non-zero byte
        // reads back as true.
        autologin = in.readByte() != 0;
        passwordProtected = in.readByte() != 0;
    }
    @Override
    public Website clone() {
        // The images are passed by reference, so the copy shares the original's WebsiteImage
        // objects, whose fields are all final.
        var website = new Website(domain, title,
                username, password, loginUrl, note,
                bigImage, smallImage, autologin, passwordProtected);
        // The id is not a constructor argument, so it is copied separately; hashCode includes the
        // id, so without this step the clone would hash differently from the original.
        website.setId(getId());
        return website;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(domain);
        dest.writeString(title);
        dest.writeString(username);
        dest.writeString(password);
        dest.writeString(loginUrl);
        dest.writeValue(note);
        dest.writeValue(bigImage);
        dest.writeValue(smallImage);
        dest.writeByte((byte) (autologin ? 1 : 0));
        dest.writeByte((byte) (passwordProtected ? 1 : 0));
    }

    public static final Creator<Website> CREATOR = new Creator<Website>() {
        @Override
        public Website createFromParcel(Parcel in) {
            return new Website(in);
        }

        @Override
        public Website[] newArray(int size) {
            return new Website[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        // VaultEntity's own equals must pass first, and only then are the exact class and every
        // Website field compared.
        if(super.equals(o)) {
            if (this == o) return true;
            if (o == null) return false;
            if (Website.class != o.getClass()) return false;
            var that = (Website) o;
            return domain.equals(that.domain) && title.equals(that.title) && username.equals(that.username)
                    && password.equals(that.password) && loginUrl.equals(that.loginUrl)
                    && Objects.equals(note, that.note) && Objects.equals(bigImage, that.bigImage)
                    && Objects.equals(smallImage, that.smallImage) && autologin == that.autologin
                    && passwordProtected == that.passwordProtected;
        }
        return false;
    }

    public boolean getAutologin() {
        return autologin;
    }

    public WebsiteImage getBigImage() {
        return bigImage;
    }

    public String getDomain() {
        return domain;
    }

    public String getLoginUrl() {
        return loginUrl;
    }

    public String getNote() {
        return note;
    }

    public String getPassword() {
        return password;
    }

    public boolean getPasswordProtected() {
        return passwordProtected;
    }

    public WebsiteImage getSmallImage() {
        return smallImage;
    }

    public String getTitle() {
        return title;
    }

    public String getUsername() {
        return username;
    }

    @Override
    public int hashCode() {
        // Hashes the id together with every field that equals compares.
        return Objects.hash(super.getId(), domain, title, username,
                password, loginUrl, note, bigImage, smallImage, autologin, passwordProtected);
    }

    public Website setAutologin(boolean autologin) {
        this.autologin = autologin;
        return this;
    }

    public Website setDomain(String domain) {
        this.domain = domain;
        return this;
    }

    public Website setLoginUrl(String loginUrl) {
        this.loginUrl = loginUrl;
        return this;
    }

    public Website setNote(String note) {
        this.note = note;
        return this;
    }

    public Website setPassword(String password) {
        this.password = password;
        return this;
    }

    public Website setPasswordProtected(boolean passwordProtected) {
        this.passwordProtected = passwordProtected;
        return this;
    }

    public Website setTitle(String title) {
        this.title = title;
        return this;
    }

    public Website setUsername(String username) {
        this.username = username;
        return this;
    }

}

/*
 * Describes an autofill target page: its URL, its domain, a flag for whether the domain was
 * guessed, and the list of node-to-field-type mappings on it. It is parcelled as two strings, one
 * byte and then the list, and the Parcel constructor reads them back in that same order.
 */
package com.quabezo.api.models.autofill;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PageAutofillStructure implements Parcelable {
    private String url;
    private String domain;
    private boolean guessedDomain;
    /**
     * The list starts empty so the Parcel constructor, whose body runs after field initialisers,
     * has a list to read into.
     */
    private List<NodeFieldMapping> nodes = new ArrayList<>();

    public PageAutofillStructure() {
        this("","", false, new ArrayList<>());
    }

    /**
     * Keeps the caller's list object. equals calls equals on url, domain and nodes directly, so
     * these are expected to be non-null.
     */
    public PageAutofillStructure(String url, String domain, boolean guessedDomain,
                                 List<NodeFieldMapping> nodes) {
        this.url = url;
        this.domain = domain;
        this.guessedDomain = guessedDomain;
        this.nodes = nodes;
    }

    public PageAutofillStructure(Parcel in) {
        url = in.readString();
        domain = in.readString();
        guessedDomain = in.readByte() != 0;
        // Each element was stored with its class name, so NodeValueMapping entries come back as
        // NodeValueMapping even though the list is typed as NodeFieldMapping.
        in.readList(nodes, NodeFieldMapping.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(domain);
        dest.writeByte((byte) (guessedDomain ? 1 : 0));
        dest.writeList(nodes);
    }

    public static final Creator<PageAutofillStructure> CREATOR =
            new Creator<PageAutofillStructure>() {
        @Override
        public PageAutofillStructure createFromParcel(Parcel in) {
            return new PageAutofillStructure(in);
        }

        @Override
        public PageAutofillStructure[] newArray(int size) {
            return new PageAutofillStructure[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (PageAutofillStructure.class != obj.getClass()) return false;
        var that = (PageAutofillStructure) obj;
        // Node order matters, so the same mappings in a different order make two pages unequal.
        return url.equals(that.url) && domain.equals(that.domain) &&
                guessedDomain == that.guessedDomain && nodes.equals(that.nodes);
    }

    public String getDomain() {
        return domain;
    }

    public List<NodeFieldMapping> getNodes() {
        return nodes;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int hashCode() {
        return Objects.hash(url, domain, guessedDomain, nodes);
    }

    public boolean isGuessedDomain() {
        return guessedDomain;
    }

}

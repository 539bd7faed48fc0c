/*
 * Extends a node-to-field-type link with the value for that node. Its parcel form is the parent's
 * two strings followed by the value. The Parcel constructor reads the parent's part first through
 * super(in), so writeToParcel must call super before writing the value.
 */
package com.quabezo.api.models.autofill;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class NodeValueMapping extends NodeFieldMapping {
    private String nodeValue;

    public NodeValueMapping() {
        this("", "", "");
    }

    public NodeValueMapping(String nodeUUID, String fieldType, String nodeValue) {
        super(nodeUUID, fieldType);
        this.nodeValue = nodeValue;
    }

    public NodeValueMapping(Parcel in) {
        super(in);
        nodeValue = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(nodeValue);
    }

    /**
     * Having its own CREATOR means a list written with writeList and read with readList gives back
     * NodeValueMapping objects rather than the parent type.
     */
    public static final Parcelable.Creator<NodeValueMapping> CREATOR = new Parcelable.Creator<NodeValueMapping>() {
        @Override
        public NodeValueMapping createFromParcel(Parcel in) {
            return new NodeValueMapping(in);
        }

        @Override
        public NodeValueMapping[] newArray(int size) {
            return new NodeValueMapping[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The parent check already rejects null and any other class, so only the value remains to
        // compare; for example, ("a","user","x") and ("a","user","y") differ only here.
        if(super.equals(o)) {
            if (o == null) return false;
            if (NodeValueMapping.class != o.getClass()) return false;
            var that = (NodeValueMapping) o;
            return nodeValue.equals(that.nodeValue);
        }
        return false;
    }

    public String getNodeValue() {
        return nodeValue;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), nodeValue);
    }

}

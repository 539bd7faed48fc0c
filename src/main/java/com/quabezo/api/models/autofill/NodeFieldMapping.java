/*
 * Links one page node, identified by a UUID string, to a field type string, and parcels both
 * strings in that order. NodeValueMapping extends it and appends a value after these two fields.
 */
package com.quabezo.api.models.autofill;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class NodeFieldMapping implements Parcelable {
    private String nodeUUID;
    private String fieldType;

    /**
     * Defaults to empty strings, since equals calls equals on both fields directly.
     */
    public NodeFieldMapping() {
        this("", "");
    }

    public NodeFieldMapping(String nodeUUID, String fieldType) {
        this.nodeUUID = nodeUUID;
        this.fieldType = fieldType;
    }

    public NodeFieldMapping(Parcel in) {
        nodeUUID = in.readString();
        fieldType = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nodeUUID);
        dest.writeString(fieldType);
    }

    public static final Creator<NodeFieldMapping> CREATOR =
            new Creator<NodeFieldMapping>() {
        @Override
        public NodeFieldMapping createFromParcel(Parcel in) {
            return new NodeFieldMapping(in);
        }

        @Override
        public NodeFieldMapping[] newArray(int size) {
            return new NodeFieldMapping[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Using getClass means a NodeFieldMapping never equals a NodeValueMapping with the same
        // node and type, in either direction, so equals stays symmetric.
        if (getClass() != o.getClass()) return false;
        var that = (NodeFieldMapping) o;
        return nodeUUID.equals(that.nodeUUID) && fieldType.equals(that.fieldType);
    }

    public String getFieldType() {
        return fieldType;
    }

    public String getNodeUUID() {
        return nodeUUID;
    }

    @Override
    public int hashCode() {
        return Objects.hash(nodeUUID, fieldType);
    }

}

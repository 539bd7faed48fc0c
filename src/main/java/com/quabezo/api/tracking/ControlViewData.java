/*
 * Describes the view and control of a tracked event: their names, the touch position in each and
 * the size of each, with Parcel transfer, equality, hashing and clone. Nested Position and
 * ControlSize objects go through the Parcel with writeValue and readValue, and the Parcel
 * constructor reads the six fields in the order writeToParcel writes them.
 */
package com.quabezo.api.tracking;

import android.os.Parcel;
import android.os.Parcelable;

import com.quabezo.api.util.Util;

import java.util.Objects;

public class ControlViewData implements Parcelable, Cloneable {

    public String       nameView;
    public String       nameControl;
    public Position     touchPositionView;
    public Position     touchPositionControl;
    public ControlSize  sizeView;
    public ControlSize  sizeControl;

    public ControlViewData(String nameView) {
        // Name-only form: the control name is null, both touch positions are (-1, -1) and both
        // sizes are (0, 0), so none of the nested fields is null.
        this(nameView, null, new Position(-1, -1), new Position(-1, -1), new ControlSize(0,0), new ControlSize(0,0));
    }

    public ControlViewData(String nameView, String nameControl, Position touchPositionView, Position touchPositionControl, ControlSize sizeView, ControlSize sizeControl) {
        this.nameView             = nameView;
        this.nameControl          = nameControl;
        this.touchPositionView    = touchPositionView;
        this.touchPositionControl = touchPositionControl;
        this.sizeView             = sizeView;
        this.sizeControl          = sizeControl;
    }

    public ControlViewData(Parcel parcel) {
        this.nameView              = parcel.readString();
        this.nameControl           = parcel.readString();
        // Each nested object is read with its own class's loader, and null comes back wherever
        // null was written.
        this.touchPositionView     = (Position)parcel.readValue(Position.class.getClassLoader());
        this.touchPositionControl  = (Position)parcel.readValue(Position.class.getClassLoader());
        this.sizeView              = (ControlSize)parcel.readValue(ControlSize.class.getClassLoader());
        this.sizeControl           = (ControlSize)parcel.readValue(ControlSize.class.getClassLoader());
    }

    @Override
    public ControlViewData clone()  {
        // Shallow copy: the clone shares the same Position and ControlSize instances, so setting
        // sizeView.height on the clone also changes the original. ControlEvent.clone relies on
        // this method.
        return new ControlViewData(this.nameView, this.nameControl, this.touchPositionView, this.touchPositionControl, this.sizeView, this.sizeControl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ControlViewData other = (ControlViewData) obj;
        // Compares all six fields, the same set hashCode uses.
        return (Util.equals(nameView,             other.nameView) &&
                Util.equals(nameControl,          other.nameControl) &&
                Util.equals(touchPositionView,    other.touchPositionView) &&
                Util.equals(touchPositionControl, other.touchPositionControl) &&
                Util.equals(sizeView,             other.sizeView) &&
                Util.equals(sizeControl,          other.sizeControl));
    }

    @Override
    public int hashCode() {
        return Objects.hash(nameView, nameControl, touchPositionView, touchPositionControl, sizeView, sizeControl);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(nameView);
        parcel.writeString(nameControl);
        // Nested objects use writeValue so that their type and any null are recorded for the
        // Parcel constructor.
        parcel.writeValue(touchPositionView);
        parcel.writeValue(touchPositionControl);
        parcel.writeValue(sizeView);
        parcel.writeValue(sizeControl);
    }

    static public final Creator<ControlViewData> CREATOR = new Creator<ControlViewData>() {

        @Override
        public ControlViewData createFromParcel(Parcel parcel) {
            return new ControlViewData(parcel);
        }

        @Override
        public ControlViewData[] newArray(int size) {
            return new ControlViewData[size];
        }
    };
}

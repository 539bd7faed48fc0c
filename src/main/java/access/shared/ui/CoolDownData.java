/*
 * Holds an immutable pair of ints, time and count. It can be written to and rebuilt from a Parcel,
 * and it compares by value.
 */
package access.shared.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class CoolDownData implements Parcelable {

    public final int time;

    public final int count;

    public CoolDownData(int time, int count) {
        this.time = time;
        this.count = count;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Write order must match createFromParcel, which reads time first and count second.
        parcel.writeInt(this.time);
        parcel.writeInt(this.count);
    }

    public static final Creator CREATOR = new CoolDownDataCreator();

    public static final class CoolDownDataCreator implements Creator {

        public final Object createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first readInt becomes time.
            return new CoolDownData(in.readInt(), in.readInt());
        }

        public final Object[] newArray(int size) {
            return new CoolDownData[size];
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CoolDownData) {
                return this.time == ((CoolDownData) other).time &&
                    this.count == ((CoolDownData) other).count;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: time 3 and count 2 give 3 * 31 + 2 = 95; on int overflow the result simply
        // wraps.
        return time * 31 + count;
    }

    @Override
    public String toString() {
        return "CoolDownData(time=" + time + ", count=" + count + ")";
    }
}

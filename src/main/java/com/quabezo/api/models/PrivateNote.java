/*
 * Private note (title, color, password flag, content, note type) built on VaultEntity's id that
 * can be parceled, cloned and compared by value. The Parcel constructor must read fields in
 * exactly the order writeToParcel writes them: inherited id, title, color, flag byte, content,
 * type. Color and Type each carry a stored integer code, and their valueOf(int) methods turn a
 * code back into a constant, with Type skipping the unused code 8.
 */
package com.quabezo.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class PrivateNote
    extends VaultEntity
    implements Parcelable, Cloneable
{

    private String title;
    private Color color;
    private boolean passwordProtected;
    private String content;
    private Type type;

    public PrivateNote()
    {
        // Defaults are an empty title, blue, not protected, no content and the blank note type.
        this("", Color.BLUE, false, null, Type.BLANK_NOTE);
    }

    public PrivateNote(String title, Color color, boolean passwordProtected, String content, Type type)
    {
        this.title = title;
        this.color = color;
        this.passwordProtected = passwordProtected;
        this.content = content;
        this.type = type;
    }

    public PrivateNote(Parcel in)
    {
        super(in);

        title = in.readString();
        color = (Color) in.readValue(Color.class.getClassLoader());
        // The flag travels as one byte, 1 for true and 0 for false; any non-zero byte reads back
        // as true.
        passwordProtected = in.readByte() != 0;
        // content is written with writeValue and read with readValue, which keeps a null content
        // (the default) as null.
        content = (String) in.readValue(String.class.getClassLoader());
        type = (Type) in.readValue(Type.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);

        dest.writeString(title);
        dest.writeValue(color);
        dest.writeByte((byte) (passwordProtected ? 1 : 0));
        dest.writeValue(content);
        dest.writeValue(type);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Creator<PrivateNote> CREATOR = new Creator<PrivateNote>() {
        @Override
        public PrivateNote createFromParcel(Parcel in)
        {
            return new PrivateNote(in);
        }

        @Override
        public PrivateNote[] newArray(int size)
        {
            return new PrivateNote[size];
        }
    };

    public Color getColor()
    {
        return color;
    }

    public String getContent()
    {
        return content;
    }

    public boolean getPasswordProtected()
    {
        return passwordProtected;
    }

    public String getTitle()
    {
        return title;
    }

    public Type getType()
    {
        return type;
    }

    public void setColor(Color color)
    {
        this.color = color;
    }

    public void setContent(String text)
    {
        this.content = text;
    }

    public void setPasswordProtected(boolean passwordProtected)
    {
        this.passwordProtected = passwordProtected;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setType(Type type)
    {
        this.type = type;
    }

    @Override
    public PrivateNote clone()
    {
        PrivateNote privateNote = new PrivateNote(title, color, passwordProtected,
            content, type);
        // The id is not a constructor argument, so it is set after construction to keep the copy
        // equal to this note.
        privateNote.setId(getId());

        return privateNote;
    }

    @Override
    public boolean equals(Object o)
    {
        if (!super.equals(o))
        {
            return false;
        }

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PrivateNote that = (PrivateNote) o;
        // super.equals has already matched class and id; enums compare by identity, and content
        // may be null, so it goes through Objects.equals.
        return title.equals(that.title) &&
            color == that.color &&
            passwordProtected == that.passwordProtected &&
            Objects.equals(content, that.content) &&
            type == that.type;
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(getId(), title, color, passwordProtected, content, type);
    }

    public enum Color {
        BLUE(1),
        GREEN(2),
        ORANGE(3),
        RED(4),
        GREY(5),
        BLACK(6),
        GOLD(7);

        private final int value;

        Color(int value)
        {
            this.value = value;
        }

        /**
         * Position-based lookup: codes 1..7 map to values()[code - 1], so 4 gives RED; any other
         * code returns null.
         */
        public static Color valueOf(int value)
        {
            if (value >= 1 && value <= values().length) {
                return values()[value - 1];
            } else {
                return null;
            }
        }

        public int getValue()
        {
            return value;
        }
    }

    public enum Type {
        BLANK_NOTE(1),
        SOFTWARE_LICENSE(2),
        WIFI_PASSWORD(3),
        SERVER_INFO(4),
        APPLICATION_PASSWORD(5),
        DATABASE(6),
        FINANCE(7),
        MEMBERSHIP(9),
        LOYALTY_PROGRAM(10);

        private final int value;

        Type(int value)
        {
            this.value = value;
        }

        /**
         * The constants hold codes 1..7, then 9 and 10, so the range check accepts 1..10 except 8
         * (values().length + 1 is 10). Codes below 8 map to index code - 1, and codes above map to
         * index code - 2 to close the gap: 9 gives values()[7], MEMBERSHIP, and 10 gives
         * values()[8], LOYALTY_PROGRAM. Adding a constant means revisiting both the range and the
         * offsets.
         */
        public static Type valueOf(int value)
        {
            // Because value 8 is missing
            if (value > 0 &&
                value != 8 &&
                value <= Type.values().length + 1)
            {
                if (value < 8)
                {
                    return values()[value - 1];
                }
                else
                {
                    return values()[value - 2];
                }
            }
            return null;
        }

        /**
         * Compares this constant's stored code, not its ordinal, with a raw integer; for
         * MEMBERSHIP, 9 matches even though its ordinal is 7.
         */
        public boolean equalsByValue(int value)
        {
            return this.value == value;
        }

        public int getValue()
        {
            return value;
        }
    }
}

/*
 * Holds fixed lookup tables from private note colors and types to string and drawable resource
 * ids, built once when the class loads, and uses them to put localized names into text fields.
 * getTypeName returns a type's name id, while the two static setters resolve a color or type and
 * write its text to a TextInputEditText, clearing the field for null. A value absent from a table
 * makes these lookups throw IllegalStateException rather than show a wrong or empty label.
 */
package app.home.privatenote;

import com.quabezo.api.models.PrivateNote;
import com.quabezo.cyclonispasswordmanager.android.R;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps private note colors and types to their string and drawable resources.
 */
public final class PrivateNoteResources {
    /**
     * Single shared instance, needed because getTypeName is an instance method while the setters
     * are static.
     */
    public static final PrivateNoteResources instance;
    /**
     * Seven color entries; a color outside them cannot be named by setColorName.
     */
    public static final Map<PrivateNote.Color, Integer> colorNames;
    /**
     * Nine type entries shared by getTypeName and setTypeName, so adding a type needs an entry
     * here to avoid the exception in both.
     */
    public static final Map<PrivateNote.Type, Integer> typeNames;
    /**
     * Drawable ids for the same nine types as typeNames.
     */
    public static final Map<PrivateNote.Type, Integer> typeIcons;

    static {
        instance = new PrivateNoteResources();

        colorNames =
            MapsKt.mapOf(new Pair<>(PrivateNote.Color.BLUE, R.string.common_color_name_blue),
              new Pair<>(PrivateNote.Color.GREEN, R.string.common_color_name_green),
              new Pair<>(PrivateNote.Color.ORANGE, R.string.common_color_name_orange),
              new Pair<>(PrivateNote.Color.RED, R.string.common_color_name_red),
              new Pair<>(PrivateNote.Color.GREY, R.string.common_color_name_grey),
              new Pair<>(PrivateNote.Color.BLACK, R.string.common_color_name_black),
              new Pair<>(PrivateNote.Color.GOLD, R.string.common_color_name_gold));
        typeNames =
            MapsKt.mapOf(new Pair<>(PrivateNote.Type.BLANK_NOTE, R.string.home_private_note_type_blank_note),
              new Pair<>(PrivateNote.Type.SOFTWARE_LICENSE, R.string.home_private_note_type_software_license),
              new Pair<>(PrivateNote.Type.WIFI_PASSWORD, R.string.home_private_note_type_wifi_password),
              new Pair<>(PrivateNote.Type.SERVER_INFO, R.string.home_private_note_type_server_info),
              new Pair<>(PrivateNote.Type.APPLICATION_PASSWORD, R.string.home_private_note_type_application_password),
              new Pair<>(PrivateNote.Type.DATABASE, R.string.home_private_note_type_database),
              new Pair<>(PrivateNote.Type.FINANCE, R.string.home_private_note_type_finance),
              new Pair<>(PrivateNote.Type.MEMBERSHIP, R.string.home_private_note_type_membership),
              new Pair<>(PrivateNote.Type.LOYALTY_PROGRAM, R.string.home_private_note_type_loyalty_program));
        typeIcons =
            MapsKt.mapOf(new Pair<>(PrivateNote.Type.BLANK_NOTE, R.drawable.ic_private_note_blank),
              new Pair<>(PrivateNote.Type.SOFTWARE_LICENSE, R.drawable.ic_private_note_software_license),
              new Pair<>(PrivateNote.Type.WIFI_PASSWORD, R.drawable.ic_private_note_wifi_password),
              new Pair<>(PrivateNote.Type.SERVER_INFO, R.drawable.ic_private_note_server_info),
              new Pair<>(PrivateNote.Type.APPLICATION_PASSWORD, R.drawable.ic_private_note_application_password),
              new Pair<>(PrivateNote.Type.DATABASE, R.drawable.ic_private_note_database),
              new Pair<>(PrivateNote.Type.FINANCE, R.drawable.ic_private_note_finance),
              new Pair<>(PrivateNote.Type.MEMBERSHIP, R.drawable.ic_private_note_membership),
              new Pair<>(PrivateNote.Type.LOYALTY_PROGRAM, R.drawable.ic_private_note_layalty_program));

    }

    /**
     * Gets the private note type's resource id.
     *
     * @param type the note type
     * @return the resource id
     */
    public final int getTypeName(PrivateNote.Type type) {
        Intrinsics.checkNotNullParameter(type, "type");
        Integer name = typeNames.get(type);
        // The map holds boxed ids, so an absent key shows up as null and becomes an
        // IllegalStateException before unboxing could fail.
        if (name == null) throw new IllegalStateException((type + " doesn't support name").toString());
        return name;
    }

    /**
     * Sets the {@link PrivateNote.Color} name as text on the specified view.
     *
     * @param textInputEditText the editor to set text on
     * @param color             the color for which to get name resource id from
     */
    public static final void setColorName(TextInputEditText textInputEditText, PrivateNote.Color color) {
        Intrinsics.checkNotNullParameter(textInputEditText, "editText");
        // A null color empties the field instead of failing, so an unset note color shows as blank
        // text.
        if (color != null) {
            Intrinsics.checkNotNullParameter(color, "color");
            Integer name = colorNames.get(color);
            if (name == null) throw new IllegalStateException((color + " doesn't support color name").toString());
            // The int overload of setText loads the string resource for that id, so the field
            // shows the localized color name.
            textInputEditText.setText(name.intValue());
        } else {
            textInputEditText.setText(null);
        }
    }

    /**
     * Sets the {@link PrivateNote.Type} name as text on the specified view.
     *
     * @param textInputEditText the editor to set text on
     * @param type              the type for which to get name resource id from
     */
    public static final void setTypeName(TextInputEditText textInputEditText, PrivateNote.Type type) {
        Intrinsics.checkNotNullParameter(textInputEditText, "editText");
        // Follows the same rule as setColorName, where null clears the field and an unknown value
        // throws, but looks up typeNames.
        if (type != null) {
            Intrinsics.checkNotNullParameter(type, "type");
            Integer name = typeNames.get(type);
            if (name == null) throw new IllegalStateException((type + " doesn't support name").toString());
            textInputEditText.setText(name.intValue());
        } else {
            textInputEditText.setText(null);
        }
    }

}

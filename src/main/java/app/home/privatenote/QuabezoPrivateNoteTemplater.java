/*
 * Produces the starting text of a private note from a type-specific template fetched through the
 * API and a localized string array. The template's {{placeholder}} markers are removed first, and
 * then each array entry fills the numbered marker for its position. The resulting string is what
 * PrivateNoteTemplater callers receive.
 */
package app.home.privatenote;

import android.content.Context;

import com.quabezo.api.CpmApi;
import com.quabezo.api.models.PrivateNote;
import com.quabezo.cyclonispasswordmanager.android.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Builds the template text for a private note type, filling its numbered placeholders
 * from the type's string array resource.
 */
public final class QuabezoPrivateNoteTemplater implements PrivateNoteTemplater {
        public final CpmApi quabezoApi;
        public final Context context;

        public QuabezoPrivateNoteTemplater(CpmApi _quabezo, Context _context) {
            super();
            Intrinsics.checkNotNullParameter(_quabezo, "_quabezo");
            Intrinsics.checkNotNullParameter(_context, "_context");
            this.quabezoApi = _quabezo;
            this.context = _context;
        }

        @Override
        public String templateFor(PrivateNote.Type type) {
            Intrinsics.checkNotNullParameter(type, "type");
            Integer id = null;
            String[] stringArray;
            // Ordinals 1 through 8 each pick a string array resource; any other ordinal, including
            // 0, leaves id null.
            switch (type.ordinal()) {
                case 1:
                    id = R.array.home_private_note_template_software_license;
                    break;
                case 2:
                    id = R.array.home_private_note_template_wifi_password;
                    break;
                case 3:
                    id = R.array.home_private_note_template_server_info;
                    break;
                case 4:
                    id = R.array.home_private_note_template_application_password;
                    break;
                case 5:
                    id = R.array.home_private_note_template_database;
                    break;
                case 6:
                    id = R.array.home_private_note_template_finance;
                    break;
                case 7:
                    id = R.array.home_private_note_template_membership;
                    break;
                case 8:
                    id = R.array.home_private_note_template_loyalty_program;
                    break;
            }

            if (id != null) {
                stringArray = context.getResources().getStringArray(id);
                Intrinsics.checkNotNullExpressionValue(stringArray, "_context.resources.getStringArray(id)");
            } else {
                // With no array the loop does nothing, so only the {{placeholder}} removal changes
                // the template.
                stringArray = new String[0];
            }

            String template = quabezoApi.privateNoteTemplate(type);
            Intrinsics.checkNotNullExpressionValue(template, "_quabezo.privateNoteTemplate(type)");
            // Every {{placeholder}} occurrence is removed, matching case, before any numbered
            // marker is filled.
            String withBlankPlaceholder = StringsKt.replace(
                    template,
                    "{{placeholder}}",
                    "",
                    false);
            int i = 0;
            for (String string : stringArray) {
                // The counter is raised before use, so numbering is 1-based: for an array of "Key"
                // and "Owner", {1} becomes Key and {2} becomes Owner, while a {3} stays as
                // written. Because replacements run in order, text inserted for {1} that contains
                // {2} is also replaced in the next step.
                i++;
                Intrinsics.checkNotNullExpressionValue(string, "string");
                withBlankPlaceholder = StringsKt.replace(
                        withBlankPlaceholder,
                        ("{" + i + "}"),
                        string,
                        false);
            }

            return withBlankPlaceholder;
        }
}

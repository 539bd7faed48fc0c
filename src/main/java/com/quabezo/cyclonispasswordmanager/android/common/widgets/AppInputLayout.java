/*
 * Wraps the Material text input layout and reads five boolean flags from theme attributes in the
 * constructor. When the asterisk flag is set, it appends a trailing " *" to the hint. The flags
 * are public and final, so callers can read them but not change them after construction. The
 * marker is added both to a hint set in XML and to any later setHint call.
 */
package com.quabezo.cyclonispasswordmanager.android.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import app.resid.ResourceIds;
import app.ui.input.InputFilterAttacher;

import com.google.android.material.textfield.TextInputLayout;

public final class AppInputLayout extends TextInputLayout {
    public final boolean addAsterisk;
    public final TypedArray styledAttributes;
    public final boolean isOptional;
    public final boolean isPassword;
    public final boolean isEmail;
    public final boolean isMultiline;
    /**
     * Starts as the error state taken from the XML attributes; nothing in this class updates it
     * afterwards.
     */
    public boolean errorShown;

    public AppInputLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);

        // The indices passed to getBoolean are positions in ResourceIds.themeAttrs, so reordering
        // that array changes which flag each field reads.
        styledAttributes = context.getTheme().obtainStyledAttributes(attrs, ResourceIds.themeAttrs, 0, 0);
        addAsterisk = styledAttributes.getBoolean(5, false);
        isOptional = styledAttributes.getBoolean(0, false);
        isPassword = styledAttributes.getBoolean(2, false);
        isEmail = styledAttributes.getBoolean(3, false);
        isMultiline = styledAttributes.getBoolean(1, false);
        errorShown = isErrorEnabled();

        // Register the listener and run it at once if an edit text is already attached
        final InputFilterAttacher attacher = new InputFilterAttacher(this);
        addOnEditTextAttachedListener(attacher);
        // Removes the error icon, so an error shows only its text.
        setErrorIconDrawable(null);

        // While the super constructor runs, addAsterisk is still false, so a hint from XML passes
        // through the override without a marker. This adds the marker once, and calling
        // super.setHint keeps the override from appending a second one, e.g. "Email * *".
        if (addAsterisk && !TextUtils.isEmpty(getHint())) {
            super.setHint(getHint() + " *");
        }
    }

    @Override
    public void setHint(CharSequence hint) {
        if (addAsterisk) {
            hint = hint + " *";
        }
        super.setHint(hint);
    }
}

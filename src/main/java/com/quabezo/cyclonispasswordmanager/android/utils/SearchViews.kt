/*
 * Adds trimMargins to the appcompat SearchView, zeroing the start and end margins of its
 * search_edit_frame child.
 */
package com.quabezo.cyclonispasswordmanager.android.utils

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import com.quabezo.cyclonispasswordmanager.android.R

/** Drops the start and end margins of the search field's frame, so it lines up with the toolbar. */
fun SearchView.trimMargins() {
    // Does nothing when the frame is missing or its layout params carry no margins. Otherwise the
    // existing params object is changed in place.
    findViewById<View>(R.id.search_edit_frame)?.let {
        (it.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            marginStart = 0
            marginEnd = 0
        }
    }
}

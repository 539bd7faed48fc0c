/*
 * Provides input filters for EditText fields: a helper that appends a filter to a field's current
 * filters, a filter that rejects input holding surrogate characters, and two PatternInputFilter
 * instances built from the line separator and a single space.
 */
package app.text

import android.text.InputFilter
import android.text.Spanned
import android.widget.EditText

object InputFilters {
    fun addFilter(text: EditText, filter: InputFilter) {
        // A null filter array is treated as empty, and the new filter is placed after all existing
        // ones.
        text.filters = text.filters
            .orEmpty()
            .toMutableList()
            .apply { add(filter) }
            .toTypedArray()
    }

    /**
     * Prevent entry of surrogates
     */
    val SurrogateFilter = object : InputFilter {
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // Returning "" rejects the whole inserted range if any character is a surrogate, such
            // as one half of an emoji's surrogate pair.
            for (i in start until end) {
                when (Character.getType(source[i])) {
                    // from Character (object)
                    // byte SURROGATE = 19;
                    Character.SURROGATE.toInt() -> return ""
                }
            }
            // Null keeps the source text unchanged.
            return null
        }
    }

    /**
     * Filter line separators
     */
    val newlineFilter = PatternInputFilter(System.lineSeparator())

    /**
     * Filter spaces
     */
    val spaceFilter = PatternInputFilter(" ")
}

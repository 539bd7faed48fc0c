/*
 * Shows a single-choice dialog whose rows pair a colour swatch with a name. Subclasses supply two
 * array resources and a values array. Position i of all three arrays describes the same row. The
 * current value is pre-checked, and a tap reports the picked value and pops the dialog off the
 * navigation back stack.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.res.ColorStateList
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Checkable
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.ArrayRes
import app.dialog.BaseDialogFragment
import com.quabezo.cyclonispasswordmanager.android.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import androidx.navigation.fragment.NavHostFragment
import app.util.AppUtils

abstract class ChoiceDialogFragment<E> : BaseDialogFragment() {

    /**
     * Names, colours and values are read by the same position, so the names and colours arrays
     * need at least as many entries as getValues returns, or getView throws an index error.
     */
    @get:ArrayRes
    abstract val namesResId: Int

    @get:ArrayRes
    abstract val colorsResId: Int

    abstract fun getSelectedValue(): E

    abstract fun getValues(): Array<E>

    /**
     * Called before the dialog is dismissed.
     */
    abstract fun onValueSelected(value: E)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val names = resources.getStringArray(namesResId)
        val colors = resources.getIntArray(colorsResId)
        val values = getValues()

        val adapter = ColorAdapter(names, colors, values)

        val builder = MaterialAlertDialogBuilder(requireContext())

        val selectedValue = getSelectedValue()
        // If the selected value is not in the array, indexOf gives -1 and no row starts checked.
        val checkedItem = adapter.values.indexOf(selectedValue)

        with(builder) {
            // which is the tapped position, used to index back into the same values array the
            // adapter shows.
            setSingleChoiceItems(adapter, checkedItem) { _, which ->
                val selection = adapter.values[which]
                onValueSelected(selection)
                // Dismissal goes through the navigation controller, so the dialog must be a
                // navigation destination.
                NavHostFragment.findNavController(this@ChoiceDialogFragment).popBackStack()
            }
        }

        return builder.create()
    }

    class ColorAdapter<E>(
            val names: Array<String>,
            val colors: IntArray,
            val values: Array<E>

    ) : BaseAdapter() {
        /**
         * The cast to Any makes a null entry fail here.
         */
        override fun getItem(position: Int): Any {
            return values[position] as Any
        }
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }
        override fun getCount(): Int {
            return values.size
        }
        override fun getView(position: Int, view: View?, parent: ViewGroup): View {
            // A recycled row view is reused only if it is a ColorItemView; any other view type
            // fails the cast.
            val v = (view ?: ColorItemView(parent.context)) as ColorItemView
            val drawable = colors[position]

            // Each colour int becomes a single-state tint on the swatch image.
            v.colorView.imageTintList = ColorStateList.valueOf(drawable)
            v.textView.text = names[position]

            return v
        }
    }

    /**
     * Implements Checkable so the list's single-choice check state is forwarded to the inner
     * CheckedTextView.
     */
    class ColorItemView @JvmOverloads constructor(
            context: Context,
            attrs: AttributeSet? = null,
            defStyle: Int = 0
    ) : RelativeLayout(context, attrs, defStyle), Checkable {

        init {
            // The row layout is inflated into this view, so the lazy lookups below find their
            // children in it.
            AppUtils.getBaseLayoutInflater(context).inflate(
                    R.layout.home_widget_color_dialog_item, this)
        }

        override fun isChecked(): Boolean = textView.isChecked

        override fun setChecked(checked: Boolean) {
            textView.isChecked = checked
        }

        override fun toggle() {
            textView.isChecked = !textView.isChecked
        }

        /**
         * The double-bang lookup throws if the layout lacks this id.
         */
        val textView by lazy { findViewById<CheckedTextView>(R.id.colorDialogText)!! }
        val colorView by lazy { findViewById<ImageView>(R.id.colorDialogColor)!! }
    }



}

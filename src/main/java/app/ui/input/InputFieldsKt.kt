/*
 * Helpers for AppInputLayout error display and for IME action listeners on text fields.
 * setInputError picks one of three states from stringResource. A positive id shows that string.
 * Any other non-null value keeps the layout in error mode but hides the error text container. Null
 * clears the error. showErrorContainer makes the container visible again and reports whether it
 * had been hidden. The null branch uses that result to restore the enabled state saved in
 * errorShown.
 */
@file:JvmName("InputFieldsKt")

package app.ui.input

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import app.util.AppUtils
import com.quabezo.cyclonispasswordmanager.android.R
import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout

fun setInputError(inputLayout: AppInputLayout, stringResource: Int?) {
    when {
        // The container is shown first, in case an earlier call with a non-positive value hid it.
        stringResource != null && stringResource > 0 -> {
            showErrorContainer(inputLayout)
            inputLayout.error = inputLayout.resources.getString(stringResource)
        }
        // Reached for a non-null value of 0 or less, for example 0.
        stringResource != null -> {
            val hideErrorText: Boolean? = true
            if (hideErrorText == true) {
                // Stores the previous enabled state so a later null call can restore it.
                inputLayout.errorShown = inputLayout.isErrorEnabled
                inputLayout.isErrorEnabled = true
                inputLayout.error = "true"
                // Keep the error enabled, but hide the container of the error text view.
                val errorView: View? = inputLayout.findViewById(R.id.textinput_error)
                ((errorView as AppCompatTextView).parent as ViewGroup).visibility = View.GONE
            } else {
                inputLayout.error = null
                inputLayout.isErrorEnabled = inputLayout.errorShown
            }
        }
        else -> {
            val wasHidden = showErrorContainer(inputLayout)
            inputLayout.error = null
            // errorShown is restored only after a hidden state, so a plain clear keeps the current
            // enabled setting.
            if (wasHidden) inputLayout.isErrorEnabled = inputLayout.errorShown
        }
    }
}

/**
 * Returns true only when the container exists and was GONE. If the error view is not found, it
 * returns false and changes nothing.
 */
private fun showErrorContainer(inputLayout: AppInputLayout): Boolean {
    val errorView: View? = inputLayout.findViewById(R.id.textinput_error)
    val container = errorView?.parent as? ViewGroup
    val wasHidden = container?.visibility == View.GONE
    container?.visibility = View.VISIBLE
    return wasHidden
}

fun setOnNextAction(editText: EditText, next: (() -> Unit)?) {
    // A listener is attached even when next is null. The action then does nothing.
    AppUtils.setOnImeActionListener(editText, EditorInfo.IME_ACTION_NEXT) { next?.invoke() }
}

fun setOnDoneAction(editText: EditText, done: (() -> Unit)?) {
    AppUtils.setOnImeActionListener(editText, EditorInfo.IME_ACTION_DONE) { done?.invoke() }
}

fun setOnNextActionForLayout(inputLayout: AppInputLayout, next: (() -> Unit)?) {
    // Nothing is attached when the layout has no edit text.
    inputLayout.editText?.also {
        AppUtils.setOnImeActionListener(it, EditorInfo.IME_ACTION_NEXT) { next?.invoke() }
    }
}

// Stand-in for Material Components' TextInputLayout: a field container that shows an error text
// under its field while error display is enabled.
package com.google.android.material.textfield

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

open class TextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    private var errorEnabled: Boolean = false

    fun isErrorEnabled(): Boolean = errorEnabled

    var error: CharSequence? = null
        private set

    var hint: CharSequence? = null

    fun setErrorEnabled(enabled: Boolean) {
        errorEnabled = enabled
        if (!enabled) error = null
    }

    /** A non-empty error turns error display on; null or empty clears it. */
    open fun setError(errorText: CharSequence?) {
        if (errorText.isNullOrEmpty()) {
            error = null
        } else {
            errorEnabled = true
            error = errorText
        }
    }
}

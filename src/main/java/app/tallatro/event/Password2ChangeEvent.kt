/*
 * Wraps one FieldState as a BaseLayout subtype; equality and hashing compare only that field.
 */
package app.tallatro.event

import layout.BaseLayout
import app.flow4.FieldState

data class Password2ChangeEvent(val textFieldValueStatus: FieldState) : BaseLayout() {

    override fun toString(): String {
        return "OnPassword2Change(textFieldValueStatus=$textFieldValueStatus)"
    }
}

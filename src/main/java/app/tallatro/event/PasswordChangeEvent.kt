/*
 * Holds a single FieldState under BaseLayout, compared and hashed by that value alone.
 */
package app.tallatro.event

import layout.BaseLayout
import app.flow4.FieldState

data class PasswordChangeEvent(val textFieldValueStatus: FieldState) : BaseLayout() {

    override fun toString(): String {
        return "OnPasswordChange(textFieldValueStatus=$textFieldValueStatus)"
    }
}

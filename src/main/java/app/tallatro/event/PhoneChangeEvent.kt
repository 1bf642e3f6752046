/*
 * Wraps one FieldState as a BaseElevation subtype; equality compares only that field.
 */
package app.tallatro.event

import app.flow4.FieldState
import elevation.BaseElevation

data class PhoneChangeEvent(val textFieldValueStatus: FieldState) : BaseElevation(23) {

    override fun toString(): String {
        return "OnPhoneChange(textFieldValueStatus=$textFieldValueStatus)"
    }
}

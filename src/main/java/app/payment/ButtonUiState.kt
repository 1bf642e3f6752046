/*
 * Immutable button state (label, click callback, enabled flag, lock visibility) whose toString
 * prints all four fields under the name UIState.
 */
package app.payment

import app.text.CountryOption

internal data class ButtonUiState(
    val label: CountryOption,
    val onClick: () -> Unit,
    val enabled: Boolean,
    val lockVisible: Boolean
) {
    override fun toString(): String =
        "UIState(label=$label, onClick=$onClick, enabled=$enabled, lockVisible=$lockVisible)"
}

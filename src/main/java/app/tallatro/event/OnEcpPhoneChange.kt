/*
 * A BaseLayout data class that carries one FieldState value, textFieldValueStatus.
 */
package app.tallatro.event

import app.flow4.FieldState
import app.layout.BaseLayout

data class OnEcpPhoneChange(
    val textFieldValueStatus: FieldState
) : BaseLayout()

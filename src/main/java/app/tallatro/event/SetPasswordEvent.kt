/*
 * Holds one password string as a BaseLayout subtype.
 */
package app.tallatro.event

import layout.BaseLayout

data class SetPasswordEvent(
    val password: String
): BaseLayout() {

    override fun toString(): String {
        return "OnSetPassword(password=$password)"
    }
}

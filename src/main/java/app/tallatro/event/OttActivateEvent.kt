/*
 * Carries a phone, a password and two opt-in flags as a BaseLayout subtype, with a hand-written
 * hash.
 */
package app.tallatro.event

import layout.BaseLayout

data class OttActivateEvent(
    val phone: String,
    val password: String,
    val infoOptIn: Boolean,
    val promoOptIn: Boolean
): BaseLayout() {

    // Hashes in the order phone, infoOptIn, promoOptIn, password
    override fun hashCode(): Int {
        // Uses the same four fields as the generated equals, so equal events hash equally;
        // swapping the flags (1231 versus 1237 on the JVM) changes the result.
        var result = phone.hashCode()
        result = 31 * result + infoOptIn.hashCode()
        result = 31 * result + promoOptIn.hashCode()
        return 31 * result + password.hashCode()
    }

    override fun toString(): String {
        return "OnOttActivate(phone=$phone, infoOptIn=$infoOptIn, promoOptIn=$promoOptIn, password=$password)"
    }
}

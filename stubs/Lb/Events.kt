// Stands in for the payment sheet screen's state and events under their minified names (Lb): a form state holding its
// value (a_2), the event that hands that value on (d_2), the handler that takes the sheet's events (H_2), and the
// sheet's action sink (k0_2) with its actions (J2_2).
package Lb

/** The state a field's screen holds: its current value (a). */
class a_2(@JvmField val a: Any?)

/** The event that hands a value (a) to the sheet. */
class d_2(@JvmField val a: Any?)

/** Takes the sheet's events (a). */
fun interface H_2 {
    fun a(event: Any?)
}

/** Takes the sheet's actions (c). */
fun interface k0_2 {
    fun c(action: J2_2)
}

/** A sheet action; the one its dismissal sends (c). */
class J2_2 private constructor(private val name: String) {
    override fun toString() = name

    companion object {
        @JvmField val c = J2_2("Dismissed")
    }
}

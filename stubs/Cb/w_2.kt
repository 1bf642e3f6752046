// Stands in for the payment library's US bank account form arguments under their minified names: the arguments a form
// screen is built from (w_2), with the callback run once the form is first shown (t), and the form view model's arguments
// built from them (Q_2: the form arguments, Bb.a_2, fourth; the draft selection, when it is a new US bank account, zb.p_2, as k).
package Cb

open class w_2(
    @JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val e: Any?,
    @JvmField val f: Any?, @JvmField val g: Any?, @JvmField val h: Any?, @JvmField val i: Any?, @JvmField val j: Any?,
    @JvmField val k: Any?, @JvmField val l: Any?, @JvmField val u: Any?, @JvmField val v: Any?, @JvmField val w: Any?,
    @JvmField val x: Any?, @JvmField val t: () -> Any?,
)

class Q_2(
    @JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Bb.a_2, @JvmField val e: Any?,
    @JvmField val f: Any?, @JvmField val g: Any?, @JvmField val h: Any?, @JvmField val i: Any?, @JvmField val j: Any?,
    @JvmField val k: zb.p_2?, @JvmField val l: Any?, @JvmField val m: Any?, @JvmField val n: Any?, @JvmField val o: Any?,
    @JvmField val p: Any?, @JvmField val q: Any?,
)

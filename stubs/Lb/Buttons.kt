// Stands in for the payment sheet's minified button and screen helpers (Lb): the primary button's state (q1_2: a, b, c
// flags and its click d), a button's settings (u2_2: c, e), an event carrying a field value (c_2: a), a labelled holder
// (o_2: a.b the label), and the payment sheet's base activity (g_2, the first commit's app.payment.BaseActivity) with its
// controller under its compiled name (f).
package Lb

typealias g_2 = app.payment.BaseActivity

fun g_2.f() = provideController()

class q1_2(@JvmField val a: Boolean, @JvmField val b: Boolean, @JvmField val c: Boolean, @JvmField val d: () -> Any?)

class u2_2(@JvmField val c: Boolean, @JvmField val e: Boolean)

class c_2(@JvmField val a: Any?)

class o_2(@JvmField val a: Label) {
    class Label(@JvmField val b: String)
}

// Stands in for a payment form view model under its minified name Cb.T (the US bank account form's): its form (o) whose field (i)
// takes text (z), its arguments (a), the bank account collection launcher it registered (D) and the last collection result it was
// handed (result).
package Cb

class T(@JvmField val o: Form) {
    class Form(@JvmField val i: Field)

    fun interface Field {
        fun z(text: String)
    }

    /** The form's arguments: whether it collects for instant debits (a), the publishable key (m) and the instant debits configuration (n). */
    class Args(@JvmField val a: Boolean, @JvmField val m: String?, @JvmField val n: Any?)

    lateinit var a: Args

    @JvmField var D: gb.e_2? = null

    @JvmField var result: Any? = null

    fun handleInstantDebitsResult(result: Any?) {
        this.result = result
    }

    fun handleCollectBankAccountResult(result: Any?) {
        this.result = result
    }
}

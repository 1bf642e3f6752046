// Stands in for a payment form view model under its minified name Cb.T: its form (o) whose field (i) takes text (z).
package Cb

class T(@JvmField val o: Form) {
    class Form(@JvmField val i: Field)

    fun interface Field {
        fun z(text: String)
    }
}

// Stands in for the payment options sheet's minified result (rb.N_2): a is the activity result code.
package rb

open class N_2(@JvmField val a: Int) : java.io.Serializable

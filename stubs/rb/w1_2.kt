// Stands in for PaymentSheetResult under its minified name (rb.w1_2): the result code handed back ([a]).
package rb

open class w1_2(@JvmField val a: Int) : java.io.Serializable

// Stands in for the payment library's payment selection under its minified name Bb.a_2: the payment method chosen (a).
package Bb

open class a_2(@JvmField val a: Any?)

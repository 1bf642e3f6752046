// Stands in for the payment sheet's saved payment methods query result under its minified name Kb.a_2: the saved
// methods (d) and the label it carries (e).
package Kb

class a_2(@JvmField val d: List<Any?>, @JvmField val e: Any?)

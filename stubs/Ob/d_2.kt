// Stands in for the payment sheet's saved methods interactor under its minified name Ob.d_2: the value it hands on (e),
// whether editing is enabled (f) and what tells whether it can remove methods (g).
package Ob

class d_2(@JvmField val e: Any?, @JvmField val f: Boolean, @JvmField val g: () -> Any?)

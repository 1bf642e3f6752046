// Stands in for kotlin.jvm.functions.Function3 under the name callbacks.ComposableSlot; see rd.e_2.
package callbacks

interface ComposableSlot : rd.e_2<Any?, Any?, Any?, Any?>

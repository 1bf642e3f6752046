// Stands in for kotlin.jvm.functions.Function0 under the name callbacks.ClickAction; see rd.a_2.
package callbacks

interface ClickAction : rd.a_2<Any?>

// Stands in for kotlin.jvm.functions.Function0 under the name functions.ClickAction; see rd.a_2.
package functions

interface ClickAction : rd.a_2<Any?>

// Stands in for kotlin.jvm.functions.Function0 under the name rd.ClickAction; see rd.a_2.
package rd

interface ClickAction : a_2<Any?>

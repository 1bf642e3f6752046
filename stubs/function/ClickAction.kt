// Stands in for kotlin.jvm.functions.Function0 under the name function.ClickAction; see rd.a_2.
package function

interface ClickAction : rd.a_2<Any?>

// Stands in for kotlin.jvm.functions.Function0 under the name app.functions.ClickAction; see rd.a_2.
package app.functions

interface ClickAction : rd.a_2<Any?>

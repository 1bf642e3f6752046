// Stands in for kotlin.jvm.functions.Function0 under the name lambdas.ClickAction; see rd.a_2.
package lambdas

interface ClickAction : rd.a_2<Any?>

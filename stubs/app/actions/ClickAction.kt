// Stands in for kotlin.jvm.functions.Function0 under the name app.actions.ClickAction; see rd.a_2.
package app.actions

interface ClickAction : rd.a_2<Any?>

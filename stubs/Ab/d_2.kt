// Stands in for merged click lambdas under the minified name Ab.d_2 (a kind and two captured values): kind 5 is the polling
// screen's back press (a failed poll is canceled), kind 9 runs a text context menu item's action in its session, kind 10 opens a
// text classification's intent. They are the first commit's app.dispatch2.ActionDispatcher, whose kinds 5, 9 and 10 do those
// three things with the same values; a Java caller builds this name, so it hands on to one (ActionDispatcher is final).
package Ab

class d_2(kind: Int, first: Any?, second: Any?) : rd.a_2<Any?> {
    private val action = app.dispatch2.ActionDispatcher(kind, first, second)

    override fun invoke(): Any? = action.invoke()
}

// Stands in for kotlinx.coroutines' callUndeliveredElement under its minified name (Id.b_2.a); the work is app.checkout3.DispatchLambda.dispatch.
package Id

import kotlin.coroutines.CoroutineContext

object b_2 {
    /** callUndeliveredElement(onUndeliveredElement, element, context). */
    @JvmStatic fun a(onUndeliveredElement: Function1<Any?, Any?>, element: Any?, context: CoroutineContext) =
        app.checkout3.DispatchLambda.dispatch({ onUndeliveredElement(it) }, element, context)
}

/*
 * Awaits ug.h_2.m on the stored a0_2 value with null as the second argument, then returns Unit;
 * invoke builds a fresh copy through create and starts it at label 0.
 */
package androidx.compose.foundation

// Suspends on ug.h_2.m for the given node.
class Z_2(
    @JvmField val exception: a0_2,
    completion: gd.d_2<*>?,
) : id.i_2(2, completion), rd.d_2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: gd.d_2<*>): gd.d_2<*> {
        return Z_2(exception, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(
            scope as Dd.y_2,
            completion as gd.d_2<*>,
        ) as Z_2).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = hd.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                s5.h0_2.P(result)
                // Setting label to 1 first means a resume after suspension only passes the result
                // to s5.h0_2.P and finishes, while any other label throws.
                label = 1
                if (ug.h_2.m(exception, null, this) === suspended) {
                    return suspended
                }
            }
            1 -> s5.h0_2.P(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}

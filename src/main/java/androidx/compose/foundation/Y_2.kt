/*
 * Runs owner.a(onDispose, this) once as a suspendable step, then disposes the handle, if any,
 * whether the call finished at once or resumed later. create copies the three fields into a new
 * instance bound to the given completion, and invoke starts that copy at label 0.
 */
package androidx.compose.foundation

// Emits an interaction, then disposes the optional handle.
class Y_2(
    @JvmField val owner: E.l_2,
    @JvmField val onDispose: E.j_2,
    @JvmField val disposable: Dd.N_2?,
    completion: gd.d_2<*>?,
) : id.i_2(2, completion), rd.d_2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: gd.d_2<*>): gd.d_2<*> {
        return Y_2(owner, onDispose, disposable, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(
            scope as Dd.y_2,
            completion as gd.d_2<*>,
        ) as Y_2).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = hd.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                s5.h0_2.P(result)
                label = 1
                // label becomes 1 before the call, so a later resume enters the second branch and
                // goes on to dispose.
                if ((owner as E.m_2).a(onDispose, this) === suspended) {
                    return suspended
                }
            }
            1 -> s5.h0_2.P(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        disposable?.dispose()
        return Unit
    }
}

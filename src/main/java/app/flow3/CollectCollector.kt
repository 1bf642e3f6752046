/*
 * Suspend function that collects producer into its argument, wrapped as Gd.s_2(p1, 1).
 */
package app.flow3

class CollectCollector
    (
    private val producer: Gd.o0_2<Any?>
) : suspend (Fd.z_2<Any?>) -> Unit {
    override suspend fun invoke(p1: Fd.z_2<Any?>) {
        producer.collect(Gd.s_2(p1, 1))
    }
}

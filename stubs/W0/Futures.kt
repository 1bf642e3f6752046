// Stands in for Guava's AbstractFuture internals under their minified names (W0): the future (h_2), a listener entry (d_2) and a waiter entry (g_2).
package W0

/** AbstractFuture: its value, listeners and waiters are swapped in by an atomic helper. */
open class h_2 {
    @Volatile @JvmField var value: Any? = null
    @Volatile @JvmField var listeners: d_2? = null
    @Volatile @JvmField var waiters: g_2? = null
}

/** A listener entry: the task, its executor and the next entry. */
class d_2(@JvmField val task: Runnable?, @JvmField val executor: java.util.concurrent.Executor?) {
    @JvmField var next: d_2? = null
}

/** A waiter entry: the waiting thread and the next entry. */
class g_2 {
    @Volatile @JvmField var thread: Thread? = Thread.currentThread()
    @Volatile @JvmField var next: g_2? = null
}

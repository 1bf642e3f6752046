// Stands in for kotlinx.coroutines' DefaultIoScheduler under the name app.coroutine.scheduling.IoScheduler (instance is Dispatchers.IO); see Kd.d_2.
package app.coroutine.scheduling

object IoScheduler {
    @JvmField
    val instance: kotlinx.coroutines.CoroutineDispatcher = Kd.d_2.c
}

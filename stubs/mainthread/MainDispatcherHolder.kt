// Stands in for kotlinx.coroutines' main dispatcher holder under the name mainthread.MainDispatcherHolder: dispatcher is Dispatchers.Main.
package mainthread

object MainDispatcherHolder {
    @JvmField
    val dispatcher: kotlinx.coroutines.MainCoroutineDispatcher = kotlinx.coroutines.Dispatchers.Main
}

// Stands in for kotlinx.coroutines' IO scheduler under its minified name d_2 (c is Dispatchers.IO).
package Kd

object d_2 {
    @JvmField
    val c: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
}

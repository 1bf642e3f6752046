// Stands in for kotlinx.coroutines.Dispatchers under its minified name L_2: a is Default, b is Unconfined.
package Dd

object L_2 {
    @JvmField
    val a: Kd.e_2 = Kd.e_2(kotlinx.coroutines.Dispatchers.Default)

    @JvmField
    val b: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Unconfined
}

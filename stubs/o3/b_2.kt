// Stands in for a minified holder (o3.b_2) of the coroutine context its work runs on ([a]).
package o3

class b_2(@JvmField val a: kotlin.coroutines.CoroutineContext)

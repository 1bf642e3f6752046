// Stands in for kotlinx.coroutines' select implementation (SelectImplementation) under the name compiled callers give it: the context it runs in.
package app.select

import kotlin.coroutines.CoroutineContext

open class SelectRunner(@JvmField val context: CoroutineContext)

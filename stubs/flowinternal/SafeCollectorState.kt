// Stands in for the flow library's safe collector (kotlinx.coroutines.flow.internal.SafeCollector, internal there): the context it collects in.
package flowinternal

import kotlin.coroutines.CoroutineContext

class SafeCollectorState(@JvmField val collectContext: CoroutineContext)

// Stands in for androidx.lifecycle's CloseableCoroutineScope (minified b2.a_2): the scope behind viewModelScope.
package b2

import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class a_2(override val coroutineContext: CoroutineContext) : CoroutineScope, Closeable {
    override fun close() = coroutineContext.cancel()
}

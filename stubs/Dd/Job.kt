// Stands in for kotlinx.coroutines.Job under the name Dd.Job; b is its cancel.
package Dd

import kotlinx.coroutines.Job as RealJob
import java.util.concurrent.CancellationException

interface Job : RealJob {
    fun b(cause: CancellationException?) = cancel(cause)
}

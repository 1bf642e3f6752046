// Stands in for kotlinx.coroutines.Job's cancel(cause) under the minified name (b) that app.compose.lambdas's callbacks call.
package app.compose.lambdas

import java.util.concurrent.CancellationException

fun kotlinx.coroutines.Job.b(cause: CancellationException?) = cancel(cause)

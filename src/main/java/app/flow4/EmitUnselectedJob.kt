/*
 * Counterpart of EmitSelectedJob that emits one Pair of false and the text. The text is read when
 * invoke runs, not when the job is built.
 */
package app.flow4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class EmitUnselectedJob(
	private val flow: MutableSharedFlow<Any?>,
	private val page: FieldState,
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(jobScope: CoroutineScope) {
		val change = Pair(false, page.value.text)
		flow.emit(change)
	}
}

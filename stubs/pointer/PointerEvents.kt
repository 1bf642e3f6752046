// Stands in for Compose's pointer input (pointer.*): a scope awaiting events, the pass, an event and its changes.
package pointer

enum class EventPass { Initial, Main, Final }

interface EventAwaiter {
    suspend fun awaitEvent(pass: EventPass): Any
}

class InputEvent(val changes: List<InputChange>, val typeFlags: Int)

interface InputChange {
    val pressed: Boolean
    val previousPressed: Boolean
    fun isConsumed(): Boolean
}

// Stands in for the payment sheet's navigation under the names sheetnavigation.*: the screens' back stack (NavigationHandler),
// the manage-saved-methods screen, and the transition that a navigation runs.
package sheetnavigation

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import savedmethods.DataMapper

/** The sheet's screens, newest last; one transition runs at a time. */
class NavigationHandler(val coroutineScope: CoroutineScope) {
    val isTransitioning = AtomicBoolean(false)
    val backStack = MutableStateFlow<List<Any>>(emptyList())

    /** Leaves the newest screen. */
    fun pop() {
        backStack.value = backStack.value.dropLast(1)
    }
}

/** The screen that manages the saved payment methods. */
class ManageScreen(val interactor: DataMapper)

/** A transition's change of the back stack; kind 0 pushes [screen]. */
class TransitionAction(private val kind: Int, private val handler: NavigationHandler, private val screen: Any) : () -> Unit {
    override fun invoke() {
        handler.backStack.value = handler.backStack.value + screen
    }
}

/** Runs [action] after the transition's animation time, then lets the next transition start. */
class TransitionTask(private val action: () -> Unit, private val handler: NavigationHandler, private val unused: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(250)
        action()
        handler.isTransitioning.set(false)
    }
}

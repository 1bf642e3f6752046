/*
 * Called with a back-stack entry, it first sets both shared boolean refs to true, which the caller
 * can read afterwards. It then passes the entry, saveState and options to host.handleEntry.
 */
package app.navigation

import app.collections.FlowEmitter
import app.navgraph.NavBackStackEntry
import kotlin.jvm.internal.Ref

class EntryCallback(
    val enteredFlag: Ref.BooleanRef,
    val exitedFlag: Ref.BooleanRef,
    val host: NavigationController,
    val saveState: Boolean,
    val options: FlowEmitter
) : Function1<NavBackStackEntry, Unit> {

    override fun invoke(entry: NavBackStackEntry) {
        enteredFlag.element = true
        exitedFlag.element = true
        host.handleEntry(
            entry = entry,
            saveState = saveState,
            options = options
        )
    }
}

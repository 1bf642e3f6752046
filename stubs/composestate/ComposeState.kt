// Stands in for Compose runtime's composer, mutable state and empty-slot marker under the names composestate.* that Java lambdas use.
package composestate

/** The composer under this name; the stand-in's ComposerImpl implements it. */
interface Composer : androidx.compose.runtime.Composer

/** Compose's MutableState under this name; androidx.compose.runtime.MutableState extends it. */
interface MutableState<T> {
    var value: T
}

/** Holds the empty-slot marker as a static field. */
class ComposerSentinels private constructor() {
    companion object {
        @JvmField
        val Empty: X.U_2 = X.l_2.a
    }
}

/** collectAsState's holder under this name (CartActionHandler). */
typealias FlowStates = flows.FlowStates

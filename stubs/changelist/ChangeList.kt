// Stands in for Compose runtime's change list and stack-trace context under the deobfuscated package "changelist".
package changelist

typealias ChangeList = androidx.compose.runtime.changelist.ChangeList

/** Gives the source frames recorded for a group offset of a composition. */
interface TraceContext {
    fun traceFor(groupOffset: Int?): List<Any?>
}

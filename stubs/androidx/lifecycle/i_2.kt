// Stands in for the minified merged lambda androidx.lifecycle.i_2 (first commit: src/pending/java/androidx/lifecycle/i_2.kt, not compiling yet) with its case 13 only: sending a snapshot state observer's notifications. Drop this file when that one lands.
package androidx.lifecycle

import snapshots.ObservedScope
import snapshots.Registry

class i_2(val caseIndex: Int, val payload: Any?) : () -> Any? {
    override operator fun invoke(): Any? {
        if (caseIndex != 13) throw IllegalArgumentException("androidx.lifecycle.i_2 stands in for case 13 only, not $caseIndex")
        val registry = payload as Registry
        do {
            // The draining flag stops a nested call on the same thread from starting a second pass.
            synchronized(registry.lock) {
                if (!registry.draining) {
                    registry.draining = true
                    try {
                        val scopes = registry.scopes
                        val content = scopes.content
                        val size = scopes.size
                        var index = 0
                        while (index < size) {
                            val scope = content[index] as ObservedScope
                            val changes = scope.changes
                            changes.forEach { scope.onChanged(it) }
                            changes.clear()
                            index++
                        }
                    } finally {
                        registry.draining = false
                    }
                }
            }
            // shouldSchedule is the observer's drainChanges: true while more changed scopes were matched.
        } while (registry.shouldSchedule())
        return Unit
    }
}

// Stands in for Compose runtime's SlotWriter.buildTrace (composition stack traces) under the name stacktrace.buildTrace.
package stacktrace

import androidx.compose.runtime.SlotWriter
import app.model2.ComposeStackTraceFrame

/**
 * The frames from [group] up to the root (or to [parent]), innermost first: each frame gives the group's offset within its
 * parent group. [child] is the node the trace starts from; the stand-in's groups carry no source information.
 */
fun buildTrace(writer: SlotWriter, child: Any?, group: Int, parent: Int?): List<ComposeStackTraceFrame> {
    val groups = writer.table.groups
    val frames = ArrayList<ComposeStackTraceFrame>()
    var current = group
    while (current >= 0 && current * 5 + 2 < groups.size && current != parent) {
        val up = groups[current * 5 + 2]
        frames.add(ComposeStackTraceFrame(null, if (up >= 0) current - up else current))
        current = if (up < current) up else -1  // a parent always comes before its children
    }
    return frames
}

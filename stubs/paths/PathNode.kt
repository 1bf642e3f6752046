// Stands in for androidx.core's PathParser.PathDataNode (a path command and its numbers; nodesToPath) under the name paths.PathNode.
package paths

import android.graphics.Path

class PathNode(val type: Char, val params: FloatArray) {
    companion object {
        /** Adds the commands of [nodes] to [path] (moves, lines, cubic and quadratic curves, close; upper case absolute, lower case relative). */
        @JvmStatic
        fun toPath(nodes: Array<PathNode>, path: Path) {
            var x = 0f; var y = 0f; var startX = 0f; var startY = 0f
            var controlX = 0f; var controlY = 0f
            var previous = ' '
            for (node in nodes) {
                val p = node.params
                val relative = node.type.isLowerCase()
                // Any command letter not handled below, such as an arc (A or a), throws
                // IllegalArgumentException here, unlike androidx.core's PathParser, which also
                // draws arcs.
                when (node.type.uppercaseChar()) {
                    'Z' -> { path.close(); x = startX; y = startY }
                    'M' -> {
                        var i = 0
                        while (i + 1 < p.size) {
                            val bx = if (relative) x else 0f; val by = if (relative) y else 0f
                            x = bx + p[i]; y = by + p[i + 1]
                            if (i == 0) { path.moveTo(x, y); startX = x; startY = y } else path.lineTo(x, y)
                            i += 2
                        }
                    }
                    'L' -> { var i = 0; while (i + 1 < p.size) { val bx = if (relative) x else 0f; val by = if (relative) y else 0f; x = bx + p[i]; y = by + p[i + 1]; path.lineTo(x, y); i += 2 } }
                    'H' -> for (v in p) { x = (if (relative) x else 0f) + v; path.lineTo(x, y) }
                    'V' -> for (v in p) { y = (if (relative) y else 0f) + v; path.lineTo(x, y) }
                    'C' -> {
                        var i = 0
                        while (i + 5 < p.size) {
                            val bx = if (relative) x else 0f; val by = if (relative) y else 0f
                            path.cubicTo(bx + p[i], by + p[i + 1], bx + p[i + 2], by + p[i + 3], bx + p[i + 4], by + p[i + 5])
                            controlX = bx + p[i + 2]; controlY = by + p[i + 3]; x = bx + p[i + 4]; y = by + p[i + 5]
                            i += 6
                        }
                    }
                    'S' -> {
                        var i = 0
                        while (i + 3 < p.size) {
                            val bx = if (relative) x else 0f; val by = if (relative) y else 0f
                            val smooth = previous.uppercaseChar() == 'C' || previous.uppercaseChar() == 'S' || i > 0
                            val c1x = if (smooth) 2 * x - controlX else x; val c1y = if (smooth) 2 * y - controlY else y
                            path.cubicTo(c1x, c1y, bx + p[i], by + p[i + 1], bx + p[i + 2], by + p[i + 3])
                            controlX = bx + p[i]; controlY = by + p[i + 1]; x = bx + p[i + 2]; y = by + p[i + 3]
                            i += 4
                        }
                    }
                    'Q' -> {
                        var i = 0
                        while (i + 3 < p.size) {
                            val bx = if (relative) x else 0f; val by = if (relative) y else 0f
                            path.quadTo(bx + p[i], by + p[i + 1], bx + p[i + 2], by + p[i + 3])
                            controlX = bx + p[i]; controlY = by + p[i + 1]; x = bx + p[i + 2]; y = by + p[i + 3]
                            i += 4
                        }
                    }
                    'T' -> {
                        var i = 0
                        while (i + 1 < p.size) {
                            val bx = if (relative) x else 0f; val by = if (relative) y else 0f
                            val smooth = previous.uppercaseChar() == 'Q' || previous.uppercaseChar() == 'T' || i > 0
                            controlX = if (smooth) 2 * x - controlX else x; controlY = if (smooth) 2 * y - controlY else y
                            x = bx + p[i]; y = by + p[i + 1]
                            path.quadTo(controlX, controlY, x, y)
                            i += 2
                        }
                    }
                    else -> throw IllegalArgumentException("Unsupported path command ${node.type}")
                }
                previous = node.type
            }
        }
    }
}

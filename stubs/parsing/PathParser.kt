// Stands in for androidx.core's PathParser (createNodesFromPathData) under the name parsing.PathParser.
package parsing

import paths.PathNode

object PathParser {
    private val number = Regex("[-+]?(?:\\d+\\.?\\d*|\\.\\d+)(?:[eE][-+]?\\d+)?")

    /** The SVG path data [pathData] as one node per command letter, with its numbers. */
    @JvmStatic
    fun createNodes(pathData: String): Array<PathNode> {
        val nodes = ArrayList<PathNode>()
        var start = -1
        for (index in 0..pathData.length) {
            val atCommand = index == pathData.length || (pathData[index].isLetter() && pathData[index] != 'e' && pathData[index] != 'E')
            if (atCommand) {
                if (start >= 0) {
                    val params = number.findAll(pathData.substring(start + 1, index)).map { it.value.toFloat() }.toList()
                    nodes.add(PathNode(pathData[start], params.toFloatArray()))
                }
                start = index
            }
        }
        return nodes.toTypedArray()
    }
}

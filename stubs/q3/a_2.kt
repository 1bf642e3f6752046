// Stands in for R8-outlined Compose sequences (minified q3.a_2): a composite-key-hash update, a string read in its own group;
// both are the first commit's outlines in app/util3/TextHelpers.kt (setGroupAndContent, readStringInGroup).
package q3

import androidx.compose.runtime.ComposerImpl

object a_2 {
    /** Remembers [hash] and hands it to the node's SetCompositeKeyHash updater [block]. */
    @JvmStatic
    fun t(key: Int, composer: ComposerImpl, hash: Int, block: Function2<*, *, *>) =
        app.util3.setGroupAndContent(key, composer, hash, block)

    /** A group of [key] that reads the string resource [id]. */
    @JvmStatic
    fun h(composer: ComposerImpl, key: Int, id: Int, resourceComposer: ComposerImpl, isNode: Boolean): String =
        app.util3.readStringInGroup(composer, key, id, resourceComposer, isNode)
}

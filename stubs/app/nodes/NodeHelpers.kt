// Stands in for R8-outlined Compose sequences under invented names (app.nodes): the first commit's outlines in app/util3/TextHelpers.kt,
// the composite-key-hash update (setGroupAndContent) and the closing of three groups (writeThreeBooleans).
package app.nodes

import androidx.compose.runtime.ComposerImpl

object NodeHelpers {
    @JvmStatic fun setKeyHash(key: Int, composer: ComposerImpl, hash: Int, block: Function2<*, *, *>) = app.util3.setGroupAndContent(key, composer, hash, block)

    /** Ends three groups in turn, each a node when its flag says so. */
    @JvmStatic fun closeGroups(composer: ComposerImpl, first: Boolean, second: Boolean, third: Boolean) =
        app.util3.writeThreeBooleans(composer, first, second, third)
}

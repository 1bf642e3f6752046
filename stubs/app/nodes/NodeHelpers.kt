// Stands in for R8-outlined Compose sequences under invented names (app.nodes): the composite-key-hash update (q3.a_2.t) and the
// closing of a group and two nodes.
package app.nodes

import androidx.compose.runtime.ComposerImpl

object NodeHelpers {
    @JvmStatic fun setKeyHash(key: Int, composer: ComposerImpl, hash: Int, block: Function2<*, *, *>) = q3.a_2.t(key, composer, hash, block)

    /** Ends three groups in turn, each a node when its flag says so: the first commit's outline app.util3.writeThreeBooleans. */
    @JvmStatic fun closeGroups(composer: ComposerImpl, first: Boolean, second: Boolean, third: Boolean) =
        app.util3.writeThreeBooleans(composer, first, second, third)
}

// Stands in for R8-outlined Compose sequences under the name helpers.NodeHelpers: the composite-key-hash update (q3.a_2.t) and the closing of three groups.
package helpers

import androidx.compose.runtime.ComposerImpl

object NodeHelpers {
    @JvmStatic fun updateKeyHash(key: Int, composer: ComposerImpl, hash: Int, block: Function2<*, *, *>) = q3.a_2.t(key, composer, hash, block)

    /** Ends three groups in turn, each a node when its flag says so (app.nodes.NodeHelpers.closeGroups). */
    @JvmStatic fun endNodes(composer: ComposerImpl, first: Boolean, second: Boolean, third: Boolean) =
        app.nodes.NodeHelpers.closeGroups(composer, first, second, third)

    /** [endNodes] under the name the cart's pages call it by (composeutil.ComposeHelpers). */
    @JvmStatic fun endGroups(composer: ComposerImpl, first: Boolean, second: Boolean, third: Boolean) = endNodes(composer, first, second, third)
}

// Stands in for the R8-outlined composite-key-hash update under the invented name app.ui.node.NodeKeys (app.nodes.NodeHelpers.setKeyHash)
// and the three group ends after it (helpers.NodeHelpers.endNodes).
package app.ui.node

import androidx.compose.runtime.ComposerImpl

object NodeKeys {
    @JvmStatic fun setCompositeKeyHash(key: Int, composer: ComposerImpl, hash: Int, block: Function2<*, *, *>) =
        app.nodes.NodeHelpers.setKeyHash(key, composer, hash, block)

    @JvmStatic fun endNodes(composer: ComposerImpl, first: Boolean, second: Boolean, third: Boolean) =
        helpers.NodeHelpers.endNodes(composer, first, second, third)
}

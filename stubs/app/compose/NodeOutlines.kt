// Stands in for R8-outlined Compose sequences under the name app.compose.NodeOutlines (helpers.NodeHelpers under this name).
package app.compose

import androidx.compose.runtime.ComposerImpl

object NodeOutlines {
    /** The composite-key-hash update of a node just emitted ([helpers.NodeHelpers.updateKeyHash]). */
    @JvmStatic fun setCompositeKeyHash(key: Int, composer: ComposerImpl, hash: Int, block: Function2<*, *, *>) =
        helpers.NodeHelpers.updateKeyHash(key, composer, hash, block)

    /** Ends three groups in turn ([helpers.NodeHelpers.endNodes]). */
    @JvmStatic fun endNodes(composer: ComposerImpl, first: Boolean, second: Boolean, third: Boolean) =
        helpers.NodeHelpers.endNodes(composer, first, second, third)
}

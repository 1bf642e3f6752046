// Stands in for R8-outlined Compose sequences under the invented package "nodes": the composite-key-hash update and the closing of three groups (app.nodes.NodeHelpers).
package nodes

import androidx.compose.runtime.ComposerImpl

fun updateCompositeKeyHash(key: Int, composer: ComposerImpl, hash: Int, block: Function2<*, *, *>) =
    app.nodes.NodeHelpers.setKeyHash(key, composer, hash, block)

fun endGroups(composer: ComposerImpl, first: Boolean, second: Boolean, third: Boolean) =
    app.nodes.NodeHelpers.closeGroups(composer, first, second, third)

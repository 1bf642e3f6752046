// Stands in for Compose's Updater.set of a node's composite key hash under the compiled name nodehash.NodeHelpers; see q3.a_2.t.
package nodehash

import androidx.compose.runtime.ComposerImpl

object NodeHelpers {
    @JvmStatic
    fun applyCompositeKeyHash(key: Int, composer: ComposerImpl, hash: Int, block: Function2<*, *, *>) = q3.a_2.t(key, composer, hash, block)
}

// Stands in for Compose's Updater.set of a node's composite key hash (nodehash.NodeHelpers).
package nodehash

import androidx.compose.runtime.Composer

object NodeHelpers {
    /** Remembers [hash] and hands [key] to [block] with the node being built. */
    @JvmStatic
    fun applyCompositeKeyHash(hash: Int, composer: Composer, key: Int, block: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        X.b_2.C(composer, key, block)
    }
}

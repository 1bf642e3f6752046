// Stands in for Compose's Updater.set of a node's composite key hash under the compiled name compat.KeyHashUpdater; see q3.a_2.t.
package compat

import androidx.compose.runtime.ComposerImpl

object KeyHashUpdater {
    @JvmStatic
    fun update(key: Int, composer: ComposerImpl, hash: Int, block: Function2<*, *, *>) = q3.a_2.t(key, composer, hash, block)
}

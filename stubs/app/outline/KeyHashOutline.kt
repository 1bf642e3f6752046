// Stands in for Compose's composite key hash update (q3.a_2.t, R8-outlined) under the name app.outline.KeyHashOutline.
package app.outline

import androidx.compose.runtime.ComposerImpl

object KeyHashOutline {
    /** Remembers [hash] and hands it to the node's SetCompositeKeyHash updater [block]. */
    @JvmStatic
    fun applyKeyHash(key: Int, composer: ComposerImpl, hash: Int, block: Function2<*, *, *>) = q3.a_2.t(key, composer, hash, block)
}

// Stands in for R8-outlined Compose sequences (minified q3.a_2): a composite-key-hash update, a string read in its own group.
package q3

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.res.stringResource

object a_2 {
    /** Remembers [hash] and hands it to the node's SetCompositeKeyHash updater [block]. */
    @JvmStatic
    fun t(key: Int, composer: ComposerImpl, hash: Int, block: Function2<*, *, *>) {
        composer.q0(key)
        composer.c(hash, block)
    }

    /** A group of [key] that reads the string resource [id]. */
    @JvmStatic
    fun h(composer: ComposerImpl, key: Int, id: Int, resourceComposer: ComposerImpl, isNode: Boolean): String {
        composer.f0(key)
        val text = stringResource(id)
        composer.r(isNode)
        return text
    }
}

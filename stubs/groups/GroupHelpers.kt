// Stands in for compiled Compose's group switch before a remembered read (groups.GroupHelpers).
package groups

import androidx.compose.runtime.ComposerImpl

object GroupHelpers {
    /** Ends the open group, starts the group [key] and reads its remembered value. */
    @JvmStatic
    fun nextRemembered(key: Int, composer: ComposerImpl, isNode: Boolean): Any? {
        composer.r(isNode)
        composer.f0(key)
        return composer.T()
    }
}

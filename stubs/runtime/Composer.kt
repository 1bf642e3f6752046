// Stands in for Compose's Composer under the name runtime.Composer; the composer is androidx.compose.runtime.ComposerImpl.
package runtime

interface Composer : androidx.compose.runtime.Composer {
    companion object {
        @JvmField
        val Empty: Any = X.l_2.a
    }
}

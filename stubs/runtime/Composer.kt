// Stands in for Compose's Composer under the name runtime.Composer; the composer is androidx.compose.runtime.ComposerImpl.
// It is an X.m_2 (the name the compiled screens take it by), so restart blocks hand it on as it is.
package runtime

interface Composer : X.m_2 {
    companion object {
        @JvmField
        val Empty: Any = X.l_2.a
    }
}

// Stands in for Compose runtime's composer and updateChangedFlags under the names compose.* that Java restart lambdas use.
package compose

import androidx.compose.runtime.RecomposeScopeImplKt

/** The composer under this name; the stand-in's ComposerImpl implements it. */
interface Composer : X.m_2

object ComposeUtils {
    @JvmStatic fun changedFlags(flags: Int): Int = RecomposeScopeImplKt.updateChangedFlags(flags)
}

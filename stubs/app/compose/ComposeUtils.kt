// Stands in for Compose runtime's top-level helpers under the name app.compose.ComposeUtils (as runtime.ComposeUtils).
package app.compose

object ComposeUtils {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = runtime.ComposeUtils.updateChangedFlags(flags)
}

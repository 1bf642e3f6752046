// Stands in for Compose runtime's top-level helpers under the name app.recompose.ComposeUtils (as runtime.ComposeUtils).
package app.recompose

object ComposeUtils {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = runtime.ComposeUtils.updateChangedFlags(flags)
}

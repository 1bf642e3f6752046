// Stands in for a minified lambda class of Compose (androidx.compose.foundation.text.E0_2) whose variants are small default blocks.
package androidx.compose.foundation.text

/**
 * [variant] 18: slideInHorizontally's initial offset, 19: slideOutVertically's target offset (both Compose's default,
 * half the size the other way); 8: an AndroidView update block, which does nothing.
 */
class E0_2(@JvmField val variant: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (variant) {
        18, 19 -> -(arg as Int) / 2
        else -> Unit
    }
}

// Stands in for kotlinx.serialization's SerialKind base under its minified name s_2 (subclasses pass their minified kind number);
// and a Material icon compiled callers read from it (O).
package S3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp

abstract class s_2(@JvmField val kind: Int) {
    override fun toString(): String = javaClass.simpleName

    companion object {
        /** Icons.Filled.KeyboardArrowUp. */
        @JvmStatic
        fun O(): androidx.compose.ui.graphics.vector.ImageVector = Icons.Filled.KeyboardArrowUp
    }
}

// Stands in for Compose foundation's BringIntoViewResponderNode under its minified name (k): the responder ([a]) and its local rect.
package androidx.compose.foundation.relocation

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

class k(@JvmField val a: Any?) {
    companion object {
        /** The rect [boundsProvider] gives for [child] in this node's coordinates (one origin in the stand-in); null once the child is detached. */
        @JvmStatic
        fun z0(node: k, child: LayoutCoordinates, boundsProvider: () -> Rect?): Rect? =
            if (!child.isAttached) null else boundsProvider()
    }
}

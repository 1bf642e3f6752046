// Stands in for Compose foundation's BringIntoViewRequesterImpl (minified androidx.compose.foundation.relocation.c_2).
package androidx.compose.foundation.relocation

import androidx.compose.ui.geometry.Rect

class c_2 : BringIntoViewRequester {
    /** The stand-in lays nothing out, so no parent scrolls: the request is done at once. */
    override suspend fun bringIntoView(rect: Rect?) {}
}

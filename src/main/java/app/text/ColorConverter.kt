/*
 * Maps false to Color.l; otherwise casts input to Int, building that Color.
 */
package app.text

import androidx.compose.ui.graphics.Color

object ColorConverter : Function1<Any?, Color> {
    override fun invoke(p1: Any?) =
        if (p1 == false) Color(Color.l.toULong())
        else Color(p1 as Int)
}

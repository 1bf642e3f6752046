// Stand-in for Material icons (androidx.compose.material.icons): each icon is a named ImageVector.
package androidx.compose.material.icons

import androidx.compose.ui.graphics.vector.ImageVector

object Icons {
    object Filled
    object Outlined
    object Rounded
    object AutoMirrored {
        object Filled
        object Outlined
    }
    val Default get() = Filled
}

/** The icon of [name] in [theme], made once. */
fun materialIcon(theme: String, name: String): ImageVector = cache.getOrPut("$theme.$name") { ImageVector("$theme.$name") }

private val cache = HashMap<String, ImageVector>()

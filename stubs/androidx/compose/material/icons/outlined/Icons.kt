// Stand-in for Material icons (androidx.compose.material.icons.outlined): the Outlined icons the app shows.
package androidx.compose.material.icons.outlined

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Outlined.FavoriteBorder: ImageVector get() = materialIcon("Outlined", "FavoriteBorder")
val Icons.Outlined.Info: ImageVector get() = materialIcon("Outlined", "Info")

// Stand-in for Material icons (androidx.compose.material.icons.filled): the Filled icons the app shows.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Each icon is made from its theme and name alone and cached, not built from drawn paths as the
 * library's icons are.
 */
val Icons.Filled.Add: ImageVector get() = materialIcon("Filled", "Add")
val Icons.Filled.ArrowDropDown: ImageVector get() = materialIcon("Filled", "ArrowDropDown")
val Icons.Filled.Check: ImageVector get() = materialIcon("Filled", "Check")
val Icons.Filled.Clear: ImageVector get() = materialIcon("Filled", "Clear")
val Icons.Filled.Close: ImageVector get() = materialIcon("Filled", "Close")
val Icons.Filled.Delete: ImageVector get() = materialIcon("Filled", "Delete")
val Icons.Filled.Face: ImageVector get() = materialIcon("Filled", "Face")
val Icons.Filled.Favorite: ImageVector get() = materialIcon("Filled", "Favorite")
val Icons.Filled.KeyboardArrowDown: ImageVector get() = materialIcon("Filled", "KeyboardArrowDown")
val Icons.Filled.KeyboardArrowRight: ImageVector get() = materialIcon("Filled", "KeyboardArrowRight")
val Icons.Filled.KeyboardArrowUp: ImageVector get() = materialIcon("Filled", "KeyboardArrowUp")
val Icons.Filled.MoreVert: ImageVector get() = materialIcon("Filled", "MoreVert")
val Icons.Filled.Visibility: ImageVector get() = materialIcon("Filled", "Visibility")
val Icons.Filled.VisibilityOff: ImageVector get() = materialIcon("Filled", "VisibilityOff")

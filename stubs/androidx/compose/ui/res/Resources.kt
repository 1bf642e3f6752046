// Stand-in for Compose UI's resource readers (androidx.compose.ui.res): strings, images, colours and dimensions
// read from the app's real Android resources through the current Context.
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.DrawablePainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp

@Composable
fun stringResource(id: Int): String = LocalContext.current.resources.getString(id)

@Composable
fun stringResource(id: Int, vararg formatArgs: Any): String = LocalContext.current.resources.getString(id, *formatArgs)

@Composable
fun pluralStringResource(id: Int, count: Int): String = LocalContext.current.resources.getQuantityString(id, count)

@Composable
fun pluralStringResource(id: Int, count: Int, vararg formatArgs: Any): String =
    LocalContext.current.resources.getQuantityString(id, count, *formatArgs)

@Composable
fun stringArrayResource(id: Int): Array<String> = LocalContext.current.resources.getStringArray(id)

@Composable
fun painterResource(id: Int): Painter {
    val context = LocalContext.current
    return DrawablePainter(context.getDrawable(id), context.resources.getResourceEntryName(id))
}

@Composable
fun colorResource(id: Int): Color = Color(LocalContext.current.resources.getColor(id, LocalContext.current.theme))

@Composable
fun dimensionResource(id: Int): Dp {
    val resources = LocalContext.current.resources
    return Dp(resources.getDimension(id) / resources.displayMetrics.density)
}

@Composable
fun ImageVector.Companion.vectorResource(id: Int): ImageVector =
    ImageVector(LocalContext.current.resources.getResourceEntryName(id))

/** stringResource as compiled callers call it, with their composer and change flags. */
fun stringResource(id: Int, composer: androidx.compose.runtime.Composer?, changed: Int): String = stringResource(id)

/** The same with a composer known to be there (chosen over the format-arguments form, which would take the composer as an argument). */
@JvmName("stringResourceWithComposer")
fun stringResource(id: Int, composer: androidx.compose.runtime.Composer, changed: Int): String = stringResource(id)

/** stringResource(id, *formatArgs) as compiled callers call it: the format arguments as an array, then the composer and change flags. */
fun stringResource(id: Int, formatArgs: Array<*>, composer: androidx.compose.runtime.Composer, changed: Int): String =
    LocalContext.current.resources.getString(id, *formatArgs)

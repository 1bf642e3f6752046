// Stand-in for Compose UI's draw modifiers (androidx.compose.ui.draw): clip, alpha, rotate, shadow, draw blocks.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.PropertyModifier
import androidx.compose.ui.asModifier
import androidx.compose.ui.graphics.Q_2
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.t_2
import androidx.compose.ui.unit.Dp

fun Modifier.clip(shape: Shape): Modifier = then(PropertyModifier("clip", shape))
fun Modifier.clipToBounds(): Modifier = clip(RectangleShape)
fun Modifier.alpha(alpha: Float): Modifier = then(PropertyModifier("alpha", alpha))
fun Modifier.rotate(degrees: Float): Modifier = then(PropertyModifier("rotate", degrees))
fun Modifier.scale(scale: Float): Modifier = then(PropertyModifier("scale", scale))
fun Modifier.blur(radius: Dp): Modifier = then(PropertyModifier("blur", radius))
/**
 * Compose's shadow draws with the shape, clip and both colours, but this stub records only the
 * elevation and ignores the other arguments.
 */
fun Modifier.shadow(elevation: Dp, shape: Shape = RectangleShape, clip: Boolean = elevation.value > 0f,
                    ambientColor: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Black,
                    spotColor: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Black): Modifier =
    then(PropertyModifier("shadow", elevation))
fun Modifier.drawBehind(onDraw: DrawScope.() -> Unit): Modifier = then(PropertyModifier("drawBehind", onDraw))
fun Modifier.drawWithContent(onDraw: ContentDrawScope.() -> Unit): Modifier = then(PropertyModifier("drawWithContent", onDraw))

/** Draw modifiers under the names compiled callers use. */
object h_2 {
    @JvmStatic fun b(modifier: t_2?, shape: Q_2): Modifier = modifier.asModifier().clip(shape as Shape)
    @JvmStatic fun i(modifier: t_2?, alpha: Float): Modifier = modifier.asModifier().alpha(alpha)
    @JvmStatic fun h(modifier: t_2?, degrees: Float): Modifier = modifier.asModifier().rotate(degrees)
    @JvmStatic fun a(modifier: t_2?, elevation: Float): Modifier = modifier.asModifier().shadow(Dp(elevation))
    /** shadow(elevation, shape, ambientColor, spotColor); [mask] bits mark the values left out. */
    @JvmStatic fun j(modifier: t_2?, elevation: Number, shape: Q_2?, ambientColor: Long, spotColor: Long, mask: Int): Modifier =
        modifier.asModifier().shadow(Dp(elevation.toFloat()), (shape as? Shape) ?: RectangleShape)
    /** drawWithContent(onDraw): the block gets a ContentDrawScope (TextFieldLambda 17, its one caller's block, draws the content first). */
    @JvmStatic fun f(modifier: t_2?, onDraw: Function1<Any?, Unit>): Modifier = modifier.asModifier().drawWithContent { onDraw(this) }
}

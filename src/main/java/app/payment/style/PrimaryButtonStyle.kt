// Stand-in for the payment SDK's primary button style (colours for light and dark, shape) and its readers.
package app.payment.style

import android.content.Context
import android.content.res.Configuration

class PrimaryButtonColors(
    val background: Int,
    val onBackground: Int,
    val border: Int,
    val successBackground: Int,
    val onSuccessBackground: Int,
)

/** Corner radius, border width and height, in dp. */
class PrimaryButtonShape(val cornerRadius: Float, val borderStrokeWidth: Float, val height: Float)

class PrimaryButtonStyle(val colorsLight: PrimaryButtonColors, val colorsDark: PrimaryButtonColors, val shape: PrimaryButtonShape)

object StyleDefaults {
    private val colors = PrimaryButtonColors(
        background = 0xFF0074D4.toInt(),
        onBackground = 0xFFFFFFFF.toInt(),
        border = 0x00000000,
        successBackground = 0xFF24B47E.toInt(),
        onSuccessBackground = 0xFFFFFFFF.toInt(),
    )

    @JvmField
    val primaryButtonStyle = PrimaryButtonStyle(colors, colors, PrimaryButtonShape(6f, 0f, 48f))
}

/** The colours for the context's night mode. */
private fun PrimaryButtonStyle.colors(context: Context): PrimaryButtonColors =
    if ((context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) colorsDark else colorsLight

fun backgroundColor(style: PrimaryButtonStyle, context: Context): Int = style.colors(context).background

fun onBackgroundColor(style: PrimaryButtonStyle, context: Context): Int = style.colors(context).onBackground

fun borderStrokeColor(style: PrimaryButtonStyle, context: Context): Int = style.colors(context).border

fun successBackgroundColor(style: PrimaryButtonStyle, context: Context): Int = style.colors(context).successBackground

fun onSuccessBackgroundColor(style: PrimaryButtonStyle, context: Context): Int = style.colors(context).onSuccessBackground

/** [dp] in pixels at the context's density. */
fun dpToPx(dp: Float, context: Context): Float = dp * context.resources.displayMetrics.density

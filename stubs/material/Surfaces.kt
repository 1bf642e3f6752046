// Stands in for Material (2)'s Surface (androidx.compose.material.Surface) under the name compiled callers use,
// material.Surfaces.Surface: modifier, shape, colour, content colour, border, elevation and content, then the composer,
// changed flags and default bits (app/ui/ThemedContentLambda passes 56, leaving content colour, border and elevation
// out). It is drawn as the Material 3 surface stand-in draws it, the elevation as its shadow.
package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.H4_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Q_2
import androidx.compose.ui.t_2

object Surfaces {
    @JvmStatic fun Surface(modifier: t_2?, shape: Q_2?, color: Long, contentColor: Long, border: BorderStroke?, elevation: Float,
                           content: Any?, composer: Composer?, changed: Int, default: Int) =
        H4_2.a(modifier, shape, color, contentColor, 0.0f, elevation, border, content, composer, changed, 0)
}

// Stands in for the compiled app theme's minified holder c5.f_2: the theme's text styles (a) and colour scheme (b), fields by declaration order.
package c5

import app.theme.AppColorScheme
import app.typography.LazyViewModelDelegate

class f_2(styles: LazyViewModelDelegate, scheme: AppColorScheme) {
    @JvmField val a = Styles(styles)
    @JvmField val b = Colors(scheme)

    /** LazyViewModelDelegate's fields: d the Material typography, e the emphasised title style. */
    class Styles(styles: LazyViewModelDelegate) {
        @JvmField val d: Any = styles.defaultEmphasisBranded
        @JvmField val e: Any = styles.emphasis
    }

    /** AppColorScheme's fields: j the field border colour (packed), o the Material colour scheme. */
    class Colors(scheme: AppColorScheme) {
        @JvmField val j: Long = scheme.fieldBorderColor.j()
        @JvmField val o = scheme.material
    }
}

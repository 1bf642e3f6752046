// Stands in for the minified composable l5.a_2.c (modifier, composer, changed): the first commit's size measurement
// guide, MeasurementGuideScreens.showMeasurementGuide, which app.ui3.ModalSheetContent draws under the
// "Size measurement guide" sheet header (the written product details' size guide sheet draws the same pair).
package l5

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.t_2
import app.filter.ui.MeasurementGuideScreens

object a_2 {
    @JvmStatic
    fun c(modifier: t_2?, composer: Composer?, changed: Int) =
        MeasurementGuideScreens.showMeasurementGuide(modifier as? Modifier, composer, changed)
}

package widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.t_2

/** The Rx steppers' props (sphere, cylinder, axis) under the name the Rx edit route reads them by. */
typealias SelectionState = app.flow4.StepperProps

/** A three-argument callback handed on, under the name the cart page builds its quantity change by: [app.pager.PageEventLambda]. */
typealias CallbackAdapter = app.pager.PageEventLambda

/** The spinner the cart's pages show while loading: [LoadingIndicator]. */
object Indicators {
    fun LoadingIndicator(modifier: t_2?, color: Long, composer: Composer?, changed: Int, defaults: Int) =
        widgets.LoadingIndicator.render(modifier, color, composer, changed, defaults)
}

/** The strip under the top bar ([app.flow4.TopBarProgress]) as the cart's paged content calls it. */
fun TopBarProgress(show: Boolean, modifier: t_2, topBar: app.tallatro.event.TopBarBuilder) = app.flow4.TopBarProgress(show, modifier, topBar)

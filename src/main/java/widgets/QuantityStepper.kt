package widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import app.flow4.NumberStepper
import app.flow4.StepperProps

/** The stepper's value (its text field and the way it last moved), as the cart item card names it. */
typealias StepperValue = app.flow4.StepperValue

/** Stepper bounds as the cart item card gives them: from [min] to [max], moving by [incrementBy], whole numbers. */
fun StepperConfig(min: Double, max: Int, incrementBy: Double) = StepperProps(min, max.toDouble(), incrementBy, 0)

/**
 * The quantity stepper of a cart item: app.flow4's [NumberStepper] showing [value], with
 * [decrementIcon] and [incrementIcon] as its buttons; each change is handed to [onValueChange].
 */
@Composable
fun QuantityStepper(
    modifier: Modifier,
    style: TextStyle,
    enabled: Boolean,
    value: StepperValue,
    config: StepperProps,
    cornerRadius: Dp,
    decrementIcon: Int,
    incrementIcon: Int,
    onValueChange: (StepperValue) -> Unit,
) = NumberStepper(
    modifier, style, enabled, value.textChange, config, cornerRadius.value, decrementIcon, incrementIcon,
    { onValueChange(it as StepperValue) }, currentComposer, 0, 0,
)

/** A loading placeholder: while [visible], app.flow4's shimmering placeholder lines fill [modifier]. */
@Composable
fun LoadingPlaceholder(visible: Boolean, modifier: Modifier, config: loading.ShimmerConfig) {
    if (visible) {
        app.flow4.ShimmerPlaceholder(modifier, 0L, currentComposer, 0, 2)
    }
}

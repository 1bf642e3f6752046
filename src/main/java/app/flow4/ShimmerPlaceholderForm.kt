package app.flow4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** [ShimmerPlaceholder] in the source form app.cart.ui's CheckoutFooter calls it by: the modifier only, in the default colour. */
@Composable
fun ShimmerPlaceholder(modifier: androidx.compose.ui.t_2) = ShimmerPlaceholder(modifier, 0L, currentComposer, 0, 2)

package app.payment

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.t_2
import app.cart.ui.CartActionButton

/**
 * The first of the four text-and-click composables that [TextComposableLambda] restarts (kind 0), in their shared
 * compiled form (flags, composer, modifier, text, click). The only other composable of the project in that form, beside
 * kind 1's InfoChip, is the cart item's action button that `CartSectionLambda` calls the same way: this is it.
 */
object ComposeContentLambda {
    @JvmStatic
    fun content(changed: Int, composer: Composer?, modifier: t_2, text: String, onClick: Function0<*>) =
        CartActionButton(modifier as? Modifier ?: Modifier, text) { onClick() }
}

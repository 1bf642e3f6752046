package app.cart

import androidx.compose.material3.V_2
import app.features.UiConfig
import kotlinx.coroutines.CoroutineScope

/** Launches a feature in the screen's sheet: an enabled feature opens the sheet. */
class CartTotalsCoroutine(val screen: CartState, val scaffold: V_2, val config: UiConfig?, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (config?.enabled == true) scaffold.bottomSheetState.expand()
    }
}

/** Launches a feature that takes the whole screen: an enabled feature closes the sheet. */
class CartTotalsCommitCoroutine(val screen: CartState, val scaffold: V_2, val config: UiConfig?, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (config?.enabled == true) scaffold.bottomSheetState.hide()
    }
}

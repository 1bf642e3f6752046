package app.checkout.ui

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.ui.asModifier
import androidx.compose.ui.t_2
import app.actions.ClickAction
import app.orders.Order2

/** The order screen's scaffold, its top bar (order number and cart) over the bottom bar, in the compiled form Java restart blocks call. */
@Suppress("UNCHECKED_CAST")
fun OrderScaffold(order: Order2, cartCount: Int?, modifier: t_2?, onBottomBarClick: Function1<*, *>, onCartClick: () -> Any?, composer: Composer, changed: Int) =
    Scaffold(
        modifier.asModifier(),
        topBar = { OrderTopBar(order, cartCount, object : ClickAction { override fun invoke(): Any? = onCartClick() }) },
        bottomBar = { OrderBottomBar { (onBottomBarClick as Function1<Any?, Any?>)(it) } },
    ) {}

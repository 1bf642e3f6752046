// Stands in for the payment sheet's wallets divider under its minified name ug.h_2.i: a divider with its text;
// for WalletsState.create under the name ug.h_2.s; for lifecycle-runtime-compose's LifecycleEventEffect under the name ug.h_2.f;
// and for foundation's DelegatableNode.bringIntoView under the name ug.h_2.m.
package ug

import androidx.compose.material3.Text
import androidx.compose.foundation.relocation.bringIntoView
import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.DelegatableNode
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object h_2 {
    /** Runs [onEvent] each time the lifecycle (of [owner], else the composition's) reaches [event], while in the composition. */
    @JvmStatic fun f(event: androidx.lifecycle.Lifecycle.Event, owner: androidx.lifecycle.LifecycleOwner?, onEvent: () -> Unit, composer: Composer, changed: Int) {
        val lifecycleOwner = owner ?: androidx.compose.ui.platform.LocalContext.current as androidx.lifecycle.LifecycleOwner
        androidx.compose.runtime.DisposableEffect(lifecycleOwner) {
            val observer = androidx.lifecycle.LifecycleEventObserver { _, current -> if (current == event) onEvent() }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
        }
    }

    /** Brings [node] (or the rectangle [bounds] gives) into view; returns COROUTINE_SUSPENDED if it suspends. */
    @JvmStatic fun m(node: DelegatableNode, bounds: (() -> Rect?)?, completion: gd.d_2<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        return (suspend { node.bringIntoView(bounds) }).startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Unit>)
    }

    @JvmStatic fun i(text: String, composer: Composer, changed: Int) = Text(text)

    /**
     * The wallet buttons for the customer's Link email [linkEmail]: the Link button, the Google Pay button with the launcher's
     * state [googlePay] and the [settings], enabled while the sheet [viewModel] is not processing.
     */
    @JvmStatic fun s(viewModel: Ob.c_2, googlePay: Ga.n_2, linkEmail: String, settings: Nb.a_2): Kb.a0_2 =
        Kb.a0_2(
            Kb.a0_2.Link(linkEmail), Kb.a0_2.GooglePay(googlePay.h, settings.a, settings.b), !viewModel.n.value, settings.c,
            settings.d, settings.e,
        )
}

// Stand-in for Stripe Android's CustomerSheetActivity (customer sheet): the screen class the
// payment code refers to, with its view model (g): the screen states (o) and the current one (p.b).
package com.stripe.android.customersheet

import androidx.activity.ComponentActivity

open class CustomerSheetActivity : ComponentActivity() {
    class ViewModel {
        @JvmField val o = Gd.CasStateFlow<List<Q9.j0_2>>(emptyList())
        @JvmField val p = Current { o.value.lastOrNull() }
    }

    class Current(@JvmField val b: () -> Any?)

    private val viewModel by lazy { ViewModel() }

    fun g(): ViewModel = viewModel

    companion object {
        /** Compose's stability flag of the class. */
        @JvmField
        val e_3: Int = 0
    }
}

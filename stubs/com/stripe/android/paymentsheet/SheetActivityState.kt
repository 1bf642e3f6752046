// Stand-in for the state Stripe's payment sheet screens keep (their view model's [k]: the entries shown, [k.f], closed on finish).
package com.stripe.android.paymentsheet

import kotlinx.coroutines.flow.MutableStateFlow

class SheetActivityState {
    class Entries {
        @JvmField val f = MutableStateFlow<List<Any?>>(emptyList())
    }

    @JvmField val k = Entries()
}

// Stand-in for Stripe Android's CustomerSheetActivity (customer sheet): the screen class the
// payment code refers to, with its view model (g): the screen states (o), the current one (p.b) and the sheet's result (r).
package com.stripe.android.customersheet

import android.os.Parcel
import androidx.activity.ComponentActivity
import app.sheet.ui.SheetResultParcel
import kotlinx.coroutines.flow.MutableStateFlow

open class CustomerSheetActivity : ComponentActivity() {
    class ViewModel {
        @JvmField val o = Gd.CasStateFlow<List<Q9.j0_2>>(emptyList())
        @JvmField val p = Current { o.value.lastOrNull() }
        @JvmField val r = MutableStateFlow<SheetResultParcel?>(null)

        /** Back goes to the previous screen; on the first screen it cancels the sheet. */
        fun onBackPressed() {
            val screens = o.value
            if (screens.size > 1) o.value = screens.dropLast(1) else r.value = Canceled()
        }

        fun onDismissed() {
            r.value = Canceled()
        }
    }

    class Current(@JvmField val b: () -> Any?)

    /** The result of a sheet closed without a choice. */
    class Canceled : SheetResultParcel() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = Unit
    }

    private val viewModel by lazy { ViewModel() }

    fun g(): ViewModel = viewModel

    companion object {
        /** Compose's stability flag of the class. */
        @JvmField
        val e_3: Int = 0
    }
}

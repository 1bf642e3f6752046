// Stand-in for Stripe Android's AddressElementActivity (address element): the screen class the
// payment code refers to, with its view model's navigator (f), its state (c) and its sheet content (e).
package com.stripe.android.paymentsheet.addresselement

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.UiTree
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavHostController

/** The address element's navigator: the nav controller its screens move on ([a]). */
class AddressElementNavigator {
    @JvmField var a: NavHostController? = null
}

class AddressElementViewModel {
    @JvmField val a = AddressElementNavigator()
}

open class AddressElementActivity : ComponentActivity() {
    private val viewModel = AddressElementViewModel()

    /** The address element's state. */
    @JvmField val c = mutableStateOf(address.AddressElementState())

    /** The sheet's content: the destination the nav controller is on. */
    fun e(sheetState: Any?, navController: NavHostController, composer: Composer, changed: Int) {
        UiTree.leaf("AddressElement", navController.currentDestination?.route)
    }

    companion object {
        /** Compose's stability flag of the class. */
        @JvmField
        val e_3: Int = 0

        /** The activity's view model. */
        @JvmStatic fun f(activity: AddressElementActivity): AddressElementViewModel = activity.viewModel
    }
}

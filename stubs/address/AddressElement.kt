// Stands in for the payment SDK's address element parts under the names address.*: its state with the result listener, and its back action.
package address

import com.stripe.android.paymentsheet.addresselement.AddressElementActivity

/** Who gets the address element's result. */
class AddressListener {
    var callback: ((Any?) -> Unit)? = null
}

class AddressElementState {
    val listener = AddressListener()
}

/** The address element's actions; kind 4 goes back: to the previous screen, or out of the element from its first one. */
class AddressCallback(private val activity: AddressElementActivity, private val kind: Int) : functions.ClickAction {
    override fun invoke(): Any? {
        val navController = AddressElementActivity.f(activity).a.a
        if (navController == null || !navController.popBackStack()) activity.finish()
        return Unit
    }
}

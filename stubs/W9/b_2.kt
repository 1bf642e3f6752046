// Stands in for Stripe's address widget view binding (minified as W9.b_2): the widget and its fifteen child views.
package W9

import com.google.android.material.textfield.TextInputLayout
import com.stripe.android.view.CountryTextInputLayout
import com.stripe.android.view.ShippingInfoWidget
import com.stripe.android.view.StripeEditText

/**
 * Unlike generated view bindings, it has no getRoot(), inflate or bind; callers must pass every
 * view themselves.
 */
class b_2(
    @JvmField val root: ShippingInfoWidget,
    @JvmField val countryAutocomplete: CountryTextInputLayout,
    @JvmField val addressLineOne: StripeEditText,
    @JvmField val addressLineTwo: StripeEditText,
    @JvmField val city: StripeEditText,
    @JvmField val name: StripeEditText,
    @JvmField val phoneNumber: StripeEditText,
    @JvmField val postalCode: StripeEditText,
    @JvmField val state: StripeEditText,
    @JvmField val addressLineOneLayout: TextInputLayout,
    @JvmField val addressLineTwoLayout: TextInputLayout,
    @JvmField val cityLayout: TextInputLayout,
    @JvmField val nameLayout: TextInputLayout,
    @JvmField val phoneNumberLayout: TextInputLayout,
    @JvmField val postalCodeLayout: TextInputLayout,
    @JvmField val stateLayout: TextInputLayout,
)

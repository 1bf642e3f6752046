// Stand-in for Stripe Android's CountryTextInputLayout: the country picker field of an address
// form, holding the chosen country code.
package com.stripe.android.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout

open class CountryTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TextInputLayout(context, attrs) {
    /** Layout of one country row in the drop-down. */
    @JvmField
    var l1: Int = android.R.layout.simple_list_item_1

    var selectedCountryCode: String? = null
}

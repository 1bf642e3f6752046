// Stand-in for Stripe Android's card and shipping form widgets: the containers that the payment
// code inflates its fields into.
package com.stripe.android.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

open class ShippingInfoWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)

open class CardMultilineWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    /** The card brand picker beside the number: whether card brand choice (CBC) is offered. */
    class CardBrandView(context: Context) : LinearLayout(context) {
        var isCbcEligible: Boolean = false
            private set

        fun setCbcEligible(eligible: Boolean) {
            isCbcEligible = eligible
        }
    }

    private val cardBrandView = CardBrandView(context).also { addView(it) }

    /** The connected account the card is collected for (onBehalfOf); null for the platform's own. */
    @JvmField var u: String? = null

    fun `getCardBrandView$payments_core_release`(): CardBrandView = cardBrandView
}

// Stands in for the payment SDK's Link wallet ui state (the state that app.shipping.ShippingSettings holds and its sheet
// draws) under the name app.compose.lambdas.PaymentMethodHolder, with its copy with defaults (copy$default).
package app.compose.lambdas

data class PaymentMethodHolder(
    val selectedItem: Any? = null,
    val errorMessage: Any? = null,
    val isProcessing: Boolean = false,
    val paymentDetails: Any? = null,
    val email: Any? = null,
    val primaryButtonLabel: Any? = null,
    val expiryDate: Any? = null,
    val cvc: Any? = null,
    val alertMessage: Any? = null,
    /** The ways to add a payment method that the add button offers (one is taken at once, several open a menu). */
    @JvmField val items: List<Any?> = emptyList(),
    val isExpanded: Boolean = false,
    /** Whether the screen's focus effect acts (it clears the focus). */
    @JvmField val shouldFocus: Boolean = false,
) {
    fun selection(): Any? = selectedItem

    fun error(): Any? = errorMessage

    /** The state the rows read when they are drawn: this one. */
    fun currentState(): PaymentMethodHolder = this

    companion object {
        /** Bits of the first design's state (the expiry date's is 15, the cvc's 16, the alert's 18), in parameter order. */
        private val BITS = intArrayOf(9, 10, 11, 12, 13, 14, 15, 16, 18, 19, 20)

        /**
         * A copy of [state]: each field takes its argument unless its bit of [mask] is set, which keeps the state's value
         * (the focus flag is kept). Compiled Java callers call it copy$default.
         */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyWith(state: PaymentMethodHolder, selectedItem: Any?, errorMessage: Any?, isProcessing: Boolean, paymentDetails: Any?,
                     email: Any?, primaryButtonLabel: Any?, expiryDate: Any?, cvc: Any?, alertMessage: Any?, items: Any?,
                     isExpanded: Boolean, mask: Int): PaymentMethodHolder {
            fun keep(i: Int) = mask and (1 shl BITS[i]) != 0
            @Suppress("UNCHECKED_CAST")
            return PaymentMethodHolder(
                if (keep(0)) state.selectedItem else selectedItem,
                if (keep(1)) state.errorMessage else errorMessage,
                if (keep(2)) state.isProcessing else isProcessing,
                if (keep(3)) state.paymentDetails else paymentDetails,
                if (keep(4)) state.email else email,
                if (keep(5)) state.primaryButtonLabel else primaryButtonLabel,
                if (keep(6)) state.expiryDate else expiryDate,
                if (keep(7)) state.cvc else cvc,
                if (keep(8)) state.alertMessage else alertMessage,
                if (keep(9)) state.items else (items as List<Any?>?).orEmpty(),
                if (keep(10)) state.isExpanded else isExpanded,
                state.shouldFocus,
            )
        }
    }
}

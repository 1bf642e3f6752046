// Stands in for the payment SDK's wallet ui state copy with defaults (copy$default) under the name app.compose.lambdas.PaymentMethodHolder.
package app.compose.lambdas

import app.shipping.ShippingUiState

object PaymentMethodHolder {
    /** A copy of [state]: each field takes its argument unless its bit of [mask] is set, which keeps the state's value. */
    @JvmStatic
    fun copyWith(state: ShippingUiState, selectedItem: Any?, errorMessage: Any?, isProcessing: Boolean, paymentDetails: Any?, email: Any?,
                 primaryButtonLabel: Any?, expiryDate: Any?, cvc: Any?, alertMessage: Any?, addPaymentMethodOptions: Any?,
                 isExpanded: Boolean, mask: Int): ShippingUiState {
        fun keep(bit: Int) = mask and (1 shl bit) != 0
        return ShippingUiState(
            if (keep(0)) state.selectedItem else selectedItem,
            if (keep(1)) state.errorMessage else errorMessage,
            if (keep(2)) state.isProcessing else isProcessing,
            if (keep(3)) state.paymentDetails else paymentDetails,
            if (keep(4)) state.email else email,
            if (keep(5)) state.primaryButtonLabel else primaryButtonLabel,
            if (keep(6)) state.expiryDate else expiryDate,
            if (keep(7)) state.cvc else cvc,
            if (keep(8)) state.alertMessage else alertMessage,
            if (keep(9)) state.addPaymentMethodOptions else addPaymentMethodOptions,
            if (keep(10)) state.isExpanded else isExpanded,
        )
    }
}

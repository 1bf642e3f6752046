package app.payment

import com.stripe.android.paymentsheet.PaymentSheet

/** What hosts the payment sheet's primary button: the sheet configuration it styles the button from. */
interface ButtonHost {
    val config: PaymentSheet.Configuration
}

/*
 * Every field defaults to empty text, and only shipping is nullable.
 */
package app.tallatro.state

data class UserInfo (
    val shipping:String? = "",
    val reason:String = "",
    val contactDetails:String = "",
    val paymentMethod: PaymentMethod = PaymentMethod("","")
)

// Stands in for Stripe Android's PaymentMethod.Type under its minified name Ja.L1_2: the first 21 payment method kinds in
// the library's order, through Blik (ordinal 20), the highest ordinal the first commit's when-table
// (app.flow2.PaymentTypeMappings: Upi is 9, Blik 20) writes; g is the type's companion, which the table reads first.
package Ja

enum class L1_2 {
    Link, Card, CardPresent, Fpx, Ideal, SepaDebit, AuBecsDebit, BacsDebit, Sofort, Upi, P24, Bancontact, Giropay, Eps,
    Oxxo, Alipay, GrabPay, PayPal, AfterpayClearpay, Netbanking, Blik;

    companion object {
        @JvmField val g = p8.d_2()
    }
}

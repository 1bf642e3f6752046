// Stands in for the payment sheet's PaymentSelection.CustomerRequestedSave under its minified name zb.g_2 (zb's nested
// PaymentSelection classes run f_2..u_2 in name order; the first commit's selection `when` lists f, h, i, j, q, t, u as
// selections, and g, between CustomPaymentMethod and ExternalPaymentMethod, is this enum): whether the customer asked to
// save the payment method for later use, read from the save-for-reuse field. `app.state.ReuseState` names it too.
package zb

enum class g_2 {
    RequestReuse,
    RequestNoReuse,
    NoRequest,
}

// Stands in for a kind-numbered Stripe form lambda under the name compiled callers use. Kind 8 is the phone field's
// job-completion handler (stripe-ui-core PhoneNumberElementUI): when the effect's job ends, it asks focus for the requester.
package callbacks

class FocusRequestCallback(private val kind: Int, private val requester: androidx.compose.ui.focus.u_2) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = requester.b()
}

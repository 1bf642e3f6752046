// Stands in for compiled Compose helpers that callers reach under the name paymentsheet.compose.ComposeHelpers (node updates of the runtime).
package paymentsheet.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.asModifier

object ComposeHelpers {
    /** Updater.set: hands [value] to [block] with the node being built. */
    @JvmStatic
    fun updateNode(composer: Composer, value: Any?, block: Function2<*, *, *>) = X.b_2.C(composer, value, block)

    /** invalidApplier: a node was started under a composer with no applier. */
    @JvmStatic
    fun invalidApplier() = X.b_2.v()

    /** The icon beside the content, in a row under [modifier]. */
    @JvmStatic
    fun CompositionWrapper(modifier: androidx.compose.ui.t_2?, icon: runtime.IconResources, content: lambdas.ContentLambda, composer: Composer, changed: Int) =
        androidx.compose.foundation.layout.Row(modifier.asModifier()) {
            androidx.compose.material3.Icon(icon.icon, icon.contentDescription)
            content.invoke(composer, 0)
        }

    /**
     * The payment sheet's themed divider as its compiled lambda (`app.ui.form.ToggleContent`) calls it: a horizontal
     * divider under [modifier]. What [showLabel] labels it with and how [isEnabled] changes its look are said nowhere,
     * so both are taken and not drawn.
     */
    @JvmStatic
    fun ThemedDivider(showLabel: Boolean, modifier: androidx.compose.ui.t_2?, isEnabled: Boolean, composer: Composer?, changed: Int, default: Int) =
        androidx.compose.material3.HorizontalDivider(modifier.asModifier())

    /** hiltViewModelFactory: the Hilt factory for [owner]'s view models (di.hiltFactoryFor). */
    @JvmStatic
    fun rememberHiltFactory(owner: androidx.lifecycle.ViewModelStoreOwner?, composer: Composer) = di.hiltFactoryFor(owner, composer)

    /** The card scan screen's result callback as its compiled scan-result handler reaches it (the private member's access bridge). */
    @JvmStatic
    fun forwardCardScanResult(screen: app.dispatch3.CardScanController, result: com.stripe.android.stripecardscan.cardscan.CardScanSheetResult) =
        screen.onScanFinished(result)
}

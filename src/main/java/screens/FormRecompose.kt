package screens

import androidx.compose.runtime.RecomposeScopeImplKt
import app.cart.ui.ShippingAddressForm
import com.velrevex.tallatro.model.api.ApiReply

/**
 * Recompose lambda of the cart's form composables: composes the one of [kind] again with the
 * arguments of its last composition (kind 7: ShippingAddressForm, the only kind its callers give).
 */
class FormRecompose(
    @JvmField val isSaving: Boolean,
    @JvmField val addy: ApiReply<*>,
    @JvmField val onContinue: Function1<*, *>,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        ShippingAddressForm(isSaving, addy, onContinue, composer as X.m_2, RecomposeScopeImplKt.updateChangedFlags(changed or 1))
        return Unit
    }
}

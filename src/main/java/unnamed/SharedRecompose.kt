package unnamed

import androidx.compose.runtime.RecomposeScopeImplKt
import app.cart.ui.AccountActivationGate
import app.cart.ui.TallatroCartSection
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.store.TallatroPatientOrder
import com.velrevex.tallatro.model.v2.store.CartItem

/**
 * The restart lambda of a cart composable taking five arguments: composing again calls it with the
 * same arguments. [screen] picks it (13: AccountActivationGate, 14: TallatroCartSection).
 */
class SharedRecompose(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val changed: Int,
    private val screen: Int,
) : Function2<X.m_2, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: X.m_2, ignored: Int) {
        val flags = RecomposeScopeImplKt.updateChangedFlags(changed or 1)
        when (screen) {
            13 -> AccountActivationGate(first as ApiReply<*>, second as Function4<*, *, *, *, *>, third as Function0<Unit>, fourth as Function0<Unit>, fifth as Function0<Unit>, composer, flags)
            14 -> TallatroCartSection(first as ArrayList<CartItem>, second as TallatroPatientOrder?, third as Map<*, *>, fourth as Function1<*, *>, fifth as Function2<*, *, *>, composer, flags)
        }
    }
}

package screens

import androidx.compose.runtime.RecomposeScopeImplKt
import app.cart.ui.ProfileScreen

/** Recompose lambda of [ProfileScreen]: composes it again with the arguments of its last composition. */
class ProfileRecompose(
    @JvmField val name: String,
    @JvmField val initials: String,
    @JvmField val cartBadgeCount: Int?,
    @JvmField val modifier: androidx.compose.ui.t_2,
    @JvmField val onClick: Function1<*, *>,
    @JvmField val onBottomBarClick: Function1<*, *>,
    @JvmField val onTopBarClick: Function0<Unit>,
    @JvmField val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        ProfileScreen(
            name, initials, cartBadgeCount, modifier, onClick, onBottomBarClick, onTopBarClick,
            composer as X.m_2, RecomposeScopeImplKt.updateChangedFlags(changed or 1),
        )
        return Unit
    }
}

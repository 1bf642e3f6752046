package screens

import app.cart.ui.ProfileScreen

/**
 * Recompose lambda of [ProfileScreen]: composes it again with the arguments of its last composition. The first commit's
 * restart for it is app/ui/DeferredContent kind 4 (the same arguments in the same order), so this hands on to it; only the
 * top bar action is wrapped as the functions.ClickAction that DeferredContent takes.
 */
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
    override fun invoke(composer: Any?, changedArg: Any?): Any? =
        app.ui.DeferredContent(name, initials, cartBadgeCount, modifier, onClick, onBottomBarClick,
            object : functions.ClickAction { override fun invoke(): Any? = onTopBarClick() }, changed).invoke(composer, changedArg)
}

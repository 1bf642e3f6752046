package unnamed

import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.store.TallatroPatientOrder
import com.velrevex.tallatro.model.v2.store.CartItem

// The restart lambda of a cart composable taking five arguments is the first commit's ComposableDispatcher, which holds the
// same values in the same order (the five, changed, kind): its kind 13 composes AccountActivationGate again, its kind 14
// TallatroCartSection (under the name TallatroCartGroups). Its Java cases type the plain functions by the stand-ins' names
// (`functions.ClickAction` for Function0, `ComposableBlock` for Function4, `ComposableLambda` for Function2), so a plain
// one goes in through a forwarder.

/** Kind 13: the account activation gate. */
@Suppress("UNCHECKED_CAST")
fun SharedRecompose(
    ottValidateState: ApiReply<*>,
    onActivateAccount: Function4<*, *, *, *, *>,
    onLogin: Function0<Unit>,
    onPrivacyPolicyClicked: Function0<Unit>,
    onNextAfterSignin: Function0<Unit>,
    changed: Int,
    kind: Int,
) = ComposableDispatcher(
    ottValidateState,
    onActivateAccount as? functions.ComposableBlock ?: object : functions.ComposableBlock {
        override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = (onActivateAccount as (Any?, Any?, Any?, Any?) -> Any?)(p1, p2, p3, p4)
    },
    click(onLogin),
    click(onPrivacyPolicyClicked),
    click(onNextAfterSignin),
    changed,
    kind,
)

/** Kind 14: the Tallatro cart section. */
@Suppress("UNCHECKED_CAST")
fun SharedRecompose(
    cartTallatro: ArrayList<CartItem>,
    order: TallatroPatientOrder?,
    ecpProductPacks: Map<*, *>,
    onDeleteCartItem: Function1<*, *>,
    onMonthsSupplySelected: Function2<*, *, *>,
    changed: Int,
    kind: Int,
) = ComposableDispatcher(
    cartTallatro as Any?,
    order as Any?,
    ecpProductPacks as Any?,
    onDeleteCartItem as Any?,
    onMonthsSupplySelected as? functions.ComposableLambda ?: object : functions.ComposableLambda {
        override fun invoke(first: Any?, second: Any?): Any? = (onMonthsSupplySelected as (Any?, Any?) -> Any?)(first, second)
    } as Any?,
    changed,
    kind,
)

private fun click(action: Function0<Unit>): functions.ClickAction =
    action as? functions.ClickAction ?: object : functions.ClickAction { override fun invoke(): Any? = action() }

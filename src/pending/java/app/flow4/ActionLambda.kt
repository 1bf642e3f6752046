/*
 * Bundles several actions into one Function0. caseIndex picks the branch, and the six untyped
 * fields are cast to different types per branch, so each construction site must supply fields in
 * the order its case expects. Case 0 acts on a MenuItem, case 1 passes two field tokens to a
 * Function4, case 2 updates a holder, and case 3 forwards to PdfAttachmentBlockKt.a. Any other
 * index calls a PaymentInvoker. Cases 0 to 2 return Unit, and the rest return what their delegate
 * returns.
 */
package app.flow4

import analytics.AnalyticsLogger
import android.content.Context
import app.callback.ButtonCallback
import app.tallatro.nav.AppNavigator
import app.orders.MenuItem
import app.payment.PaymentInvoker
import io.intercom.android.sdk.blocks.lib.models.BlockAttachment
import io.intercom.android.sdk.survey.block.PdfAttachmentBlockKt
import kotlinx.coroutines.CoroutineScope

class ActionLambda(
    val field0: Any?,
    val field1: Any?,
    val field2: Any?,
    val field3: Any?,
    val field4: Any?,
    val field5: Any?,
    val caseIndex: Int,
) : Function0<Any?> {

    /**
     * Looks up the destination's ordinal in the mapping array; an ordinal past the array's end
     * throws ArrayIndexOutOfBoundsException.
     */
    private fun enumSwitch(m: MenuItem): Int = MenuWhenMappings.`$EnumSwitchMapping$0`[m.destination.ordinal]

    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            val m = field0 as MenuItem
            val isFirstMapping = enumSwitch(m) == 1
            val navigator = field1 as AppNavigator
            // For a mapping of 1, field2 runs unless the current destination's ordinal is 50 or
            // 51. For any other mapping, it runs only when the item's destination differs from the
            // current one.
            if (isFirstMapping) {
                val ord = navigator.currentDestination.ordinal
                if (ord != 50 && ord != 51) (field2 as (MenuItem) -> Any?)(m)
            } else if (m.destination != navigator.currentDestination) {
                (field2 as (MenuItem) -> Any?)(m)
            }
            // The coroutine body and the Dd.B_2.B call are reached whether or not field2 ran, and
            // field4 is invoked last.
            val actionBody = OrderActionCoroutine(field5 as AnalyticsLogger, m, null)
            Dd.B_2.B(field3 as CoroutineScope, null, null, actionBody, 3)
            (field4 as Function0<*>).invoke()
            Unit
        }
        1 -> {
            val s = field0 as X.c0_2
            // Because && stops early, field1 and field2 are read only when the first FieldState is
            // valid. field3 runs only when both states are valid and field2 holds true.
            if ((s.value as FieldState).isValid) {
                val other = field1 as X.c0_2
                if ((other.value as FieldState).isValid && (field2 as X.c0_2).value as Boolean) {
                    // The arguments go in this order: field0's token, field4's value, field5's
                    // value, then field1's token.
                    val token = (s.value as FieldState).fieldValue.a.b
                    val v3 = (field4 as X.c0_2).value
                    val v4 = (field5 as X.c0_2).value
                    val otherToken = (other.value as FieldState).fieldValue.a.b
                    (field3 as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(token, v3, v4, otherToken)
                }
            }
            Unit
        }
        2 -> {
            val holder = field0 as g0.a_2
            val registry = field2 as g0.e_2
            var changed: Boolean
            // A registry change is judged by identity with !==, while the query uses !=, so an
            // equal but distinct String is not a change.
            if (holder.b !== registry) {
                holder.b = registry
                changed = true
            } else {
                changed = false
            }
            val query = holder.c
            val newQuery = field3 as String
            if (query != newQuery) {
                holder.c = newQuery
                changed = true
            }
            // a, d and e are overwritten on every call, whether or not anything changed.
            holder.a = field1 as g0.i_2
            holder.d = field4
            holder.e = field5 as Array<Any?>
            // When entry is null, no re-registration happens here, even if changed is true.
            val entry = holder.f
            // a changed registry or key drops the old entry and registers again
            if (entry != null && changed) {
                (entry as Ue.h_2).l()
                holder.f = null
                holder.a()
            }
            Unit
        }
        3 -> {
            val context = field0 as Context
            val element = field1 as BlockAttachment
            val str = field2 as String
            val theme = field3 as String
            // Passes the six fields in their declared order and returns whatever
            // PdfAttachmentBlockKt.a returns.
            PdfAttachmentBlockKt.a(
                context,
                element,
                str,
                theme,
                field4 as String,
                field5 as String
            )
        }
        else -> {
            // This branch is also reached for any caseIndex outside 0 to 3, including negatives.
            val amount = (field1 as Gd.J0_2<*>).value
            val action = (field2 as Gd.J0_2<*>).value
            val source = (field3 as Gd.J0_2<*>).value
            // The callback is invoked between the third and fourth reads, so latest is read after
            // it has run.
            val errorType = (field4 as ButtonCallback).callback.invoke()
            val latest = (field5 as Gd.J0_2<*>).value
            (field0 as PaymentInvoker).invoke(
                amount,
                action,
                source,
                errorType,
                latest
            )
        }
    }
}

/*
 * Single callback class whose kind picks one of six unrelated actions, each casting the untyped
 * first and second fields and its argument to what that branch expects. Kind 0 configures a
 * PayButton view, and 1 installs two semantics actions tied to a PagerState. Kind 2 registers an
 * observer built for a back stack entry and returns a DisposeCallback, 3 applies a resolved
 * CountryOption label to semantics content, 4 reacts to a focus state, and any other kind reads a
 * list and may open a link. Only kind 2 returns something other than Unit.
 */
package app.payment

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.pager.PagerState
import app.compose.UiHelpers
import app.effects.DisposeCallback
import app.listeners.ClickListenerAdapter
import app.relocation.BringIntoViewJob
import app.text.CountryOption
import com.google.android.gms.wallet.button.PayButton

internal class MixedActionLambda(
    private val first: Any?,
    private val enabled: Boolean,
    private val second: Any?,
    private val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Same fields with enabled given first; the positional order differs from the primary
     * constructor, so swapping arguments changes which branch reads which value.
     */
    constructor(enabled: Boolean, first: Any?, second: Any?, kind: Int) : this(first, enabled, second, kind)

    /**
     * Kind 5 has no case of its own and falls into the else branch, which reads the Context from
     * first and onClick from second.
     */
    constructor(enabled: Boolean, onClick: () -> Unit, context: Context) : this(context, enabled, onClick, 5)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val view = p1 as PayButton
                val textViewGone = UiHelpers.childAt(view, 2)
                if (textViewGone != null) {
                    // A null first keeps the child's minimum height by writing its current value
                    // back; the block is skipped when there is no child at index 2.
                    val roundedMinHeight = first as Int?
                    textViewGone.setMinimumHeight(if (roundedMinHeight == null) textViewGone.getMinimumHeight() else roundedMinHeight)
                }
                // A disabled button is dimmed to half alpha and also loses its click listener
                // below, so enabled drives both look and behaviour.
                view.setAlpha(if (enabled) 1.0f else 0.5f)
                view.setEnabled(enabled)
                if (enabled) {
                    val action = second as Function0<*>
                    view.setOnClickListener(ClickListenerAdapter(1, action))
                } else {
                    view.setOnClickListener(null)
                }
                return Unit
            }
            1 -> {
                val semantics = p1 as F0.z_2
                val pagerState = (first as PagerState)
                val coroutineScope = second as Dd.y_2
                // enabled chooses between two pairs of semantics keys (x and z, or y and A); each
                // action wraps a p_2 built from the scope, the pager state and a distinct code
                // from 0 to 3.
                if (enabled) {
                    val actionSelected = F0.a_2(null, androidx.compose.foundation.pager.p_2(coroutineScope, pagerState, 0))
                    val semanticsConfig = (semantics as F0.k)
                    val state1 = F0.j_2.x
                    semanticsConfig.j(state1, actionSelected)
                    val actionDeselected = F0.a_2(null, androidx.compose.foundation.pager.p_2(coroutineScope, pagerState, 1))
                    semanticsConfig.j(F0.j_2.z, actionDeselected)
                } else {
                    val actionSelected = F0.a_2(null, androidx.compose.foundation.pager.p_2(coroutineScope, pagerState, 2))
                    val semanticsConfig = (semantics as F0.k)
                    val state1 = F0.j_2.y
                    semanticsConfig.j(state1, actionSelected)
                    val actionDeselected = F0.a_2(null, androidx.compose.foundation.pager.p_2(coroutineScope, pagerState, 3))
                    semanticsConfig.j(F0.j_2.A, actionDeselected)
                }
                return Unit
            }
            2 -> {
                p1 as X.F_2
                val navBackStackEntry = first as j3.i_2
                val stateHolder = second as h0.o_2
                // The observer is built from enabled, the state holder and the entry, passed to
                // a() on the entry's h.k, and both are returned inside a DisposeCallback with code
                // 10.
                val observer = k3.k(enabled, stateHolder, navBackStackEntry)
                (navBackStackEntry.h.k as androidx.lifecycle.N_2).a(observer)
                return DisposeCallback(10, navBackStackEntry, observer)
            }
            3 -> {
                val content = p1 as F0.z_2
                val labelState = second as X.c0_2
                val context = first as Context
                // The label comes from second's current state value resolved against the Context
                // in first; when disabled, an extra H0.g_2 entry with code 6 and empty text is
                // applied to the same content.
                val licenseId = (labelState.value as CountryOption).resolve(context)
                F0.w_2.e(licenseId, content)
                if (!enabled) {
                    val customAction = H0.g_2(6, "", null)
                    F0.u_2.E.a(content, customAction)
                }
                return Unit
            }
            4 -> {
                val focusState = p1 as androidx.compose.ui.focus.A_2
                val source = (focusState as androidx.compose.ui.focus.C_2).a() as Boolean
                val zero = enabled
                // The focus state's a() and enabled must both be true before a BringIntoViewJob
                // for the requester in second goes to Dd.B_2.B with the scope in first; otherwise
                // nothing happens.
                if (source && zero) {
                    val requester = second as androidx.compose.foundation.relocation.a_2
                    val focussingJob = BringIntoViewJob(requester, null)
                    Dd.B_2.B(first as Dd.y_2, null, null, focussingJob, 3)
                }
                return Unit
            }
            else -> {
                val result = p1 as List<*>
                // When disabled the list is ignored and neither the callback nor the link runs;
                // when enabled the callback runs before any link is opened.
                if (enabled) {
                    (second as Function0<*>).invoke()
                    // Only the element returned by dd.l_2.M0 is used, and when it is null no
                    // activity is started.
                    val maxRating = dd.l_2.M0(result) as H0.e_2?
                    if (maxRating != null) {
                        // The VIEW intent's data is the element's a field parsed as a Uri, and the
                        // Context held in first starts it.
                        val browseIntent = Intent("android.intent.action.VIEW")
                        browseIntent.setData(Uri.parse(maxRating.a as String))
                        val clickContext = first as Context
                        clickContext.startActivity(browseIntent)
                    }
                }
                return Unit
            }
        }
    }
}

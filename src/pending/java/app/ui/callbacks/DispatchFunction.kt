/*
 * A one-argument function reference built on j_2 that picks its behavior by caseIndex. invoke
 * casts the stored receiver and the argument to the types that index expects, then makes one call,
 * so one class can stand for many bound references. Most indices forward directly, and several
 * share an identical call. Indices 21, 24 and 25 carry inline logic instead. A receiver or
 * argument of the wrong type fails its cast when invoke runs.
 */
package app.ui.callbacks

import Dd.B_2
import H0.P_2
import androidx.compose.foundation.p_2
import androidx.compose.foundation.text.q
import androidx.compose.foundation.text.selection.V_2
import androidx.compose.foundation.text.v0_2
import app.account.LinkAccountInfo
import app.account.LinkAccountInfoListener
import app.checkout2.CheckoutResult
import app.compose.lambdas.DispatchLambda
import app.confirmation.CheckoutEvent
import app.confirmation.ConfirmationHandler
import app.events.ViewEvent
import app.holders.ViewModelHolder
import app.lambdas.CommandLambda
import app.link.LinkAccountEvent
import app.orders.ChoiceOption
import app.sheet.ui.ComposeHelper
import app.sheet.ui.IconResources
import app.state.AccountEvent
import app.tallatro.state.MainViewModel
import app.state.OrderEvent
import app.tallatro.state.ProductBrowseViewModel
import app.tallatro.state.ReturnOrderViewModel
import app.state.ReturnScreenEvent
import com.velrevex.tallatro.ui.activity.MarketPlaceActivity
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.j_2

// Bound function reference whose target is selected by caseIndex.
class DispatchFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int
) : j_2(arity, flags, owner, receiver, name, signature), Function1<Any?, Any?> {

    /**
     * Returns whatever the chosen branch yields: Unit for 21 and 25, and a Boolean for 24. Any
     * index outside 0 through 28, negatives included, falls to the final branch, which calls
     * onCheckoutResult.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            
            // Non-null casts like this one fail on a null argument. Indices 1, 7, 22, 23, 26 and
            // 28 cast to nullable types, so null passes through them.
            0-> 
                (receiver as LinkAccountInfo).onAccountEvent(p1 as LinkAccountEvent)
            
            1-> 
                (receiver as DispatchLambda).dispatch(p1 as ViewEvent?)
            
            2-> 
                (receiver as LinkAccountInfo).onInputChanged(p1 as String)
            
            3-> 
                (receiver as LinkAccountInfo).onInputSubmitted(p1 as String)
            
            4-> 
                (receiver as LinkAccountInfoListener).onInput(p1 as String)
            
            5-> 
                (receiver as ConfirmationHandler).onCheckoutEvent(p1 as CheckoutEvent)
            
            6-> 
                (receiver as ComposeHelper).onIconResources(p1 as IconResources)
            
            7-> 
                (receiver as ComposeHelper).textFor(p1 as String?)
            
            // Indices 8, 10 and 11 make this same call, as do 12 and 13, and 14 through 20.
            8-> 
                (receiver as ProductBrowseViewModel).onEvent(p1 as AccountEvent)
            
            9-> 
                (receiver as MarketPlaceActivity).onChoiceSelected(p1 as ChoiceOption)
            
            10-> 
                (receiver as ProductBrowseViewModel).onEvent(p1 as AccountEvent)
            
            11-> 
                (receiver as ProductBrowseViewModel).onEvent(p1 as AccountEvent)
            
            12-> 
                (receiver as MainViewModel).onOrderEvent(p1 as OrderEvent)
            
            13-> 
                (receiver as MainViewModel).onOrderEvent(p1 as OrderEvent)
            
            14-> 
                (receiver as ReturnOrderViewModel).onEvent(p1 as ReturnScreenEvent)
            
            15-> 
                (receiver as ReturnOrderViewModel).onEvent(p1 as ReturnScreenEvent)
            
            16-> 
                (receiver as ReturnOrderViewModel).onEvent(p1 as ReturnScreenEvent)
            
            17-> 
                (receiver as ReturnOrderViewModel).onEvent(p1 as ReturnScreenEvent)
            
            18-> 
                (receiver as ReturnOrderViewModel).onEvent(p1 as ReturnScreenEvent)
            
            19-> 
                (receiver as ReturnOrderViewModel).onEvent(p1 as ReturnScreenEvent)
            
            20-> 
                (receiver as ReturnOrderViewModel).onEvent(p1 as ReturnScreenEvent)
            
            // Takes a Boolean. true only calls F0 on the node. false walks the entries of presses
            // and then calls presses.a() and G0.
            21-> {
                val focused = p1 as Boolean
                val node = receiver as p_2
                if (focused) {
                    node.F0()
                } else {
                    val source = node.a
                    val presses = node.n
                    // With a null source the walk is skipped, but presses.a() and G0 below still
                    // run.
                    if (source != null) {
                        val values = presses.c
                        val metadata = presses.a
                        // Groups run from 0 to size - 2. With fewer than two metadata entries,
                        // lastIndex is negative and no group is visited.
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var i = 0
                            while (true) {
                                var slot = metadata[i]
                                // Each metadata byte below 0x80 marks an occupied slot of the group.
                                if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                    // count is 8 for every group before lastIndex and 7 for the
                                    // last one. With lastIndex 1, i = 0 gives (-1).inv() = 0,
                                    // shifted to 0, so 8. i = 1 gives (0).inv() = -1, shifted to
                                    // 1, so 7.
                                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                                    for (j in 0 until count) {
                                        // Each pass tests the low byte, then shifts slot right by
                                        // 8 to bring the next slot's byte down.
                                        if ((slot and 0xffL) < 128L) {
                                            // Slot j of group i sits at values[i * 8 + j]; for i =
                                            // 1 and j = 2 that is values[10].
                                            val press = values[(i shl 3) + j] as E.o_2
                                            B_2.B(node.coroutineScope, null, null,
                                                    androidx.compose.foundation.k(node, press, null), 3)
                                        }
                                        slot = slot shr 8
                                    }
                                    // Only the last group has count 7, so the walk ends right
                                    // after it. The i == lastIndex check ends the walk when the
                                    // mask test skips the last group.
                                    if (count != 8) {
                                        break
                                    }
                                }
                                if (i == lastIndex) {
                                    break
                                }
                                i++
                            }
                        }
                    }
                    presses.a()
                    node.G0()
                }
                Unit
            }
            
            22-> 
                (receiver as androidx.compose.foundation.draganddrop.a_2).a(p1 as androidx.compose.ui.draw.f_2?)
            
            23-> 
                (receiver as androidx.compose.foundation.draganddrop.a_2).a(p1 as androidx.compose.ui.draw.f_2?)
            
            // Returns a Boolean. A code point becomes a one-code-point string wrapped by M0.a_2,
            // which is passed to input.a when editable. Otherwise, a key passing the d_2 check may
            // map to a command. Any other key returns false.
            24-> {
                val keyEvent = (p1 as androidx.compose.ui.input.key.c_2).a
                val input = receiver as v0_2
                val typed = q.w(keyEvent)
                var allowed = true
                // The code point is looked up only when q.w accepts the event. Otherwise commit
                // stays null and the command branch is tried.
                val codePoint: Int? = if (typed) input.i.a(keyEvent) else null
                val commit = if (codePoint != null) {
                    M0.a_2(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                } else {
                    null
                }
                val selectionState = input.f
                val editable = input.d
                var handled = false
                // A commit on a non-editable input ends here and returns false; it never reaches
                // the command branch.
                if (commit != null) {
                    if (editable) {
                        input.a(listOf(commit))
                        selectionState.a = null
                    } else {
                        allowed = false
                    }
                    handled = allowed
                } else if (androidx.compose.ui.input.key.d_2.b(androidx.compose.ui.input.key.d_2.d(keyEvent), 2)) {
                    val command = input.j.k(keyEvent)
                    // A command with its a flag set needs editable. One with the flag unset runs
                    // even when not editable. A null command returns false.
                    if (command != null && (!command.a || editable)) {
                        // The CommandLambda receives this same Ref, so whatever element holds
                        // after the action, starting from true, becomes the return value.
                        val consumed = Ref.BooleanRef()
                        consumed.element = true
                        val action = CommandLambda(command, input, consumed, 17)
                        val layoutResult = input.a.d()
                        val value = input.c
                        val offsetMapping = input.g
                        val selection = V_2(value, offsetMapping, layoutResult, selectionState)
                        action.invoke(selection)
                        // input.k receives a new value only when P_2.c rejects selection.f against
                        // value.b or when selection.g differs from value.a. An action that changes
                        // neither emits nothing.
                        if (!P_2.c(selection.f, value.b) || selection.g != value.a) {
                            val range = selection.f
                            val newValue = M0.y_2.a(value, selection.g, range, 4)
                            input.k.invoke(newValue)
                        }
                        // Set whenever a command ran, whether or not it changed the value; skipped
                        // when h is null.
                        input.h?.f = true
                        handled = consumed.element
                    }
                }
                handled
            }
            
            // Takes a position. Only when a provider is found for the node does it hand the node's
            // coroutineScope and an f_2, built from the node, the provider and an e_2 request, to
            // B_2.B. Without a provider it just returns Unit.
            25-> {
                val position = (p1 as l0.b_2).a
                val node = receiver as androidx.compose.foundation.text.contextmenu.modifier.g_2
                val provider = y0.g_2.i(node, M.h_2.a) as M.g_2?
                if (provider != null) {
                    val request = androidx.compose.foundation.text.contextmenu.modifier.e_2(node, position)
                    B_2.B(node.coroutineScope, null, null,
                            androidx.compose.foundation.text.contextmenu.modifier.f_2(node, provider, request, null), 3)
                }
                Unit
            }
            
            26-> 
                (receiver as I.a_2).b.a(p1 as Function1<Any?, Any?>?)
            
            27-> 
                (receiver as LinkAccountInfo).onInputConfirmed(p1 as String)
            
            28-> 
                (receiver as ViewModelHolder).onViewEvent(p1 as ViewEvent?)
            
            else-> 
                (receiver as LinkAccountInfo).onCheckoutResult(p1 as CheckoutResult)
            
        }
    }
}

/*
 * Implements a one-argument function whose branch is fixed by the kind passed at construction.
 * Each call runs only that branch. Most branches cast the argument to the type they expect, so a
 * value of the wrong type throws ClassCastException. Any kind without its own branch, including
 * negative numbers, falls through to the toggle-state mapping.
 */
package app.dispatch2

import android.util.Log
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.togetherWith
import androidx.compose.ui.Alignment
import androidx.datastore.core.CorruptionException
import app.ui.form.ElementKey
import entry.FormFieldEntry
import model.AddressDetails
import model.CardBrand
import model.CardDetails
import app.payment.ButtonUiState
import selection.CardSelection
import sessions.EmptyResult
import state.PaymentState
import transitions.EmptyAnimation
import view.ComponentView
import viewstate.HiddenState
import viewstate.ToggleState
import viewstate.VisibleState

/**
 * A single function object whose behaviour is selected by [kind].
 */
internal class MappingFunction(val kind: Int) : (Any?) -> Any? {
    /**
     * Needed because list arguments are cast to generic element types that cannot be checked at
     * runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // Returns the last element, or null for an empty list; for example, [a, b] gives b.
            0 -> (value as List<*>).lastOrNull()
            1 -> {
                // Entry before the last one, if there is one.
                val list = value as List<*>
                // For [a, b, c] this returns b at index 1, while an empty or one-element list
                // gives null.
                if (list.isNotEmpty() && list.size != 1) list[list.size - 2] else null
            }
            2 -> (value as PaymentState).current
            3 -> true
            4 -> {
                // Logs the exception as a warning and returns EmptyResult in place of stored data.
                Log.w(
                    "FirebaseSessions",
                    "CorruptionException in session configs DataStore",
                    value as CorruptionException,
                )
                EmptyResult
            }
            // These kinds, and kind 16, ignore the argument and return Unit.
            5, 6, 7, 8, 9, 10, 11, 12 -> Unit
            13 -> {
                val scope = value as AnimatedContentTransitionScope<Boolean>
                // A true target expands from the top while fading in, and a false target shrinks
                // toward the top while fading out.
                if (scope.targetState) {
                    fadeIn() + expandVertically(expandFrom = Alignment.Top) togetherWith fadeOut()
                } else {
                    fadeIn() togetherWith fadeOut() + shrinkVertically(shrinkTowards = Alignment.Top)
                }
            }
            14 -> EmptyAnimation
            15 -> ((value as CardSelection).details as? CardDetails)?.brand ?: CardBrand.Unknown
            16 -> Unit
            // Returns an empty string for an incomplete entry, where kinds 22 and 23 return null.
            17 -> (value as FormFieldEntry).takeIf { it.isComplete }?.value ?: ""
            18 -> (value as FormFieldEntry).isComplete
            19 -> (value as FormFieldEntry).isComplete
            20 -> (value as FormFieldEntry).isComplete
            // Gives true for an empty list.
            21 -> (value as List<Pair<*, FormFieldEntry>>).all { it.second.isComplete }
            22 -> (value as FormFieldEntry).takeIf { it.isComplete }?.value
            23 -> (value as FormFieldEntry).takeIf { it.isComplete }?.value
            24 -> {
                val fields = (value as List<Pair<ElementKey, FormFieldEntry>>)
                    .associate { it.first to it.second.value }
                AddressDetails(
                    fields[ElementKey.CITY],
                    fields[ElementKey.COUNTRY],
                    fields[ElementKey.LINE1],
                    fields[ElementKey.LINE2],
                    fields[ElementKey.POSTAL],
                    fields[ElementKey.STATE],
                )
            }
            25 -> (value as List<ElementKey>).lastOrNull()
            // A null state stays null.
            26 -> (value as ButtonUiState?)?.copy(enabled = false)
            27 -> null
            28 -> value as? ComponentView
            else -> {
                val viewState = (value as ToggleState).viewState
                if (viewState.isVisible) VisibleState(viewState.value) else HiddenState
            }
        }
    }
}

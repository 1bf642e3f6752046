package app.cart.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.flow4.FieldState

/** The phone fields' change handler as OnboardingContent builds it (kinds 11 and 12): the first commit's [ActionDispatcher],
 *  whose kinds 11 and 12 hand the typed text on as it is. */
@Suppress("UNCHECKED_CAST")
fun TextChangeCallback(onChange: (String) -> Unit, kind: Int) = ActionDispatcher(onChange as (Any?) -> Unit, kind)

/** The password fields' change handler as OnboardingContent builds it, its own holder first: the first commit's
 *  [PasswordFieldHandler] (kind 1 checks the password's rules, then the repetition again; kind 2 checks the repetition
 *  against the password). */
fun PasswordChangeCallback(field: MutableState<FieldState>, context: Context, other: MutableState<FieldState>, kind: Int) =
    PasswordFieldHandler(context, field, other, kind)

/** The password rules before anything is typed: the first commit's [PasswordRequirements]. */
@Composable
fun PasswordRulesPlaceholder() = PasswordRequirements()

/** One password rule with whether it is met: the first commit's [PasswordRequirementRow]. */
@Composable
fun PasswordRuleRow(text: String, met: Boolean) = PasswordRequirementRow(text, met)

package app.signup

import androidx.compose.runtime.Composable
import app.cart.ui.NameFields
import app.flow4.FieldState

/**
 * The sign-up step with the first name, last name and email fields ([NameFields]), as the patient
 * sign-up content calls it: the held field states and their change, next and back handlers.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun TimeSlotSection(
    firstName: FieldState?,
    lastName: FieldState?,
    email: FieldState?,
    onFirstNameChange: (FieldState?) -> Unit,
    onLastNameChange: (FieldState?) -> Unit,
    onEmailChange: (Any?) -> Unit,
    onNext: () -> Any?,
    onBack: () -> Any?,
) = NameFields(
    firstName as FieldState, lastName as FieldState, email as FieldState, onFirstNameChange, onLastNameChange, onEmailChange,
    { onNext() }, { onBack() },
)

package app.flow4

import androidx.compose.runtime.Composable
import app.cart.ui.PasswordRequirementRow

/** One rule of a field: the first commit's [PasswordRequirementRow] (a tick or a cross and its text, green when met). */
@Composable
fun ValidationRow(text: String, fulfilled: Boolean) = PasswordRequirementRow(text, fulfilled)

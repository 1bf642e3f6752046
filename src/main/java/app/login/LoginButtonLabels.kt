package app.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.cart.ui.LoginContentLambda

/** The sign-in options' button contents: the outlined button signs in with the password (its label and the fingerprint). */
object LoginButtonLabels {
    val outlined: @Composable RowScope.() -> Unit = { LoginContentLambda(6).invoke(this, currentComposer, 0) }
}

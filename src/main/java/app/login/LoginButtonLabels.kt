package app.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velrevex.tallatro.R

/** The sign-in options' button contents: the outlined button signs in with the password. */
object LoginButtonLabels {
    val outlined: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.login_option_pwd_button)) }
}

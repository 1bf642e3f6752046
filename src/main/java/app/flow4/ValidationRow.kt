package app.flow4

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.LocalAppTypography
import com.velrevex.tallatro.R

/** One rule of a field (app.cart.ui.PasswordRequirementRow's row): a tick or a cross and its text, green when met. */
@Composable
fun ValidationRow(text: String, fulfilled: Boolean) {
    val color = if (fulfilled) appTheme().colors.success else appTheme().colors.error
    Row(
        modifier = Modifier.height(28.dp).padding(top = 4.dp, bottom = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(if (fulfilled) R.drawable.ic_tick else R.drawable.ic_cross),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = color,
        )
        Text(text = text, modifier = Modifier.padding(start = 8.dp), style = LocalAppTypography.current.body.small, color = color)
    }
}

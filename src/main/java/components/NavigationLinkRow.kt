/*
 * Composes a link-styled navigation row. It is a text button themed from the app's colour and
 * typography locals, with optional analytics before the caller's handler, and a divider beneath.
 */
package components

import analytics.ActionType
import analytics.ScreenType
import analytics.UiActionEvent
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import com.velrevex.tallatro.TallatroApplication

/**
 * Clickable text row leading to another page, followed by a divider. With both [screen] and
 * [action] given, a click logs that action under that screen before [onClick] runs.
 */
@Composable
fun NavigationLinkRow(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    screen: ScreenType? = null,
    action: ActionType? = null,
    fontWeight: FontWeight = FontWeight.Normal,
    fontSize: TextUnit = 14.sp,
) {
    // The button gets a wrapper lambda rather than onClick itself, so logging can run before the
    // caller's handler.
    TextButton(
        onClick = {
            if (screen != null && action != null) {
                // When there is no current application or no analytics instance, the ?. calls skip
                // logging and the click still reaches onClick.
                TallatroApplication.currentApplication()?.analytics?.logEvent(UiActionEvent(screen, action))
            }
            onClick()
        },
        modifier = modifier,
    ) {
        // The colour comes from the theme's link role, while the explicit fontSize and fontWeight
        // override those of the subtitle style.
        Text(
            text = text,
            color = LocalAppColors.current.link,
            fontSize = fontSize,
            fontWeight = fontWeight,
            style = LocalAppTypography.current.styles.subtitle,
        )
    }
    // The divider sits outside the button, so it does not take clicks. It is inset 11 dp on each
    // side.
    HorizontalDivider(modifier = Modifier.padding(horizontal = 11.dp), thickness = 2.dp)
}

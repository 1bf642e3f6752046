package app.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.ElevatedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.velrevex.tallatro.R

/**
 * The dashboard's P7 setup call: the banner line with its underlined "setup here" link, as
 * VisionScreens.SetupBanner shows it (that file stays out of the build). Only a click on the link
 * runs [onClick].
 */
@Composable
fun P7SetupButton(onClick: () -> Unit) {
    val bannerText = buildAnnotatedString {
        append(stringResource(R.string.s_p7_banner_line1))
        append(" ")
        pushStringAnnotation(tag = "setup_here", annotation = "")
        withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
            append(stringResource(R.string.s_p7_setup_here))
        }
        pop()
    }
    ElevatedCard(modifier = Modifier.fillMaxWidth()) {
        ClickableText(
            text = bannerText,
            onClick = { offset ->
                bannerText.getStringAnnotations("setup_here", offset, offset).firstOrNull()?.let {
                    onClick()
                }
            }
        )
    }
}

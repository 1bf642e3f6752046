/*
 * This draws the row inside an outlined button: an optional leading icon, a text label and an
 * optional trailing icon, all vertically centred. contentColor is never painted itself. It only
 * decides, by whether it equals the theme's background colour, between dark-on-light styling and
 * white styling.
 */
package app.flow4

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velrevex.tallatro.R

class OutlinedButtonContent(
    @param:DrawableRes val iconResId : Int?,
    @param:StringRes val textResId : Int,
    val contentColor : Color,
    val showTrailingIcon : Boolean,
    @param:DrawableRes val trailingIconResId : Int?
) : @Composable (RowScope) -> Unit {

    // Content of the surrounding OutlinedButton
    @Composable
    override fun invoke(rowScope: RowScope) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This is skipped when iconResId is null. The 32 dp box gives 10 dp to end padding,
            // which leaves the drawable 22 dp wide and forms a gap before the label.
            iconResId?.let {
                // The icon is tinted with the theme's primary colour on a background-coloured
                // button and white otherwise.
                Image(
                    painter = painterResource(id = it),
                    contentDescription = null,
                    modifier = Modifier
                        .size(32.dp)
                        .padding(end = 10.dp),
                    colorFilter = ColorFilter.tint(
                        color = if (contentColor == appTheme().colors.background) appTheme().colors.primary else Color.White
                    )
                )
            }

            // The label is black on a background-coloured button and white on any other colour.
            Text(
                text = stringResource(id = textResId),
                color = if (contentColor == appTheme().colors.background) Color.Black else Color.White,
                style = appTheme().typography.button
            )

            // The trailing icon appears only when showTrailingIcon is set; a non-null
            // trailingIconResId alone does not make it appear.
            if (showTrailingIcon) {
                Column(
                    modifier = Modifier.fillMaxHeight(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.End
                ) {

                    // The chevron drawable is used when trailingIconResId is null, and the tint
                    // follows the same black-or-white rule as the label.
                    Image(
                        painter = painterResource(
                            id = trailingIconResId
                                ?: R.drawable.chevron
                        ),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        alignment = Alignment.CenterEnd,
                        colorFilter = ColorFilter.tint(
                            color = if (contentColor == appTheme().colors.background) Color.Black else Color.White
                        )
                    )
                }
            }
        }
    }
}

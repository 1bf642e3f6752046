/*
 * Draws one of several screen sections, chosen by the slot number given at construction, and wires
 * the two callbacks into that section's buttons. The class is itself a composable function with no
 * parameters, so an instance can be passed wherever Compose expects such content, and slot 1 uses
 * this to nest a slot 2 instance inside a Surface. Slot 0 is a full scrolling onboarding page, and
 * slots 2 and 3 are button stacks. Slots 4, 5 and every other value use the same text field
 * component and differ only in the text shown. Each slot ties primaryAction and secondaryAction to
 * its own controls, so the same pair drives different buttons in each slot.
 */
package app.eyecare.screens

import app.design.LocalAppColors
import app.design.LocalAppTypography
import app.login.LoginButtonLabels
import app.text.styledText
import app.ui.ButtonLabels
import app.ui.PrimaryButton
import app.ui.appTheme
import app.ui.components.ComponentKit
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import com.velrevex.tallatro.R

/**
 * Screen sections; [slot] selects which one is drawn.
 */
class EyecareScreenContent(
    val primaryAction: () -> Unit,
    val secondaryAction: () -> Unit,
    val slot: Int,
) : @Composable () -> Unit {
    /**
     * Reads slot on every composition, and slot is a val, so one instance always draws the same
     * section.
     */
    @Composable
    override fun invoke() {
        // Values outside 0 to 5, negatives included, fall to the else branch, which draws the same
        // thing as slot 4.
        when (slot) {
            // The onboarding page is white, full size and scrollable, so its texts and buttons
            // stay reachable on short screens.
            0 -> Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .background(colorResource(R.color.white))
                    .verticalScroll(rememberScrollState())
            ) {
                // A Spacer has no size of its own, so top padding here works as a fixed vertical
                // gap of that height.
                Spacer(modifier = Modifier.padding(top = 44.dp))
                Text(
                    text = stringResource(R.string.your_surroundings),
                    modifier = Modifier.padding(top = 8.dp, start = 24.dp, end = 24.dp),
                    color = appTheme().colors.text,
                    textAlign = TextAlign.Center,
                    style = appTheme().typography.material.g
                )
                Spacer(modifier = Modifier.padding(top = 88.dp))
                Image(
                    painter = painterResource(id = R.drawable.ic_help),
                    contentDescription = null,
                    modifier = Modifier.padding(end = 8.dp)
                )
                // Both body strings pass through styledText before display, while the title above
                // is shown as plain text.
                Text(
                    text = styledText(stringResource(id = R.string.your_surroundings_body_1)),
                    modifier = Modifier.padding(top = 8.dp, start = 24.dp, end = 24.dp),
                    color = appTheme().colors.text,
                    textAlign = TextAlign.Center,
                    style = appTheme().typography.material.h
                )
                Spacer(modifier = Modifier.padding(top = 24.dp))
                Text(
                    text = styledText(stringResource(id = R.string.your_surroundings_body_2)),
                    modifier = Modifier.padding(top = 8.dp, start = 24.dp, end = 24.dp),
                    color = appTheme().colors.text,
                    textAlign = TextAlign.Center,
                    style = appTheme().typography.material.h
                )
                // Fixed 68 dp gap between the body text and the step indicator.
                Spacer(modifier = Modifier.padding(top = 68.dp))
                Spacer(modifier = Modifier.weight(1f))
                StepIndicator(
                    3,
                    colorResource(id = R.color.main_grey),
                    colorResource(id = R.color.light_grey)
                )
                Spacer(modifier = Modifier.padding(top = 27.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 24.dp)
                ) {
                    // Here the skip button runs primaryAction and the Begin button runs
                    // secondaryAction. The weighted spacer between them takes the free width,
                    // which places Begin, fixed at 170 by 50 dp, at the row's end.
                    SkipButton(primaryAction, false)
                    Spacer(modifier = Modifier.weight(1f))
                    PrimaryButton(
                        R.string.begin,
                        Modifier.size(width = 170.dp, height = 50.dp),
                        { secondaryAction() }
                    )
                }
            }
            // Slot 1 passes a new instance with slot 2 as the Surface content, so the Surface
            // draws slot 2's button column with the theme's b shape. That slot is fixed at 2, so
            // the nesting stops after one level.
            1 -> Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = MaterialTheme.shapes.b,
                content = EyecareScreenContent(primaryAction, secondaryAction, 2)
            )
            2 -> Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.fillMaxWidth()
            ) {
                // Two full-width 60 dp buttons, primary on top and secondary below, are separated
                // by a 1 dp divider, and only the top one sets its shape here.
                Button(
                    onClick = { primaryAction() }, modifier = Modifier
                        .fillMaxWidth()
                        .height(60.dp),
                    shape = ButtonDefaults.shape,
                    content = ButtonLabels.primary
                )
                HorizontalDivider(thickness = 1.dp, color = appTheme().colors.divider)
                Button(
                    onClick = { secondaryAction() }, modifier = Modifier
                        .fillMaxWidth()
                        .height(60.dp),
                    content = ButtonLabels.secondary
                )
            }
            // Login options are a title, a full-width gradient email button bound to
            // primaryAction, and a 50 dp circular outlined button bound to secondaryAction.
            3 -> Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ComponentKit.titleBadgeButton(
                    stringResource(R.string.login_options_title),
                    style = LocalAppTypography.current.headline.large
                )
                Spacer(modifier = Modifier.padding(top = 20.dp))
                ComponentKit.gradientButton(
                    text = stringResource(R.string.login_option_email_button),
                    onClick = { primaryAction() },
                    modifier = Modifier.fillMaxWidth()
                )
                Spacer(modifier = Modifier.padding(top = 16.dp))
                OutlinedButton(
                    onClick = { secondaryAction() },
                    modifier = Modifier.fillMaxWidth().height(50.dp),
                    shape = CircleShape,
                    border = BorderStroke(2.dp, LocalAppColors.current.border),
                    content = LoginButtonLabels.outlined
                )
            }
            // A double-click runs primaryAction and the trailing icon runs secondaryAction; slot 4
            // shows empty text, while slot 5 shows the top bar string.
            4 -> ComponentKit.TextFieldWithActions(
                onDoubleClick = primaryAction,
                onTrailingIconClick = secondaryAction,
                showDivider = false,
                text = ""
            )
            5 -> ComponentKit.TextFieldWithActions(
                onDoubleClick = primaryAction,
                onTrailingIconClick = secondaryAction,
                showDivider = false,
                text = stringResource(R.string.my_eyecare_top_bar)
            )
            else -> ComponentKit.TextFieldWithActions(
                onDoubleClick = primaryAction,
                onTrailingIconClick = secondaryAction,
                showDivider = false,
                text = ""
            )
        }
    }
}

/*
 * Composable sections for an eye-care app: an intro header with navigation rows, legal links
 * picked by a guest flag, a help menu, a doctor card and a notification switch. Each function is
 * self-contained and shares no state with the others. Each receives its data and its actions as
 * parameters and does no navigation or persistence itself; taps are handed back through those
 * callbacks. The only side effects started here are one analytics event when the help menu appears
 * and the notification toggle callback.
 */
package unnamed

import analytics.ActionType
import analytics.ScreenType
import analytics.UiActionEvent
import brushes.createVerticalGradient
import coil.compose.AsyncImage
import components.NavigationLinkRow
import components.appTheme
import components.screenBackgroundBrush
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velrevex.tallatro.TallatroApplication
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.Ecp

/**
 * Draws the header image with a gradient overlay and a large caption, then three full-width links
 * whose taps go straight to the matching callback.
 */
@Composable
fun EyeDryIntro(onNavigateToWhatIs: () -> Unit, onNavigateToEyeDrops: () -> Unit, onNavigateToMakeAPlan: () -> Unit) {
    // Both gradient stops come from the theme, start colour first, so a theme change recolours the
    // overlay without touching this code.
    val remainingStripeColors = listOf(appTheme().colors.gradientStart, appTheme().colors.gradientEnd)
    val gradientBrush = createVerticalGradient(remainingStripeColors)

    // IntrinsicSize.Min makes the column only as tall as the smallest height its children need.
    Column(Modifier.height(IntrinsicSize.Min)) {
        // Children stack in order: the image sets the box size, and the gradient covers it through
        // matchParentSize without growing the box. The caption is drawn last, so it sits above the
        // gradient.
        Box {
            Image(painterResource(R.drawable.header_wavy_line_long), contentDescription = null)
            Box(Modifier.background(gradientBrush).matchParentSize())
            // The 280dp top padding pushes the caption down into the lower part of the header
            // image.
            Text(
                text = stringResource(R.string.eye_dryness_caption),
                modifier = Modifier.padding(start = 16.dp, top = 280.dp),
                color = appTheme().colors.highlight,
                fontSize = 50.sp,
                fontWeight = FontWeight.Bold,
                style = appTheme().type.material.titleLarge
            )
        }

        // Only the first row has top padding (24dp), so the gap separates the header from the list
        // and the rows below sit flush. All three pass null for screen and action.
        NavigationLinkRow(text = stringResource(R.string.what_is), onClick = onNavigateToWhatIs, modifier = Modifier.fillMaxWidth().padding(top = 24.dp), screen = null, action = null, fontWeight = FontWeight.ExtraLight, fontSize = 22.sp)
        NavigationLinkRow(text = stringResource(R.string.eye_drops_for_dry_eye), onClick = onNavigateToEyeDrops, modifier = Modifier.fillMaxWidth().padding(top = 0.dp), screen = null, action = null, fontWeight = FontWeight.ExtraLight, fontSize = 22.sp)
        NavigationLinkRow(text = stringResource(R.string.make_a_plan), onClick = onNavigateToMakeAPlan, modifier = Modifier.fillMaxWidth().padding(top = 0.dp), screen = null, action = null, fontWeight = FontWeight.ExtraLight, fontSize = 22.sp)
    }
}

/**
 * Only two of the four callbacks are reachable in one composition. For example, isGuest = null or
 * true wires privacy policy and guest terms, while false wires user terms and returns policy. Both
 * terms links show the same terms_of_use text, so only the callback and action tell them apart.
 */
@Composable
fun LegalLinks(isGuest: Boolean?, onNavigateToPrivacyPolicy: () -> Unit, onNavigateToGuestTerms: () -> Unit, onNavigateToUserTerms: () -> Unit, onNavigateToReturnPolicy: () -> Unit) {
    // Anything but an explicit false shows the guest (consumer) documents
    if (isGuest != false) {
        Column(modifier = Modifier) {
            NavigationLinkRow(text = stringResource(R.string.privacy_policy), onClick = onNavigateToPrivacyPolicy, modifier = Modifier.fillMaxWidth().padding(top = 32.dp), screen = ScreenType.ABOUT, action = ActionType.CONSUMER_PRIVACY_POLICY, fontWeight = FontWeight.ExtraLight)
            NavigationLinkRow(text = stringResource(R.string.terms_of_use), onClick = onNavigateToGuestTerms, modifier = Modifier.fillMaxWidth().padding(top = 16.dp), screen = ScreenType.ABOUT, action = ActionType.CONSUMER_TERMS_OF_USE, fontWeight = FontWeight.ExtraLight)
        }
    } else {
        Column(modifier = Modifier) {
            // Signed-in users see the Tallatro terms and the returns policy instead. Each link logs a
            // TALLATRO_* action.
            NavigationLinkRow(text = stringResource(R.string.terms_of_use), onClick = onNavigateToUserTerms, modifier = Modifier.fillMaxWidth().padding(top = 32.dp), screen = ScreenType.ABOUT, action = ActionType.TALLATRO_TERMS_OF_USE, fontWeight = FontWeight.ExtraLight)
            NavigationLinkRow(text = stringResource(R.string.returns_policy), onClick = onNavigateToReturnPolicy, modifier = Modifier.fillMaxWidth().padding(top = 16.dp), screen = ScreenType.ABOUT, action = ActionType.TALLATRO_RETURNS_POLICY, fontWeight = FontWeight.ExtraLight)
        }
    }
}

/**
 * Full-screen help menu: a title, then a rounded sheet of four links, each tagged with HELP_GUEST
 * and its own action.
 */
@Composable
fun HelpOptions(onNavigateToTechnicalHelp: () -> Unit, onNavigateToSuggestion: () -> Unit, onNavigateToRegistrationHelp: () -> Unit, onNavigateToOtherHelp: () -> Unit) {
    // The brush fills the whole screen behind the title and the sheet.
    Box(Modifier.background(screenBackgroundBrush()).fillMaxSize()) {
        // Logged once when this screen enters the composition
        LaunchedEffect(Unit) {
            // When the application instance is null, no event is logged and no error is raised.
            val application = TallatroApplication.instance
            if (application != null) {
                application.analytics.logEvent(UiActionEvent(ScreenType.HELP_GUEST, ActionType.ATTENTION_DIALOG_OK))
            }
        }

        Column {
            Text(
                text = stringResource(R.string.tallatro_care_help_title),
                modifier = Modifier.padding(start = 16.dp, top = 80.dp),
                color = appTheme().colors.primaryText,
                fontSize = 32.sp,
                fontWeight = FontWeight(800),
                style = appTheme().type.material.headlineMedium
            )
            Spacer(modifier = Modifier.height(16.dp))

            // The top corners are rounded 16dp and the bottom ones are square. Clip comes before
            // background so the surface colour takes that shape, and fillMaxHeight stretches the
            // sheet to the bottom of the screen.
            Column(Modifier.clip(RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp)).background(appTheme().colors.surface).fillMaxHeight()) {
                NavigationLinkRow(text = stringResource(R.string.technical_problem), onClick = onNavigateToTechnicalHelp, modifier = Modifier.fillMaxWidth().padding(top = 16.dp), screen = ScreenType.HELP_GUEST, action = ActionType.TECHNICAL_HELP, fontSize = 16.sp)
                NavigationLinkRow(text = stringResource(R.string.improvement_suggestion), onClick = onNavigateToSuggestion, modifier = Modifier.fillMaxWidth().padding(top = 16.dp), screen = ScreenType.HELP_GUEST, action = ActionType.SUGGESTION, fontSize = 16.sp)
                NavigationLinkRow(text = stringResource(R.string.tallatro_registration_guidance), onClick = onNavigateToRegistrationHelp, modifier = Modifier.fillMaxWidth().padding(top = 16.dp), screen = ScreenType.HELP_GUEST, action = ActionType.REGISTRATION_HELP, fontSize = 16.sp)
                NavigationLinkRow(text = stringResource(R.string.other_title), onClick = onNavigateToOtherHelp, modifier = Modifier.fillMaxWidth().padding(top = 16.dp), screen = ScreenType.HELP_GUEST, action = ActionType.OTHER_HELP, fontSize = 16.sp)
            }
        }
    }
}

/**
 * Shows a heading, an optional "due for" notice and a practice panel with a logo, the business
 * name and three action buttons. Both ecp and dueFor may be null, and each null hides only the
 * parts that depend on it.
 */
@Composable
fun DoctorCard(ecp: Ecp?, dueFor: String?, sendDoctorEmail: () -> Unit, callDoctor: () -> Unit, navToDoctorAddress: () -> Unit) {
    Column(modifier = Modifier.background(appTheme().colors.surface).padding(start = 16.dp, top = 16.dp, end = 16.dp).fillMaxHeight()) {
        Text(text = stringResource(R.string.my_doctor_caps), color = appTheme().colors.text.heading, style = appTheme().type.material.headlineMedium)

        // The notice appears only for a non-null dueFor. An empty string still draws the box with
        // a blank second line.
        if (dueFor != null) {
            // A Spacer with only padding takes its size from it: 32dp wide (start plus end) and
            // 16dp tall.
            Spacer(modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp))
            // The border uses the same shape as the clip, so the outline follows the rounded
            // corners. The padding has no bottom value, so the content sits against the lower
            // edge.
            Box(
                modifier = Modifier
                    .border(2.dp, appTheme().colors.cardBorder, RoundedCornerShape(16.dp, 16.dp, 16.dp, 16.dp))
                    .clip(RoundedCornerShape(16.dp, 16.dp, 16.dp, 16.dp))
                    .background(appTheme().colors.cardBackground)
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            ) {
                Row {
                    Icon(painterResource(R.drawable.ic_calendar), contentDescription = null, modifier = Modifier.padding(end = 16.dp), tint = appTheme().colors.primaryText)
                    Column {
                        // The negative y offsets (-5dp here, -10dp on the next line) move the text
                        // up when drawn but keep its layout size, tightening the gap under the
                        // icon.
                        Text(
                            text = stringResource(R.string.youre_due_for),
                            modifier = Modifier.offset(y = (-5).dp),
                            color = appTheme().colors.primaryText,
                            fontSize = 14.sp,
                            style = appTheme().type.material.titleMedium
                        )
                        Text(
                            text = dueFor,
                            modifier = Modifier.offset(y = (-10).dp),
                            color = appTheme().colors.primaryText,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            style = appTheme().type.material.titleMedium
                        )
                    }
                }
            }
        }

        // padding(16.dp) on every side makes this spacer 32dp by 32dp.
        Spacer(modifier = Modifier.padding(16.dp))
        Box(modifier = Modifier.clip(RoundedCornerShape(16.dp, 16.dp, 16.dp, 16.dp)).background(appTheme().colors.highlight).padding(start = 16.dp, top = 16.dp, end = 16.dp)) {
            Column {
                Text(
                    text = stringResource(R.string.practice_information),
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp).offset(x = (-15).dp),
                    color = appTheme().colors.primaryText,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                    style = appTheme().type.material.titleMedium
                )
                // The 36dp bottom padding separates the divider from the logo row.
                HorizontalDivider(modifier = Modifier.padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 36.dp), thickness = 2.dp)

                Row {
                    // A null ecp or a null logo URL both fall through to the bundled image.
                    if (ecp?.uiThemeLogoURL != null) {
                        // When the URL changes, the old and new logos cross-fade over 500 ms;
                        // Coil's AsyncImage loads each one from its URL.
                        Crossfade(targetState = ecp.uiThemeLogoURL, animationSpec = tween(durationMillis = 500)) { logoUrl ->
                            AsyncImage(model = logoUrl, contentDescription = null)
                        }
                    } else {
                        // The fallback image has a fixed size of 120dp by 100dp, so the text
                        // column stays in the same place whether or not a logo loads.
                        Image(
                            painterResource(R.drawable.app_icon_background),
                            contentDescription = null,
                            modifier = Modifier.width(120.dp).height(100.dp).offset(x = (-3).dp)
                        )
                    }

                    // A 40dp start gap from the logo, with the whole column lifted 6dp.
                    Column(modifier = Modifier.padding(start = 40.dp).offset(y = (-6).dp)) {
                        // The name text and the address button both depend on ecp, so with a null
                        // ecp only the call button remains in this column.
                        if (ecp != null) {
                            Text(
                                text = ecp.businessName,
                                modifier = Modifier.offset(x = 2.dp),
                                color = appTheme().colors.primaryText,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium,
                                style = appTheme().type.material.titleMedium
                            )
                        }

                        // minHeight 1.dp replaces the Button's default minimum height, so it
                        // shrinks to its text plus 12dp padding. The negative offset pulls it up
                        // under the name.
                        if (ecp != null) {
                            Button(
                                onClick = { navToDoctorAddress() },
                                modifier = Modifier.defaultMinSize(minHeight = 1.dp).offset((-7).dp, (-12).dp),
                                contentPadding = PaddingValues(12.dp)
                            ) {
                                Text(text = ecp.businessName)
                            }
                        }

                        // This button is shown whatever ecp is. The -32dp y offset moves it up
                        // into the space left by the shrunken button above.
                        Button(
                            onClick = { callDoctor() },
                            modifier = Modifier.defaultMinSize(minHeight = 1.dp).offset(y = (-32).dp),
                            contentPadding = PaddingValues(5.dp)
                        ) {
                            Text(text = stringResource(R.string.youre_due_for))
                        }
                    }
                }

                // This button sits below the row but is drawn 47dp higher and 5dp to the left, so
                // it overlaps the row area visually without changing the layout.
                Button(
                    onClick = { sendDoctorEmail() },
                    modifier = Modifier.defaultMinSize(minHeight = 1.dp).offset((-5).dp, (-47).dp),
                    contentPadding = PaddingValues(5.dp)
                ) {
                    Text(text = stringResource(R.string.my_doctor_caps))
                }
            }
        }
    }
}

/**
 * One switch for reorder reminders. The real setting is read through checkNotificationsEnabled,
 * and changes go out through toggleNotifications.
 */
@Composable
fun NotificationSettings(checkNotificationsEnabled: () -> Boolean, toggleNotifications: (Boolean) -> Unit, notificationsDisabledPopUp: () -> Unit) {
    // The initial value is read once, when this enters the composition. Later changes to the
    // setting are seen only inside the change handler.
    var checked by remember { mutableStateOf(checkNotificationsEnabled()) }

    Column {
        Text(
            text = stringResource(R.string.notifications),
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp),
            color = appTheme().colors.text.heading,
            style = appTheme().type.material.headlineMedium
        )

        // Top-level Row, so the switch and label share a baseline-free horizontal line, with 20dp
        // above it.
        Row(modifier = Modifier.padding(top = 20.dp)) {
            Text(
                text = stringResource(R.string.reorder_reminders),
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                style = appTheme().type.material.titleMedium
            )
            // weight(1f) takes all leftover width, pushing the switch to the end of the row.
            Spacer(modifier = Modifier.weight(1f))
            // Trace: switch off, user turns it on, checkNotificationsEnabled() returns false, so
            // the popup opens and checked stays false (the switch stays off). If it returns true,
            // the toggle and state update run. Turning off skips the check entirely.
            Switch(
                checked = checked,
                onCheckedChange = { isChecked ->
                    if (isChecked && !checkNotificationsEnabled()) {
                        // Neither toggleNotifications nor the local state is touched on this path.
                        notificationsDisabledPopUp()
                    } else {
                        // The callback runs before local state changes, so the switch moves only
                        // after toggleNotifications returns.
                        toggleNotifications(isChecked)
                        checked = isChecked
                    }
                },
                modifier = Modifier.padding(end = 24.dp),
                colors = SwitchDefaults.colors(checkedTrackColor = appTheme().colors.accent)
            )
        }
    }
}

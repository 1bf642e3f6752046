/*
 * Builds the Compose home screens: a scrolling dashboard and an intro page, each switching between
 * a guest and a signed-in variant. DashboardHeader and IntroPage take ApiReply values still
 * wrapped, unwrap them with toData() and cast the results to User, Ecp or Order, treating null as
 * missing data. A null User or a guest User leads to the guest variant, and only a non-guest User
 * reaches UserDashboard or PatientIntroPage. Most tappable rows go through ActionButton. Every
 * click is handed to a callback the caller supplies, so no navigation or state lives here.
 */
package app.flow4

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.components.P7SetupButton
import components.screenBackgroundBrush
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.Ecp
import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.store.Order
import com.velrevex.tallatro.model.store.OrderScenario

/**
 * Draws a 60dp-high filled button with an optional leading icon, a label that takes the leftover
 * width and an optional trailing icon at the far end. The modifier is required and comes first, so
 * callers set width and spacing, and the height is appended after it. Several callers pass
 * arguments by position, which ties them to the current parameter order: color, iconResId,
 * isSelected, showTrailingIcon, then trailingIconResId.
 */
@Composable
fun ActionButton(
    modifier: Modifier,
    @StringRes textResId: Int,
    color: Color = appTheme().colors.buttonBackground,
    @DrawableRes iconResId: Int? = null,
    isSelected: Boolean = false,
    showTrailingIcon: Boolean = false,
    @DrawableRes trailingIconResId: Int? = null,
    onClick: () -> Unit,
) {
    // Selected buttons on the default background get an outline in the primary color
    val borderColor = if (isSelected) {
        // Only the exact default background gets the outline, so a selected button given another
        // color, such as primary, stays unoutlined. Example: isSelected = true with
        // buttonBackground gives a primary border, and with primary it gives a transparent one.
        if (color == appTheme().colors.buttonBackground) {
            appTheme().colors.primary
        } else {
            Color.Transparent
        }
    } else {
        Color.Transparent
    }

    // A 2dp border is drawn in every state and is transparent when unselected, so selecting a
    // button changes its outline color but never its size. RoundedCornerShape(16) is a percentage
    // of the shorter side, so on a button wider than its 60dp height the corners are 9.6dp.
    // Content padding is 12dp left and right and zero vertically, which leaves the full height to
    // the row.
    Button(
        onClick = onClick,
        modifier = modifier
            .height(60.dp),
        shape = RoundedCornerShape(16),
        colors = ButtonDefaults.buttonColors(containerColor = color),
        elevation = ButtonDefaults.buttonElevation(defaultElevation = 4.dp),
        border = BorderStroke(2.dp, borderColor),
        contentPadding = PaddingValues(12.dp, 0.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 8dp spacer comes only with the icon, so a text-only button starts its label
            // right at the 12dp padding.
            if (iconResId != null) {
                Icon(
                    painterResource(id = iconResId),
                    contentDescription = null,
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            // weight(1f) gives the label all width the icons don't use, which pushes the trailing
            // icon to the right edge and makes a long label wrap instead of crowding out the
            // icons.
            Text(stringResource(textResId), modifier = Modifier.weight(1f))

            // Both conditions must hold: showTrailingIcon without a trailingIconResId draws
            // nothing, as with the four grid buttons in UserDashboard.
            if (showTrailingIcon && trailingIconResId != null) {
                Icon(
                    painterResource(id = trailingIconResId),
                    contentDescription = null,
                )
            }
        }
    }
}

/**
 * Lays out the guest dashboard: a welcome heading and description, two primary-colored shortcuts,
 * a second heading, then three outlined shortcuts. It keeps no state, and each button only invokes
 * its matching callback.
 */
@Composable
fun GuestDashboard(
    onFindEyeDoctorClick: () -> Unit,
    onVisionScreenClick: () -> Unit,
    onMyRxsClick: () -> Unit,
    onDryEyeClick: () -> Unit,
    onHelpClick: () -> Unit
) {

    Column(
        modifier = Modifier,
    ) {
        Text(
            stringResource(id = R.string.dash_welcome_guest),
            modifier = Modifier.padding(top = 6.dp, bottom = 6.dp),
            fontWeight = FontWeight.Bold,
            style = appTheme().material.typography.headlineSmall
        )
        Text(
            stringResource(id = R.string.dash_welcome_guest_desr),
            modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
            fontWeight = FontWeight.Bold,
            style = appTheme().material.typography.bodyMedium
        )

        // The positional arguments here are color and then iconResId, and isSelected stays false.
        // These primary buttons would get a transparent border even if selected, because
        // ActionButton outlines only the default background.
        ActionButton(
            Modifier
                .fillMaxWidth()
                .padding(bottom = 10.dp),
            R.string.dash_guest_find_dr_button,
            appTheme().colors.primary,
            R.drawable.ic_needle_pin,
            onClick = onFindEyeDoctorClick
        )
        ActionButton(
            Modifier
                .fillMaxWidth()
                .padding(bottom = 10.dp),
            R.string.dash_vision_screening_button,
            appTheme().colors.primary,
            R.drawable.ic_eye_icon_bubble,
            onClick = onVisionScreenClick
        )
        Text(
            stringResource(id = R.string.dash_guest_more),
            modifier = Modifier.padding(top = 10.dp, bottom = 10.dp),
            fontWeight = FontWeight.Bold,
            style = appTheme().material.typography.headlineSmall,
        )
        // isSelected = true on the default buttonBackground is what gives these three buttons
        // their primary outline; it does not mark a chosen option.
        ActionButton(
            Modifier
                .fillMaxWidth()
                .padding(bottom = 10.dp),
            R.string.dash_guest_my_rxs_button,
            iconResId = R.drawable.ic_my_prescriptions,
            isSelected = true,
            onClick = onMyRxsClick
        )
        ActionButton(
            Modifier
                .fillMaxWidth()
                .padding(bottom = 10.dp),
            R.string.dash_guest_learn_dry_eye_button,
            iconResId = R.drawable.ic_learn,
            isSelected = true,
            onClick = onDryEyeClick
        )
        ActionButton(
            Modifier
                .fillMaxWidth()
                .padding(bottom = 10.dp),
            R.string.dash_help_button,
            iconResId = R.drawable.ic_help,
            isSelected = true,
            onClick = onHelpClick
        )
    }
}

/**
 * Stacks five 60dp cards, each split evenly into the two given colors, with wider gaps before the
 * first and the fourth card. A Spacer that has only vertical padding is twice that padding tall,
 * so the gaps run 36dp, 10dp, 10dp, 40dp and 10dp, with a trailing 10dp after the last card.
 */
@Composable
fun ThemeSwatches(
    primary: Color = appTheme().colors.highlight,
    secondary: Color = appTheme().colors.surface
) {
    Column(modifier = Modifier) {
        Spacer(Modifier.padding(vertical = 18.dp))
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp),
            shape = RoundedCornerShape(20.dp),
        ) {
            SwatchPair(primary, secondary)
        }
        Spacer(Modifier.padding(vertical = 5.dp))
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp),
            shape = RoundedCornerShape(20.dp),
        ) {
            SwatchPair(primary, secondary)
        }
        Spacer(Modifier.padding(vertical = 5.dp))
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp),
            shape = RoundedCornerShape(20.dp),
        ) {
            SwatchPair(primary, secondary)
        }
        Spacer(Modifier.padding(vertical = 20.dp))
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp),
            shape = RoundedCornerShape(20.dp),
        ) {
            SwatchPair(primary, secondary)
        }
        Spacer(Modifier.padding(vertical = 5.dp))
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp),
            shape = RoundedCornerShape(20.dp),
        ) {
            SwatchPair(primary, secondary)
        }
        Spacer(Modifier.padding(vertical = 5.dp))
    }
}

/**
 * Fills its parent with two boxes of equal weight, so each color takes exactly half the width at
 * any card size.
 */
@Composable
private fun SwatchPair(primary: Color, secondary: Color) {
    Row(Modifier.fillMaxSize()) {
        Box(
            Modifier
                .weight(1f)
                .fillMaxHeight()
                .background(primary)
        )
        Box(
            Modifier
                .weight(1f)
                .fillMaxHeight()
                .background(secondary)
        )
    }
}

/**
 * Lays out the signed-in dashboard from a User and an optional Ecp that are already unwrapped,
 * while the two orders arrive as ApiReply values and are unwrapped here. Sections appear by
 * condition: the setup button when showQuestionnaire is set, a pending-order button, a 2×2 grid of
 * shortcuts, a tall tap area when userSettings is present, then optional reorder, questionnaire
 * and vision-screening buttons. The help button closes the column and has no condition.
 */
@Composable
fun UserDashboard(
    ecp: Ecp?,
    user: User,
    isGuest: Boolean,
    order: ApiReply<*>,
    reorder: ApiReply<*>,
    userSettings: String?,
    showQuestionnaire: Boolean,
    onOrderClick: (Order) -> Unit,
    onMyOrdersClick: () -> Unit,
    onMyResourcesClick: () -> Unit,
    onMyReceiptsClick: () -> Unit,
    onMyDoctorClick: () -> Unit,
    onReorderClick: (Order) -> Unit,
    onVisionScreenClick: () -> Unit,
    onHelpClick: () -> Unit,
    onQuestionaireClick: () -> Unit,
    onOtcCouponClick: (String) -> Unit,
    onP7SetupClick: () -> Unit
) {
    // toData() must give an Order or null for both replies, because any other non-null type makes
    // the as cast throw a ClassCastException during composition.
    val orderData = order.toData() as Order?
    val reorderData = reorder.toData() as Order?

    Column(
        modifier = Modifier
            .fillMaxWidth(),
    ) {
        if (showQuestionnaire) {
            Row(Modifier.padding(top = 6.dp, bottom = 16.dp)) {
                P7SetupButton({ onP7SetupClick() })
            }
        }
        Row(
            modifier = Modifier.padding(top = 6.dp, bottom = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                stringResource(id = R.string.dash_welcome_user),
                fontWeight = FontWeight.Bold,
                style = appTheme().material.typography.headlineSmall
            )
            // A missing patient or first name leaves only a single space after the greeting.
            Text(
                " " + (user.patient?.firstName ?: ""),
                fontWeight = FontWeight.Bold,
                style = appTheme().material.typography.headlineSmall
            )
        }

        // The top button shows one order and prefers the current order over the reorder. Example:
        // with an empty order and a reorder whose scenario is Edited, it shows the finish-order
        // label, and a tap passes that reorder to onOrderClick, not to onReorderClick.
        if (orderData != null || reorderData != null) {
            (orderData ?: reorderData)?.let {
                // Positional arguments: the label, primary color, no leading icon, not selected,
                // and a trailing icon shown using ic_reorder.
                ActionButton(
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = 10.dp),
                    when (it.scenario) {
                        OrderScenario.Normal -> R.string.dash_user_reorder_button
                        OrderScenario.Edited, OrderScenario.LinkSent -> R.string.dash_user_finish_order_button
                    },
                    appTheme().colors.primary,
                    null,
                    false,
                    true,
                    R.drawable.ic_reorder,
                    onClick = { onOrderClick(it) },
                )
            }
        }

        // These two rows form a 2×2 grid: each button has weight 1f around a 20dp spacer, so both
        // halves get equal width.
        Row(
            modifier = Modifier
                .padding(bottom = 10.dp),
        ) {
            ActionButton(
                Modifier.weight(1f),
                R.string.dash_user_my_orders_button,
                showTrailingIcon = true,
                onClick = onMyOrdersClick
            )
            Spacer(Modifier.width(20.dp))
            ActionButton(
                Modifier.weight(1f),
                R.string.dash_user_my_resources_button,
                showTrailingIcon = true,
                onClick = onMyResourcesClick
            )
        }
        Row(
            modifier = Modifier
                .padding(bottom = 10.dp),
        ) {
            ActionButton(
                Modifier.weight(1f),
                R.string.dash_user_my_receipts_button,
                showTrailingIcon = true,
                onClick = onMyReceiptsClick
            )
            Spacer(Modifier.width(20.dp))
            ActionButton(
                Modifier.weight(1f),
                R.string.dash_user_my_doctor_button,
                showTrailingIcon = true,
                onClick = onMyDoctorClick
            )
        }
        // userSettings is a val parameter, so inside this check it is smart-cast to String and the
        // click lambda can pass it straight to onOtcCouponClick.
        if (userSettings != null) {
            // The tap area is full width and 280dp tall. RoundedCornerShape(30) rounds each corner
            // by 30% of the shorter side, which is 84dp when the button is at least 280dp wide.
            // ButtonColors takes container, content, disabled container and disabled content
            // colors in that order, all transparent here, and zero content padding hands the whole
            // area to the content.
            OutlinedButton(
                { onOtcCouponClick(userSettings) },
                modifier = Modifier
                    .padding(vertical = 10.dp)
                    .fillMaxWidth()
                    .height(280.dp),
                shape = RoundedCornerShape(30),
                colors = ButtonColors(Color.Transparent, Color.Transparent, Color.Transparent, Color.Transparent),
                contentPadding = PaddingValues(0.dp),
            ) {
            }
        }
        Text(
            stringResource(id = R.string.dash_user_more),
            modifier = Modifier.padding(vertical = 10.dp),
            fontWeight = FontWeight.Bold,
            style = appTheme().material.typography.headlineSmall,
        )
        // This second reorder button appears only when both replies hold an order, because without
        // a current order the reorder already occupies the top button. Example: with both present,
        // the top button shows the order and this one shows the reorder, routed to onReorderClick.
        if (orderData != null) {
            reorderData?.let {
                ActionButton(
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = 10.dp),
                    when (it.scenario) {
                        OrderScenario.Normal -> R.string.dash_user_reorder_button
                        OrderScenario.Edited, OrderScenario.LinkSent -> R.string.dash_user_finish_order_button
                    },
                    appTheme().colors.primary,
                    null,
                    false,
                    true,
                    R.drawable.ic_reorder,
                    onClick = { onReorderClick(it) }
                )
            }
        }
        // This is the caller's flag, not User.isGuest. That check is already false for every
        // user who reaches this screen.
        if (isGuest) {
            ActionButton(
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = 10.dp),
                R.string.dash_user_pre_questionaire,
                iconResId = R.drawable.ic_questionnaire,
                isSelected = true,
                onClick = onQuestionaireClick
            )
        }
        // The == true comparison hides the button when ecp is null and when the flag is null or
        // false.
        if (ecp?.featureVisionTestEnabled == true) {
            ActionButton(
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = 10.dp),
                R.string.dash_vision_screening_button,
                iconResId = R.drawable.ic_eye_icon_bubble,
                isSelected = true,
                onClick = onVisionScreenClick
            )
        }
        ActionButton(
            Modifier
                .fillMaxWidth()
                .padding(bottom = 10.dp),
            R.string.dash_help_button,
            iconResId = R.drawable.ic_help,
            isSelected = true,
            onClick = onHelpClick
        )
    }
}

/**
 * The top-level dashboard receives every reply still wrapped, along with every callback, and
 * routes them to GuestDashboard or UserDashboard. The user reply alone chooses the layout: when
 * user.toData() is null or the user is a guest, the guest dashboard is shown. The Ecp is unwrapped
 * here for the logo and for UserDashboard, while order and reorder pass through as replies.
 */
@Composable
fun DashboardHeader(
    ecp: ApiReply<*>,
    user: ApiReply<*>,
    isGuest: Boolean,
    order: ApiReply<*>,
    reorder: ApiReply<*>,
    userSettings: String?,
    showQuestionnaire: Boolean,
    onFindEyeDoctorClick: () -> Unit,
    onVisionScreenClick: () -> Unit,
    onMyRxsClick: () -> Unit,
    onDryEyeClick: () -> Unit,
    onHelpClick: () -> Unit,
    onOrderClick: (Order) -> Unit,
    onMyOrdersClick: () -> Unit,
    onMyResourcesClick: () -> Unit,
    onMyReceiptsClick: () -> Unit,
    onMyDoctorClick: () -> Unit,
    onReorderClick: (Order) -> Unit,
    onQuestionnaireClick: () -> Unit,
    onOtcCouponClick: (String) -> Unit,
    onP7SetupClick: () -> Unit,
) {
    // The whole screen scrolls as one column over the background brush, so the header and the
    // dashboard card move together.
    Column(
        Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(screenBackgroundBrush())
            .verticalScroll(rememberScrollState())
    ) {
        Row {
            // The header area is fixed at 200dp with 30dp side insets and centers the logo
            // horizontally.
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 30.dp, end = 30.dp)
                    .height(200.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                ) {
                    // This card is drawn first in the Box, so the logo paints over it. Its corners
                    // are 60dp at the start edge and 30dp at the end edge.
                    Card(
                        Modifier
                            .align(Alignment.Center)
                            .height(100.dp),
                        shape = RoundedCornerShape(60.dp, 30.dp, 30.dp, 60.dp),
                        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.background),
                    ) {
                    }
                    // A guest, a null user or an Ecp without uiThemeLogoURL each leave logoRequest
                    // null. When the request is built, ecp.toData() is called twice, once to test
                    // the URL and once to pass it on.
                    val userInfo = user.toData() as User?
                    // The practice logo is only loaded for signed-in users
                    val logoRequest = if (userInfo != null && !userInfo.isGuest &&
                        (ecp.toData() as Ecp?)?.uiThemeLogoURL != null
                    ) {
                        ImageRequest.Builder(LocalContext.current)
                            .data((ecp.toData() as Ecp?)?.uiThemeLogoURL)
                            .build()
                    } else {
                        null
                    }
                    // With a null model Coil shows the fallback, which defaults to the error
                    // painter when unset. Placeholder and error use the same drawable, so the
                    // default image appears while loading, on failure and when no request is
                    // built. The Crop scale fills the 140dp circle without distorting the image.
                    AsyncImage(
                        model = logoRequest,
                        contentDescription = "",
                        modifier = Modifier
                            .size(140.dp)
                            .clip(CircleShape),
                        placeholder = painterResource(2131231519),
                        error = painterResource(2131231519),
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Crop,
                    )
                }
            }
        }
        Row {
            // Only the top corners are rounded, at 20dp, so the card's bottom edge is square.
            Card(
                Modifier.fillMaxSize(),
                shape = RoundedCornerShape(20.dp, 20.dp, 0.dp, 0.dp),
                colors = CardDefaults.cardColors(containerColor = appTheme().colors.surface),
            ) {
                // The user is unwrapped again here because userInfo from the header exists only
                // inside that Box's lambda.
                val userData = user.toData() as User?
                if (userData == null || userData.isGuest) {
                    GuestDashboard(
                        onFindEyeDoctorClick,
                        onVisionScreenClick,
                        onMyRxsClick,
                        onDryEyeClick,
                        onHelpClick
                    )
                } else {
                    // Only the Ecp is unwrapped before this call; UserDashboard itself casts order
                    // and reorder.
                    UserDashboard(
                        ecp.toData() as Ecp?,
                        userData,
                        isGuest,
                        order,
                        reorder,
                        userSettings,
                        showQuestionnaire,
                        onOrderClick,
                        onMyOrdersClick,
                        onMyResourcesClick,
                        onMyReceiptsClick,
                        onMyDoctorClick,
                        onReorderClick,
                        onVisionScreenClick,
                        onHelpClick,
                        onQuestionnaireClick,
                        onOtcCouponClick,
                        onP7SetupClick
                    )
                }
            }
        }
    }
}

/**
 * Emits three icon-and-title pairs and a footer straight into the caller's layout with no
 * container of its own, so centering and side padding come from IntroPage's Column. The first
 * icon's top padding sits inside its 50dp size, which leaves it a 50×40dp drawing area, while the
 * other two icons get the full 50dp.
 */
@Composable
fun GuestIntroPage(onNext: () -> Unit) {
    Image(
        painterResource(R.drawable.ic_intro_eye_health),
        null,
        Modifier
            .size(50.dp)
            .padding(top = 10.dp),
        alignment = Alignment.Center
    )
    Text(
        stringResource(R.string.intro_guest_learn),
        modifier = Modifier.padding(top = 10.dp),
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        style = appTheme().material.typography.titleLarge
    )
    Spacer(Modifier.height(40.dp))
    Image(painterResource(R.drawable.ic_intro_find_doctor), null, Modifier.size(50.dp), alignment = Alignment.Center)
    Text(
        stringResource(R.string.intro_guest_find),
        modifier = Modifier.padding(top = 10.dp),
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        style = appTheme().material.typography.titleLarge
    )
    Spacer(Modifier.height(40.dp))
    Image(painterResource(R.drawable.ic_intro_vision_screening), null, Modifier.size(50.dp), alignment = Alignment.Center)
    Text(
        stringResource(R.string.intro_guest_screen),
        modifier = Modifier.padding(top = 10.dp),
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        style = appTheme().material.typography.titleLarge
    )
    // In a Column, fillMaxSize takes all the remaining height, and BottomStart alignment pins the
    // footer row to the bottom of the page, 6dp above the edge.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 6.dp),
        contentAlignment = Alignment.BottomStart,
    ) {
        Row(verticalAlignment = Alignment.Bottom) {
            Text(
                stringResource(R.string.intro_guest_copyright),
                modifier = Modifier.padding(bottom = 14.dp),
                color = appTheme().colors.secondaryText,
                style = appTheme().material.typography.bodySmall
            )
            // Next button pinned to the bottom end of the page
            Column(
                Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.End,
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    TextButton({ onNext() }) {
                    }
                }
            }
        }
    }
}

@Composable
fun PatientIntroPage(onNext: () -> Unit) {
    Image(
        painterResource(R.drawable.ic_place_order),
        null,
        Modifier
            .size(50.dp)
            .padding(top = 10.dp),
        alignment = Alignment.Center
    )
    Text(
        stringResource(R.string.intro_eye_place_order_patient),
        modifier = Modifier.padding(top = 10.dp),
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        style = appTheme().material.typography.titleLarge
    )
    Spacer(Modifier.height(40.dp))
    Image(painterResource(R.drawable.ic_access_prescription), null, Modifier.size(50.dp), alignment = Alignment.Center)
    Text(
        stringResource(R.string.intro_order_tracking_patient),
        modifier = Modifier.padding(top = 10.dp),
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        style = appTheme().material.typography.titleLarge
    )
    Spacer(Modifier.height(40.dp))
    Image(painterResource(R.drawable.ic_place_order_orange), null, Modifier.size(50.dp), alignment = Alignment.Center)
    Text(
        stringResource(R.string.intro_access_rx_patient),
        modifier = Modifier.padding(top = 10.dp),
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        style = appTheme().material.typography.titleLarge
    )
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 6.dp),
        contentAlignment = Alignment.BottomStart,
    ) {
        Row(verticalAlignment = Alignment.Bottom) {
            Text(
                stringResource(R.string.intro_guest_copyright),
                modifier = Modifier.padding(bottom = 14.dp),
                color = appTheme().colors.secondaryText,
                style = appTheme().material.typography.bodySmall
            )
            // Next button pinned to the bottom end of the page
            Column(
                Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.End,
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    TextButton({ onNext() }) {
                    }
                }
            }
        }
    }
}

/**
 * Shows the patient intro for a non-null, non-guest user and the guest intro otherwise. Both pages
 * emit their children directly into this full-height Column, which centers them horizontally with
 * 26dp side insets and 10dp at the top.
 */
@Composable
fun IntroPage(user: ApiReply<*>, onNext: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(start = 26.dp, top = 10.dp, end = 26.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The cast needs toData() to return a User or null, and any other type throws. A null
        // result goes to the guest page, the same way DashboardHeader picks its dashboard.
        val userInfo = user.toData() as User?
        if (userInfo != null && !userInfo.isGuest) {
            PatientIntroPage({ onNext() })
        } else {
            GuestIntroPage({ onNext() })
        }
    }
}

/*
 * Builds the Compose UI for the face scan flow: top bars, a landing screen, an intro sheet, a
 * swipeable instruction pager, a web-view result screen, and small buttons and indicators. Four
 * screens give their back and close handlers to one shared top-bar builder (I4.b_2) and their own
 * actions to a separate content builder. Both builders go into the same V3_2.a call.
 * FaceScanScreen takes its page count from instructionItems and passes the pager's current page to
 * ScanProgressBar, so the list size and the dot row have to match. urlSafeEncode is the only
 * non-composable helper, and it percent-encodes a string.
 */
package app.facescan

import android.view.View
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.N0_2
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.q
import androidx.compose.foundation.w_2
import androidx.compose.material3.Q3_2
import androidx.compose.material3.V3_2
import androidx.compose.material3.X_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.r_2
import androidx.compose.ui.viewinterop.p_2
import androidx.fragment.app.J0_2
import app.checkout.AnalyticsTracker
import app.scan.NavigationController
import app.scan.ScanEventBridge
import app.tallatro.state.FaceScanState
import app.ui.components.ComponentKit
import app.ui.components.Q_2
import com.velrevex.tallatro.R
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.gms.internal.measurement.z1_2
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import theme.AppColorsKey
import theme.AppThemeKey
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.eyecare.screens.EyecareScreenContent
import app.text.styledText
import app.ui.components.AppAnnotatedText
import app.ui.components.AppText
import app.ui.components.PrimaryButton
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppTypography

// Composable lambda singletons shared with other screens.
val renderBottomBarLambda = f0.c_2(1439190091, f5.x_2(11), false)

val renderTopBarLambda = f0.c_2(-766452276, f5.x_2(12), false)

val renderStartTopBarLambda = f0.c_2(1322872653, f5.x_2(13), false)

val renderGetStartedLambda = f0.c_2(-800723449, Cb.L_2(4), false)

val renderIntroLambda = f0.c_2(-882769714, f5.x_2(14), false)

val renderStepLambda = f0.c_2(2070864263, gd.b_2(2), false)

val renderResultLambda = f0.c_2(1543179440, gd.b_2(3), false)

@Composable
fun renderExpandButton(
    modifier: Modifier,
    iconModifier: Modifier = Modifier,
    @DrawableRes iconRes: Int = R.drawable.circle_arrow_right,
    expanded: Boolean = false,
    onClick: () -> Unit
) {
    // The expanded flag picks 180f or 0f, which goes to h_2.h together with the caller's modifier.
    // Toggling expanded changes only that value, and the icon content stays the same. iconRes and
    // iconModifier reach only the Lb.N_2 content lambda.
    Q3_2.l(
        onClick,
        androidx.compose.ui.draw.h_2.h(modifier, if (expanded) 180.0f else 0.0f),
        false,
        null,
        null,
        f0.d_2.d(463132641, Lb.N_2(iconRes, iconModifier), currentComposer),
        currentComposer,
        0x30000,
        28
    )
}

/**
 * onContinueClick goes only into the content lambda (c_2 kind 0). Back and close go to I4.b_2 kind
 * 4. renderStartTopBar has the same shape but uses kinds 5 and 1 and different group keys.
 */
@Composable
fun renderContinueTopBar(
    onContinueClick: () -> Unit,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The integer passed to each f0.d_2.d is a fixed group key for that lambda. Every call site in
    // this file uses a different one, so a copied call needs a key of its own.
    V3_2.a(
        null,
        f0.d_2.d(-1723091206, I4.b_2(onBackClick, onCloseClick, 4), currentComposer),
        null, null, null, 0, 0L, 0L, null,
        f0.d_2.d(1218667471, c_2(0, modifier, onContinueClick), currentComposer),
        currentComposer,
        805306416,
        509
    )
}

/**
 * Mirrors renderContinueTopBar. The only differences are the callback passed to c_2 (kind 1
 * instead of 0), the top-bar kind 5, and the group keys.
 */
@Composable
fun renderStartTopBar(
    onStartClick: () -> Unit,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    V3_2.a(
        null,
        f0.d_2.d(-1220718150, I4.b_2(onBackClick, onCloseClick, 5), currentComposer),
        null, null, null, 0, 0L, 0L, null,
        f0.d_2.d(657783247, c_2(1, modifier, onStartClick), currentComposer),
        currentComposer,
        805306416,
        509
    )
}

/**
 * The landing screen uses top-bar kind 7. Its body comes from a builder in the checkout3 package,
 * not from this file.
 */
@Composable
fun renderGetStartedScreen(
    getStartedClick: () -> Unit,
    learnMoreClick: () -> Unit,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The content (ContentLambda2 kind 5: the landing with its learn more and get started buttons)
    // takes learnMoreClick before getStartedClick. This order differs from the parameter list, so
    // keep it when editing.
    V3_2.a(
        null,
        f0.d_2.d(2091051818, I4.b_2(onBackClick, onCloseClick, 7), currentComposer),
        null, null, null, 0, 0L, 0L, null,
        f0.d_2.d(737843199, app.checkout3.ContentLambda2(modifier, learnMoreClick, getStartedClick, 5), currentComposer),
        currentComposer,
        805306416,
        509
    )
}

/**
 * The intro sheet stacks these pieces in order: title, subtitle, image, a 36f spacer, a row of two
 * buttons, and a 16f spacer at the bottom. Only onCloseClick and onGetStartedClick leave this
 * function.
 */
@Composable
fun renderFaceScanIntro(
    onCloseClick: () -> Unit,
    onGetStartedClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = androidx.compose.foundation.layout.c_2.I(N0_2.d(modifier, 1.0f), 16f, 0.0f, 2),
        verticalArrangement = q.c,
        horizontalAlignment = androidx.compose.ui.d_2.n
    ) {
        // The title takes its colour and style from the theme locals. The subtitle below passes
        // only a textAlign, so its look comes from AppText's defaults.
        ComponentKit.AppText(
            text = J0_2.h(Modifier, 16f, currentComposer, R.string.face_scan_modal_title, currentComposer),
            color = AppColorsKey.LocalColors.current.primary,
            style = AppThemeKey.LocalTypography.current.styles.title
        )
        ComponentKit.AppText(
            text = J0_2.h(Modifier, 10f, currentComposer, R.string.face_scan_modal_subtitle, currentComposer),
            textAlign = S0.k(3)
        )
        val imageModifier = J0_2.f(Modifier, 12f, currentComposer, Modifier, 1.0f)
        // contentDescription is null here, so accessibility services get no text for this image.
        w_2.c(
            z1_2.D(2131231002, currentComposer, 0),
            null,
            imageModifier,
            null,
            r_2.g,
            0.0f,
            null,
            currentComposer,
            25008,
            104
        )
        androidx.compose.foundation.layout.c_2.h(currentComposer, N0_2.e(Modifier, 36f))
        // Both buttons below get weight 1f with fill = true. That makes them split whatever width
        // the row has left after spacing equally, so neither label changes the other's width.
        Row(
            modifier = androidx.compose.foundation.layout.c_2.I(Modifier, 16f, 0.0f, 2),
            horizontalArrangement = q.g(16f),
            verticalAlignment = androidx.compose.ui.d_2.j
        ) {
            val weightModifier = Modifier.weight(1.0f, true)
            // The onClick wraps onCloseClick in a new lambda instead of passing the reference
            // directly. The button still calls the same handler.
            ComponentKit.SecondaryButton(
                text = G1_2.z0(currentComposer, R.string.close_caps),
                modifier = weightModifier,
                onClick = {
                    onCloseClick()
                }
            )
            val weightModifier2 = Modifier.weight(1.0f, true)
            ComponentKit.PrimaryButton(
                text = G1_2.z0(currentComposer, R.string.get_started),
                onClick = {
                    onGetStartedClick()
                },
                modifier = weightModifier2
            )
        }
        androidx.compose.foundation.layout.c_2.h(currentComposer, N0_2.e(Modifier, 16f))
    }
}

/**
 * vtoUrl, retakeEnabled, retakeScanClick and primaryActionClick all go to the j_2 content lambda
 * unchanged. This function does no encoding, so callers that build the URL from user data should
 * run those parts through urlSafeEncode first.
 */
@Composable
fun renderVtoWebView(
    vtoUrl: String,
    retakeEnabled: Boolean,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    retakeScanClick: () -> Unit,
    primaryActionClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    V3_2.a(
        null,
        f0.d_2.d(223895165, I4.b_2(onBackClick, onCloseClick, 8), currentComposer),
        null, null, null, 0, 0L, 0L, null,
        f0.d_2.d(
            878769096,
            j_2(modifier, vtoUrl, retakeScanClick, retakeEnabled, primaryActionClick),
            currentComposer
        ),
        currentComposer,
        805306416,
        509
    )
}

/**
 * Unlike the other scaffold screens, this one passes null for the top-bar slot. State, the three
 * nullable collaborators and both handlers all go to f5.h_2 kind 2, so any null check has to
 * happen there. Its flags (805306368, 510) also differ from the top-bar screens (805306416, 509).
 */
@Composable
fun renderScanResult(
    navController: NavigationController?,
    analyticsTracker: AnalyticsTracker?,
    eventBridge: ScanEventBridge?,
    state: FaceScanState,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, and N0_2.c is chained after it with then. Anything the
    // caller sets on the modifier therefore applies before N0_2.c.
    V3_2.a(
        modifier.then(N0_2.c),
        null, null, null, null, 0, 0L, 0L, null,
        f0.d_2.d(
            -1100923474,
            f5.h_2(state, navController, analyticsTracker, eventBridge, onBackClick, onCloseClick, 2),
            currentComposer
        ),
        currentComposer,
        805306368,
        510
    )
}

/**
 * Draws two fixed dots on a translucent neutral background. isActive swaps which dot gets primary
 * and which gets secondary. For example, true gives primary then secondary, and false gives
 * secondary then primary.
 */
@Composable
fun renderStepIndicator(
    isActive: Boolean,
    modifier: Modifier = Modifier
) {
    val shape = androidx.compose.foundation.shape.e_2.a
    Box(
        modifier = w_2.g(
            androidx.compose.foundation.layout.c_2.G(modifier, 10f),
            Color.b(AppColorsKey.LocalColors.current.neutral, 0.4f),
            shape
        ),
        contentAlignment = androidx.compose.ui.d_2.e
    ) {
        Row(
            modifier = androidx.compose.foundation.layout.c_2.G(Modifier, 10f),
            horizontalArrangement = q.a,
            verticalAlignment = androidx.compose.ui.d_2.j
        ) {
            // The second colour below is always the other one of the pair, so exactly one of the
            // two dots shows primary.
            val firstColor = if (isActive) {
                AppColorsKey.LocalColors.current.primary
            } else {
                AppColorsKey.LocalColors.current.secondary
            }
            Box(w_2.g(N0_2.n(Modifier, 10f), firstColor, shape))
            androidx.compose.foundation.layout.c_2.h(currentComposer, N0_2.r(Modifier, 8f))
            val secondColor = if (isActive) {
                AppColorsKey.LocalColors.current.secondary
            } else {
                AppColorsKey.LocalColors.current.primary
            }
            Box(w_2.g(N0_2.n(Modifier, 10f), secondColor, shape))
        }
    }
}

/**
 * text and onClick are nullable and passed through without checks. The button gets a neutral
 * container at 0.4 alpha, the same tint renderStepIndicator uses for its background. The label
 * comes from Q_2 kind 1.
 */
@Composable
fun renderLabelButton(
    modifier: Modifier = Modifier,
    text: String?,
    onClick: (() -> Unit)?,
    enabled: Boolean = true
) {
    Q3_2.d(
        onClick,
        N0_2.g(modifier, 50f, 0.0f, 2),
        enabled,
        androidx.compose.foundation.shape.e_2.a,
        X_2.b(Color.b(AppColorsKey.LocalColors.current.neutral, 0.4f), 0L, 0L, 0L, currentComposer, 14),
        null, null, null, null,
        f0.d_2.d(1396970843, Q_2(text, 1), currentComposer),
        currentComposer,
        0x30000000,
        480
    )
}

/**
 * The remember block is keyed on all four inputs. The factory is built again only when the URL or
 * one of the collaborators changes, not on every recomposition. The cast has to succeed because
 * p_2.a expects a Function1 returning a View.
 */
@Composable
fun renderWebLoader(
    navController: NavigationController?,
    analyticsTracker: AnalyticsTracker?,
    eventBridge: ScanEventBridge?,
    url: String
) {
    val factory = remember(navController, analyticsTracker, eventBridge, url) {
        Aa.h_2(navController, analyticsTracker, eventBridge, url)
    }
    @Suppress("UNCHECKED_CAST")
    p_2.a(factory as Function1<Any?, View>, null, null, currentComposer, 0, 6)
}

/**
 * URLEncoder uses form encoding. It writes a space as "+" and a literal "+" as %2B, so the first
 * replace turns spaces into %20. For example, "a+b c" encodes to "a%2Bb+c", and the result is
 * "a%2Bb%20c".
 */
fun urlSafeEncode(s: String): String {
    val url = URLEncoder.encode(s, StandardCharsets.UTF_8.toString())
    var result = url
        .replace("+", "%20")
        .replace("+", "%2B")
        .replace("/", "%2F")
        .replace("=", "%3D")
    return result
}



// ----------------------------------------------------------------
// Face scan instructions screen
// ----------------------------------------------------------------

@Composable
fun FaceScanScreen(
    onStartScanClick: () -> Unit,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Back and close go to EyecareScreenContent in the top bar. The content column applies the
    // scaffold's padding so that it does not sit under that bar.
    Scaffold(
        topBar = { EyecareScreenContent(onBack = onBackClick, onClose = onCloseClick) },
    ) { padding ->
        val pagerState = rememberPagerState(pageCount = { instructionItems.size })
        Column(
            modifier = modifier.fillMaxSize().padding(padding),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Weight 1f lets the pager take all the height left over after the progress bar and
            // button. Each page shows the InstructionCard for the matching list index.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.weight(1f),
            ) { page ->
                InstructionCard(item = instructionItems[page])
            }
            ScanProgressBar(current = pagerState.currentPage)
            // The button calls onStartScanClick from any page, so the user does not have to swipe
            // through every instruction first.
            PrimaryButton(
                text = stringResource(R.string.continue_action),
                onClick = onStartScanClick,
            )
        }
    }
}

// ----------------------------------------------------------------
// Reusable sub-composables
// ----------------------------------------------------------------

@Composable
fun InstructionCard(
    item: InstructionInfo,
    modifier: Modifier = Modifier,
) {
    // The card lays out a title, a 180dp image and the description, with 32dp of side padding. The
    // description is passed through styledText and shown with AppAnnotatedText, so any markup the
    // description string carries can be rendered. The title is plain text.
    Column(
        modifier = modifier.padding(horizontal = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AppText(
            text = stringResource(item.titleRes),
            style = LocalAppTypography.current.body.regular,
        )
        Image(
            painter = painterResource(item.iconRes),
            contentDescription = null,
            modifier = Modifier.height(180.dp),
        )
        Spacer(Modifier.height(12.dp))
        AppAnnotatedText(
            text = styledText(stringResource(item.descriptionRes)),
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.body.regular,
        )
    }
}

// One dot per instruction page; the dot at [current] is highlighted.
@Composable
fun ScanProgressBar(
    current: Int,
    modifier: Modifier = Modifier,
) {
    // The dot row sits on an overlay-coloured circle-shaped background at 0.4 alpha, with 10dp of
    // padding inside and outside.
    Box(
        modifier =
            modifier
                .padding(10.dp)
                .background(LocalAppColors.current.overlay.copy(alpha = 0.4f), CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            modifier = Modifier.padding(10.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // This draws six dots, for i from 0 to 5, the same count as instructionItems. A
            // current value outside that range leaves every dot inactive.
            for (i in 0..5) {
                val dotColor =
                    if (i == current) {
                        LocalAppColors.current.primary
                    } else {
                        LocalAppColors.current.inactive
                    }
                Box(Modifier.size(10.dp).background(dotColor, CircleShape))
            }
        }
    }
}

// ----------------------------------------------------------------
// Instruction pages
// ----------------------------------------------------------------

val instructionItems: List<InstructionInfo> =
    listOf(
        InstructionInfo(
            titleRes = R.string.instructions_audio_title,
            iconRes = R.drawable.instructions_audio_ic,
            descriptionRes = R.string.instructions_audio,
        ),
        InstructionInfo(
            titleRes = R.string.instructions_brightness_title,
            iconRes = R.drawable.instructions_brightness_ic,
            descriptionRes = R.string.instructions_brightness,
        ),
        InstructionInfo(
            titleRes = R.string.instructions_side_profile_title,
            iconRes = R.drawable.instructions_side_profile_ic,
            descriptionRes = R.string.instructions_side_profile,
        ),
        InstructionInfo(
            titleRes = R.string.instructions_position_your_face_title,
            iconRes = R.drawable.instructions_position_your_face_ic,
            descriptionRes = R.string.instructions_position_your_face,
        ),
        InstructionInfo(
            titleRes = R.string.instructions_follow_audio_instructions_title,
            iconRes = R.drawable.instructions_follow_audio_instructions_ic,
            descriptionRes = R.string.instructions_follow_audio_instructions,
        ),
        InstructionInfo(
            titleRes = R.string.instructions_remove_your_glasses_title,
            iconRes = R.drawable.instructions_remove_your_glasses_ic,
            descriptionRes = R.string.instructions_remove_your_glasses,
        ),
    )

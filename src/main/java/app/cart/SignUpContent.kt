/*
 * Packs four untyped arguments and a kind selector into one `(Composer, Int) -> Unit` object. When
 * invoked, it casts the arguments and renders one of four private composables: the patient sign-up
 * time-slot section, the topology screen, the activation consent form or the returns bottom bar.
 * The secondary constructor fixes kind 2 and puts its arguments in the order that branch expects.
 * Callers must pass arguments whose types match the chosen kind, or a cast fails when the content
 * is composed.
 */
package app.cart

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.BottomAppBarDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.rememberNavController

import com.velrevex.tallatro.R
import com.velrevex.tallatro.ui.activity.PatientSignUpActivity
import com.velrevex.tallatro.ui.activity.TopologyActivity

import app.common.AppTheme
import app.flow4.FieldState
import app.components.AppText
import app.components.CloseIconButton
import app.components.PrimaryButton
import app.device.DeviceController
import app.orders.ReturnStep
import app.tallatro.state.ReturnsState
import app.signup.ActivateClickHandler
import app.signup.CallbackInvoker
import app.signup.TimeSlotSection
import app.state.StateUpdater
import app.steps.StepClickHandler
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.topology.TopologyModel
import app.topology.TopologyOptions

/**
 * Kind 0, 1 and 2 pick their own branch, and any other value, negative included, falls through to
 * the returns bottom bar.
 */
class SignUpContent(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Maps trackingConsent to first, promoConsent to second, onActivate to third and onClose to
     * fourth, which is the order the kind-2 branch casts them in.
     */
    constructor(
        onActivate: (Boolean, Boolean) -> Unit,
        onClose: () -> Unit,
        trackingConsent: MutableState<Boolean>,
        promoConsent: MutableState<Boolean>,
    ) : this(trackingConsent, promoConsent, onActivate, onClose, 2)

    /**
     * Generic type arguments are erased, so casts such as `MutableState<FieldState?>` only check
     * the outer type. A state holding the wrong element type gets past the cast and fails later,
     * when its value is used.
     */
    @Suppress("UNCHECKED_CAST")
    private val content: @Composable () -> Unit = {
        when (kind) {
            0 -> PatientSignUpContent(
                first as MutableState<FieldState?>,
                second as MutableState<FieldState?>,
                third as MutableState<FieldState?>,
                fourth as PatientSignUpActivity,
            )
            1 -> TopologyContent(
                first as TopologyActivity,
                second as TopologyModel,
                third as DeviceController,
                fourth as TopologyOptions,
            )
            2 -> ActivationContent(
                first as MutableState<Boolean>,
                second as MutableState<Boolean>,
                third as (Boolean, Boolean) -> Unit,
                fourth as () -> Unit,
            )
            else -> ReturnsBottomBar(
                first as ReturnStep,
                second as ReturnsState,
                third as (ReturnStep) -> Unit,
                fourth as () -> Unit,
            )
        }
    }

    /**
     * The composer and changed flags are not passed on to the content.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // the content runs in the caller's composition (a composable lambda is a plain function here)
        content()
    }
}

@Composable
private fun PatientSignUpContent(
    firstState: MutableState<FieldState?>,
    secondState: MutableState<FieldState?>,
    thirdState: MutableState<FieldState?>,
    activity: PatientSignUpActivity,
) {
    // The two StateUpdaters are remembered without keys, so they keep the first state objects
    // across recompositions. The handlers keyed on activity are rebuilt when a different activity
    // is passed.
    TimeSlotSection(
        firstState.value,
        secondState.value,
        thirdState.value,
        remember { StateUpdater(firstState, 7) },
        remember { StateUpdater(secondState, 8) },
        remember(activity) { SignUpFieldHandler(1, thirdState, activity) },
        remember(activity) { FormSubmitAction(firstState, activity, secondState, thirdState, 1) },
        remember(activity) { PatientSignUpNavigator(activity, 6) },
    )
}

@Composable
private fun TopologyContent(
    activity: TopologyActivity,
    model: TopologyModel,
    controller: DeviceController,
    options: TopologyOptions,
) {
    // The nav controller survives recomposition, so the attach call below hands the activity the
    // same controller each time this runs.
    val navController = rememberNavController()
    activity.attachNavController(navController)
    AppTheme {
        // The renderer is built anew on each recomposition and invoked directly with the current
        // composer, so it composes inside AppTheme.
        ScreenRenderer(navController, activity, model, controller, options, 0).invoke(currentComposer, 0)
    }
}

@Composable
private fun ActivationContent(
    trackingConsent: MutableState<Boolean>,
    promoConsent: MutableState<Boolean>,
    onActivate: (Boolean, Boolean) -> Unit,
    onClose: () -> Unit,
) {
    // The layout is a title row with a close button at the start, then two consent checkboxes, a
    // disclaimer and a full-width activate button.
    Column(Modifier.fillMaxWidth()) {
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            AppText(
                stringResource(R.string.psu6_title_last_thing),
                Modifier.align(Alignment.Center),
                style = LocalAppTypography.current.styles.title,
            )
            // The close callback wrapper is rebuilt only when onClose changes.
            CloseIconButton(
                Modifier.align(Alignment.CenterStart),
                remember(onClose) { CallbackInvoker(3, onClose) },
            )
        }
        Spacer(Modifier.height(16.dp))
        Column(Modifier.padding(start = 10.dp)) {
            AppText(
                stringResource(R.string.psu6_label_updated_with),
                style = LocalAppTypography.current.styles.subtitle,
            )
            Spacer(Modifier.height(10.dp))
            Row(Modifier.fillMaxWidth()) {
                Box(Modifier.align(Alignment.Top)) {
                    // Reading the state's value here makes the checkbox recompose when the updater
                    // changes it. The updater is remembered without a key, so it stays tied to the
                    // first state passed.
                    Checkbox(trackingConsent.value, remember { StateUpdater(trackingConsent, 24) })
                }
                AppText(
                    stringResource(R.string.psu6_label_msg_tracking),
                    Modifier.padding(top = 10.dp),
                    style = LocalAppTypography.current.styles.body,
                )
            }
            Row(Modifier.fillMaxWidth()) {
                Box(Modifier.align(Alignment.Top)) {
                    Checkbox(promoConsent.value, remember { StateUpdater(promoConsent, 25) })
                }
                AppText(
                    stringResource(R.string.psu6_label_msg_promo),
                    Modifier.padding(top = 10.dp),
                    style = LocalAppTypography.current.styles.body,
                )
            }
            Spacer(Modifier.height(16.dp))
            AppText(
                stringResource(R.string.psu6_label_msg_disclaimer),
                style = LocalAppTypography.current.styles.body,
            )
        }
        Spacer(Modifier.height(24.dp))
        // The click handler gets the two state holders rather than their current values, so it can
        // read the checkbox values at click time.
        PrimaryButton(
            stringResource(R.string.psu6_button_activate),
            remember(onActivate) { ActivateClickHandler(onActivate, trackingConsent, promoConsent) },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
private fun ReturnsBottomBar(
    step: ReturnStep,
    state: ReturnsState,
    onStep: (ReturnStep) -> Unit,
    onDone: () -> Unit,
) {
    Column(Modifier.windowInsetsPadding(BottomAppBarDefaults.windowInsets)) {
        HorizontalDivider(color = LocalAppColors.current.divider)
        val buttonModifier = Modifier.padding(16.dp, 8.dp, 16.dp, 16.dp)
        // The label comes from the ordinal of the step argument. For example, ordinal 3 or 6 shows
        // the close label, ordinal 5 shows submit, and 0 shows next.
        val label = when (step.ordinal) {
            3, 6 -> stringResource(R.string.close_caps)
            5 -> stringResource(R.string.returns_submit)
            else -> stringResource(R.string.next)
        }
        // Enablement follows state.currentStep, not the step argument. At Start, a null or empty
        // item selection disables the button. At Reason, a reason must be selected. Every other
        // step is enabled.
        val enabled = when (state.currentStep) {
            ReturnStep.Start -> !state.selectedReturnItems.isNullOrEmpty()
            ReturnStep.Reason -> state.selectedReturnReason != null
            else -> true
        }
        PrimaryButton(
            label,
            remember(onStep, step.ordinal, onDone) { StepClickHandler(onStep, step, onDone, 21) },
            enabled,
            buttonModifier,
        )
    }
}

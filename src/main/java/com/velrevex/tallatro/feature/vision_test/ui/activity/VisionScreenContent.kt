package com.velrevex.tallatro.feature.vision_test.ui.activity

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.face.UiContentLambda
import app.nav.screens.NavGraphBuilderLambda
import app.nav.screens.VisionHistoryAction
import app.tallatro.nav.AppEndpoint
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.Ecp
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.t_2

/** The results screen's top bar: back through the navigator. */
@Composable
fun VisionScreenResultsTopBar(activity: VisionScreenResultsActivity) {
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(onClick = { activity.moNavi.handleBackPressed(activity) }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}

/**
 * The results screen: a navigation host at the results destination ([NavGraphBuilderLambda] 0), which
 * reads the eye care provider, whether the user is a patient, the result's range and whether a send is allowed.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun VisionScreenResultsScreen(activity: VisionScreenResultsActivity, ecp: Ecp?, isLoggedIn: Boolean) {
    val navController = rememberNavController()
    activity.bindNavController(navController)
    val range = activity.viewModel.states.testResultRange.collectAsState().value
    val resultColor = remember { mutableStateOf("") }
    resultColor.value = range ?: ""
    // The route's flag that shows the send to a patient too: the weekly send allowance, which the activity checks for a patient.
    val guestFlag = remember { mutableStateOf(false) }
    guestFlag.value = activity.viewModel.states.canSendResult.collectAsState().value
    val provider = remember { Ref.ObjectRef<Ecp?>() }
    provider.element = ecp
    val isPatient = remember { Ref.BooleanRef() }
    isPatient.element = isLoggedIn
    NavHost(
        navController, AppEndpoint.VisionTestResults.route,
        builder = NavGraphBuilderLambda(activity, provider, isPatient, resultColor, guestFlag, 0) as NavGraphBuilder.() -> Unit,
    )
}

/** The history screen's top bar: its title and back through the navigator ([VisionHistoryAction] 0). */
@Composable
fun VisionScreeningHistoryActivity.VisionScreeningHistoryTopBar() {
    TopAppBar(
        title = { Text(stringResource(R.string.vision_screening_history_camel)) },
        navigationIcon = {
            IconButton(onClick = VisionHistoryAction(this, 0) as () -> Unit) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}

/** The history screen: its navigation host and screenings ([UiContentLambda] 1); the flag shows the user label. */
@Composable
fun VisionScreeningHistoryScreen(activity: VisionScreeningHistoryActivity, userLabelVisible: Boolean) {
    val labelVisible = remember { t_2() }
    labelVisible.a = userLabelVisible
    UiContentLambda(1, activity, labelVisible).invoke(currentComposer, 0)
}

/*
 * One callback type serves two roles, chosen by variant: 0 takes a width and a height and reads
 * the face tracker, and 1 handles a permission result. Any other variant does nothing. Once
 * permission is granted, it requires both Google Play services and an on-device speech recognizer.
 * If either is missing, it sends a dialog event. Otherwise it installs the Compose navigation
 * content, records the starting audio volumes and launches the start-up, sound preload, media
 * setup and monitoring coroutines. The navigation host starts on the precheck route and builds its
 * graph from the view model's screen and dialog state flows.
 */
package app.nav.screens

import android.content.Context
import android.graphics.Point
import android.media.AudioManager
import android.speech.SpeechRecognizer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.events.DialogEvent
import app.flow4.AlertDialogState
import app.navgraph.VisionTestNavGraph
import app.routes.VisionTestRoute
import app.ui.setScreenContent
import app.visiontest.VisionTestUiState
import com.velrevex.tallatro.R
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestActivity
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight
import kotlinx.coroutines.launch

class VisionTestCallback(private val activity: VisionTestActivity, private val variant: Int) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        when (variant) {
            0 -> {
                // Both arguments must be Int here, or the casts throw ClassCastException.
                val width = first as Int
                val height = second as Int
                val faceTracking = activity.faceTracking()
                Point(width, height)
                val tracker = faceTracking.tallatroFaceTracker
                // With no tracker this step is skipped. Otherwise its position must be a Point.
                if (tracker != null) {
                    (tracker.position as Point).x
                }
            }
            1 -> {
                val perms = first as List<*>
                val granted = second as Boolean
                // A denied permission leaves the screen as it is, and nothing is sent or launched.
                if (granted) {
                    activity.viewModel().speechSupport
                    val status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                        activity,
                        GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE
                    )
                    // A status of 0 is ConnectionResult.SUCCESS. Availability needs that and a
                    // recognition service. The status travels in the pair, but only the flag is
                    // read below.
                    val availability = if (status == 0 && SpeechRecognizer.isRecognitionAvailable(activity)) {
                        Pair(true, status)
                    } else {
                        Pair(false, status)
                    }
                    val available = availability.first
                    // When unavailable, a dialog with the title and unavailable message is sent,
                    // with VisionTestDialogAction variant 2 as its action. The set-up block below
                    // is skipped because it tests the same flag.
                    if (!available) {
                        val dialogs = activity.dialogs()
                        val title = activity.resources.getString(R.string.d_title)
                        val message = activity.resources.getString(R.string.v_visiontest_unavailable)
                        val onAction = VisionTestDialogAction(activity, 2)
                        val dp = AlertDialogState(true, title, message, null, onAction, null)
                        dialogs.send(DialogEvent(dp))
                    }
                    if (available) {
                        // The trailing lambda supplies the composable that hosts the navigation
                        // graph.
                        setScreenContent(activity, VisionTestComposables.defaultContent, false, null) {
                            VisionTestNavContent(activity)
                        }
                        // All jobs here run in lifecycleScope, so they are cancelled when the
                        // activity is destroyed.
                        activity.lifecycleScope.launch(block = ActivityStartJob(activity, null))
                        activity.audioManager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                        // The volumes are read once, before any later change, so they reflect the
                        // device settings at start.
                        activity.initialMusicVolume = activity.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                        activity.initialNotificationVolume = activity.audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION)
                        activity.maxMusicVolume = activity.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                        activity.minNotificationVolume = activity.audioManager.getStreamMinVolume(AudioManager.STREAM_NOTIFICATION)
                        // The preload receives the launched coroutine's own scope.
                        activity.lifecycleScope.launch { PreloadSoundsAction(activity).run(this) }
                        scope.CoroutineBuilders.launch(activity.lifecycleScope, null, null, InitMediaCoroutine(activity, null), 3)
                        activity.lifecycleScope.launch(block = ActivityMonitorJob(activity, null))
                    }
                }
            }
        }
    }
}

@Composable
private fun VisionTestNavContent(activity: VisionTestActivity) {
    val navController = rememberNavController()
    // This runs on every composition and hands the activity the controller, which
    // rememberNavController keeps the same across recompositions.
    activity.attachNavController(navController)
    val context = LocalContext.current
    // The cast requires uiState to be a VisionTestUiState. collectAsState recomposes this function
    // whenever either flow emits.
    val screenState = (activity.viewModel().uiState as VisionTestUiState).screenState.collectAsState()
    val dialogState = (activity.viewModel().uiState as VisionTestUiState).dialogState.collectAsState()
    val startRoute = VisionTestRoute.VisionTestPrecheck.route
    // The graph builder is kept across recompositions while its inputs stay the same.
    val graph = remember(activity, screenState, context, dialogState) {
        VisionTestNavGraph(activity, context, dialogState, screenState, 3)
    }
    // The host opens at the precheck route, and the remembered builder supplies its destinations.
    NavHost(navController = navController, startDestination = startRoute, builder = graph)
}

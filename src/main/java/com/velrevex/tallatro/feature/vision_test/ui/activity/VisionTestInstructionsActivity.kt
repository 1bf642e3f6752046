/*
 * Hosts the vision test instructions screen: onCreate sets the Compose content and starts
 * collecting analytics events from InstructionViewModel, while the activity supplies platform
 * pieces the content can call, namely a permission launcher, a settings shortcut, an alert dialog
 * helper and a MediaPlayer. Permission results flow back through updatePermissionState into three
 * flags on the view model's states. The MediaPlayer is created with the activity and released in
 * onDestroy, and onResume runs RaiseVolumeAction every time the screen comes back to the
 * foreground.
 */
package com.velrevex.tallatro.feature.vision_test.ui.activity

import app.cart.BaseActivity
import app.checkout.SwitchLambda
import app.vision.InstructionViewModel
import app.nav.screens.RaiseVolumeAction
import y7.b_2
import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.AssetFileDescriptor
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.velrevex.tallatro.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VisionTestInstructionsActivity : BaseActivity() {

    val viewModel by viewModels<InstructionViewModel>()
    var assetFd: AssetFileDescriptor? = null
    val mediaPlayer = MediaPlayer().apply {
        setOnPreparedListener(app.nav.screens.MediaStartListener(this, 1))
        // reset() returns the player to its idle state after playback ends, so it can be given a
        // new data source and prepared again.
        setOnCompletionListener { reset() }
    }

    /**
     * The result map is ignored: updatePermissionState rereads both permissions, so the flags also
     * stay correct for permissions granted earlier or denied in this request.
     */
    val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { perms ->
            updatePermissionState()
        }

    /** [requestPermissionLauncher] under the name the compiled instruction steps read. */
    @JvmField val permissionLauncher = requestPermissionLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                // The instructions graph: overview, permissions, audio, brightness, placement and surroundings.
                SwitchLambda(4, this).invoke(currentComposer, 0)
            }
        }
        // lifecycleScope ties this collection to the activity, so it is cancelled when the
        // activity is destroyed.
        lifecycleScope.launch {
            viewModel.states.analyticsEvent.collect { event ->
                if (event == null) return@collect
                // Any value other than "permission_granted" is logged as a settings click, e.g. an
                // event "denied" produces "settings".
                if (event == "permission_granted") {
                    analytics.logMlvEvent("camera_permission", "click", "ok", "vision_test_instructions")
                } else {
                    analytics.logMlvEvent("camera_permission", "click", "settings", "vision_test_instructions")
                }
                // Runs only after a non-null event has been logged.
                viewModel.clearAnalyticsEvent()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is a per-instance field, so releasing it here ends its use for this activity.
        mediaPlayer.release()
    }

    override fun onResume() {
        super.onResume()
        // Launched on every resume, not only the first, so it runs again after returning from app
        // settings or another screen.
        lifecycleScope.launch {
            RaiseVolumeAction(this@VisionTestInstructionsActivity).run()
        }
    }

    fun updatePermissionState() {
        viewModel.states.cameraPermissionGranted.value =
            (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)) == PackageManager.PERMISSION_GRANTED
        viewModel.states.soundPermissionGranted.value =
            (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)) == PackageManager.PERMISSION_GRANTED
        // Must come after the two writes above because it reads them; e.g. camera granted and
        // audio denied gives false.
        viewModel.states.permissionsGranted.value =
            viewModel.states.soundPermissionGranted.value && viewModel.states.cameraPermissionGranted.value
    }

    fun openAppSettings() {
        // Opens the system app details page for this package, where the user can change
        // permissions that can no longer be requested from inside the app.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.parse("package:$packageName")
        intent.data = uri
        startActivity(intent)
    }

    fun showAlertDialog(
        title: String,
        cancelString: String?,
        positiveCallback: () -> Unit,
        negativeCallback: () -> Unit,
        cancelCallback: () -> Unit
    ) {
        // The positive label always comes from R.string.ok, and only the title and the cancel
        // label come from the caller.
        val okButtonString = resources.getString(R.string.ok)
        // Each of the three callbacks is wrapped in a click listener that ignores both of its
        // arguments.
        b_2(this)
            .f(title)
            .b(null)
            .e(okButtonString) { _, _ ->
                positiveCallback()
            }
            .c(cancelString) { _, _ ->
                negativeCallback()
            }
            .d(null) { _, _ ->
                cancelCallback()
            }
            .a(false)
            .show()
            .apply {
                // These calls work on the value returned by show(), so the three buttons are
                // recolored only after the dialog is displayed.
                d(DialogInterface.BUTTON_POSITIVE).setTextColor(
                    getColor(R.color.primary_blue)
                )
                d(DialogInterface.BUTTON_NEGATIVE).setTextColor(
                    getColor(R.color.primary_blue)
                )
                d(DialogInterface.BUTTON_NEUTRAL).setTextColor(
                    getColor(R.color.primary_blue)
                )
            }
    }

    companion object {
        /** Compose's stability flag for this class (8: unstable), under the name the compiled listener reads it by. */
        const val DEFAULT_FLAG = 8

        /** [showAlertDialog] in the static form the compiled instruction steps call it by. */
        @JvmStatic
        fun `showAlertDialog$default`(
            activity: VisionTestInstructionsActivity, title: String, cancelString: String?,
            positiveCallback: Function0<*>, negativeCallback: Function0<*>, cancelCallback: Function0<*>,
        ) = activity.showAlertDialog(title, cancelString, { positiveCallback() }, { negativeCallback() }, { cancelCallback() })
    }
}

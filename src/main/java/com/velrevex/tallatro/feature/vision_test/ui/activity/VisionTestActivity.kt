package com.velrevex.tallatro.feature.vision_test.ui.activity

import android.content.res.AssetFileDescriptor
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.view.SurfaceView
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.cart.BaseActivity
import app.nav.screens.VisionTestCallback
import app.tallatro.nav.AppNavigator
import app.tallatro.event.DialogRequestEvent
import app.util.CameraStreamController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.launch
import preview.SurfaceHolderCallback
import preview.SurfaceViewContainer
import speech.SpeechController
import testinstruction.TestInstruction
import state.VisionTestState
import util.hideKeyboard
import viewmodel.VisionTestViewModel

@AndroidEntryPoint
class VisionTestActivity : BaseActivity() {

    val viewModel by viewModels<VisionTestViewModel>()

    /**
     * Playback starts as soon as preparation finishes. After completion the player resets itself
     * to idle.
     */
    @JvmField val mediaPlayer: MediaPlayer = MediaPlayer().apply {
        setOnPreparedListener(app.nav.screens.MediaStartListener(this, 0))
        setOnCompletionListener { reset() }
    }

    private var audioClipA1: AssetFileDescriptor? = null
    private var audioClipB1: AssetFileDescriptor? = null
    private var audioClipC: AssetFileDescriptor? = null
    private var audioClipD: AssetFileDescriptor? = null
    private var audioClipE: AssetFileDescriptor? = null
    private var audioClipF: AssetFileDescriptor? = null
    private var audioClipG: AssetFileDescriptor? = null
    private var audioClipH: AssetFileDescriptor? = null
    private var audioClipI: AssetFileDescriptor? = null
    private var audioClipJ: AssetFileDescriptor? = null
    private var audioClipK: AssetFileDescriptor? = null

    lateinit var audioManager: AudioManager

    private var originalVolume: Int? = null
    private var maxVolume: Int? = null
    private var minVolume: Int? = null
    private var targetVolume: Int? = null

    // The clips and volumes under the names the test's screens (app.nav.screens) use.
    var utteranceStart by ::audioClipA1
    var utteranceTenFeet by ::audioClipB1
    var utteranceStartingTest by ::audioClipC
    var instructionsAudio by ::audioClipD
    var rightEyeInstructionsAudio by ::audioClipE
    var bothEyesInstructionsAudio by ::audioClipF
    var utteranceStepBackIntoFrame by ::audioClipG
    var completedSpeech by ::audioClipH
    var okAudio by ::audioClipI
    var dongAudio by ::audioClipJ
    var wrongAudio by ::audioClipK
    val letterMatchMedia get() = dongAudio
    val leftEyeInstrMedia get() = instructionsAudio
    val rightEyeInstrMedia get() = rightEyeInstructionsAudio
    val bothEyesInstrMedia get() = bothEyesInstructionsAudio
    val preCheckStartMedia get() = utteranceStart
    val preCheckStop10FeetMedia get() = utteranceTenFeet
    val startingTestMedia get() = utteranceStartingTest
    val whereIsYourFaceMedia get() = utteranceStepBackIntoFrame
    val testCompleteMedia get() = completedSpeech
    val okMedia get() = okAudio
    val letterNoMatchMedia get() = wrongAudio
    var initialMusicVolume by ::originalVolume
    var maxMusicVolume by ::maxVolume
    var minNotificationVolume by ::minVolume
    var initialNotificationVolume: Int? = null

    fun viewModel(): VisionTestViewModel = viewModel

    /** The camera stream, which follows the face in the preview. */
    fun faceTracking(): CameraStreamController = cameraStreamController

    /** Shows the dialogs the test asks for through the main view model, as its other dialogs are shown. */
    inner class Dialogs {
        fun send(event: DialogRequestEvent) = mainViewModel.handleEvent(event)

        /** send under the name the test screen's collector posts by. */
        fun post(event: DialogRequestEvent) = send(event)
    }

    fun dialogs() = Dialogs()

    /** The test's dialogs under the name the test screen's collector posts them to. */
    val eventBus get() = dialogs()

    /** The instruction last shown, which the test screen's collector compares the next one with: the screen's dialog state. */
    var testInstructionState: TestInstruction?
        get() = viewModel.uiState.dialogState.value
        set(value) { viewModel.uiState.dialogState.value = value }

    /** Shows [instruction]: it becomes the one the next instruction is compared with. */
    fun showInstruction(instruction: TestInstruction) {
        testInstructionState = instruction
    }

    /**
     * The confirm-cancel dialog's positive button (VisionTestDpHandler): the cancel is logged for [instruction]'s step
     * (the first commit's CancelTestCoroutine, which captures the instruction and this activity). Before the first
     * instruction is shown (the dialog state starts empty) there is no step to log.
     */
    fun applyInstruction(instruction: TestInstruction?) {
        instruction ?: return
        scope.CoroutineBuilders.launch(lifecycleScope, null, null, app.nav.screens.CancelTestCoroutine(instruction, this, null), 3)
    }

    /** The navigator under the name the confirm-cancel dialog's handler closes the test through. */
    fun flowController(): AppNavigator = navigator

    private var previewContainer: SurfaceViewContainer? = null

    /** The camera preview's container as the test screen shows it. */
    val cameraPreview: SurfaceViewContainer get() = previewContainer!!

    @Inject
    lateinit var cameraStreamController: CameraStreamController

    lateinit var speechController: SpeechController

    private var testJob: Job? = null

    private var stateJob: Job? = null

    private var statsJob: Job? = null

    private var lastTestState: VisionTestState? = null

    /** The instructions' loop: each instruction the test gives is shown and heard. */
    suspend fun testInstructionLoop() = app.nav.screens.TestResultCollector(this).run()

    /** The letter outcomes' loop: each outcome plays its sound. */
    suspend fun testResultLoop() = app.nav.screens.TestStateCollector(this).run()

    /** The job that restores a saved test, under the name the test's starter starts it by. */
    val testInstructionJob: Job get() = testJob!!

    /** Follows the id of the saved results, which opens them; started by the test's starter. */
    val testEventJob by lazy { lifecycleScope.launch(start = CoroutineStart.LAZY) { app.nav.screens.VisionTestEventCollector(this@VisionTestActivity) } }

    /** Follows the answers heard, which reveal the letter; started by the test's starter. */
    val snellenResultJob by lazy { lifecycleScope.launch(start = CoroutineStart.LAZY) { app.nav.screens.VisionTestCollector(this@VisionTestActivity) } }

    private var isRecreated = false

    /** Whether the activity was restored from saved state, under the name the test's starter reads. */
    val restoredFromState get() = isRecreated

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // True only when restored from saved state, not on first launch.
        if (savedInstanceState !== null) isRecreated = true
        // The results are saved for the signed-in patient and their eye-care provider; a guest's under "guest", as the
        // screening history looks them up.
        viewModel.patientId = userRepository.user?.tallatroEcpId ?: ""
        viewModel.testName = userRepository.user?.tallatroId ?: "guest"

        val onSurfaceReady = { viewModel.onPreviewSurfaceReady() }

        previewContainer = SurfaceViewContainer(this@VisionTestActivity)
            .apply {
                val view = SurfaceView(this@VisionTestActivity)
                surfaceView = view
                // The view model is told once this holder reports its surface is ready.
                view.holder.addCallback(SurfaceHolderCallback(this, onSurfaceReady))

                this.addView(view)

            }

        speechController =
            SpeechController(this, viewModel.testRepository.config.speechRecognizerConfig, lifecycleScope, viewModel)

        // Keeps the display awake for the whole test while this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        testJob = lifecycleScope.launch {
            viewModel.startIntro()
        }

        stateJob = lifecycleScope.launch {
            viewModel.state.collectIndexed { index, value ->
            }
        }

        statsJob = lifecycleScope.launch {
            viewModel.statsState.collect {
            }
        }

        // Camera and microphone are requested together. The combined result goes to the view
        // model.
        requestPermissionsWithCallback(
            listOf("android.permission.CAMERA", "android.permission.RECORD_AUDIO")
        ) { perms, it ->
            viewModel.onPermissionsResult(it)
            VisionTestCallback(this, 1)(perms, it)
        }

        lifecycleScope.launch {
            viewModel.state.collect {
            }
        }
    }

    fun playAudio(descriptor: AssetFileDescriptor) {
        lifecycleScope.launch {
            // MediaPlayer accepts a data source only when idle. Resetting first avoids an
            // IllegalStateException if a clip is still prepared or playing.
            mediaPlayer.reset()
            mediaPlayer.setDataSource(descriptor)
            // Asynchronous, so this call does not block. Playback begins from the prepared
            // listener.
            mediaPlayer.prepareAsync()
        }
    }

    /** Plays a preloaded clip; a clip that failed to load is skipped. */
    fun playClip(clip: AssetFileDescriptor?) {
        clip?.let { playAudio(it) }
    }

    fun onTestStateChanged(state: VisionTestState) {
        // Kept so onSaveInstanceState can persist the latest state.
        lastTestState = state
        hideKeyboard(this)
    }

    fun handleTestState(state: VisionTestState) {
        lifecycleScope.launch {
            viewModel.onTestState(state)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer.release()
        lifecycleScope.launch(NonCancellable) {
            viewModel.cleanupTest()
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with initializeProviders in onResume, so services run only while the activity is
        // in the foreground.
        lifecycleScope.launch {
            viewModel.stopService()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            viewModel.initializeProviders()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is saved until at least one state change has been recorded.
        this.lastTestState?.let { viewModel.testRepository.saveTempState(it) }
    }

    companion object {
        /** Compose's stability flag for this class (8: unstable), under the name the compiled listener reads it by. */
        const val defaultFlag = 8
    }
}

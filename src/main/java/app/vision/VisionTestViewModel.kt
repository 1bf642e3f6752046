package app.vision

import android.app.Application
import app.auth.VisionTestRepository
import app.tallatro.state.BaseViewModel
import app.visiontest.flow.VisionTestTextInput
import com.velrevex.tallatro.feature.vision_test.model.VisionTestConfig
import com.velrevex.tallatro.feature.vision_test.model.VisionTestState
import com.velrevex.tallatro.feature.vision_test.model.VisionTestStats
import com.velrevex.tallatro.model.api.TallatroConfigApi
import kotlinx.coroutines.flow.MutableStateFlow
import services.VisionTestService

/** The vision test's view model under the name the dispatcher and the speech listener use. */
typealias ViewModel = VisionTestViewModel

/**
 * ViewModel for the vision test screen: keeps the test's latest state and stats, restores an
 * in-progress test saved in the repository, and holds the configuration the speech listener reads.
 */
class VisionTestViewModel(
    application: Application,
    @JvmField val visionRepo: VisionTestRepository,
    configApi: TallatroConfigApi
) : BaseViewModel<VisionTestUiState>(application, VisionTestUiState()) {

    /** The app's vision test configuration; the defaults while the app config has none. */
    @JvmField val config = MutableStateFlow(configApi.visionTest ?: VisionTestConfig())

    /** The test's configuration and the store of its in-progress state, as the screen reaches them. */
    inner class TestRepository {
        val config: VisionTestConfig get() = this@VisionTestViewModel.config.value

        fun saveTempState(testState: VisionTestState) = visionRepo.saveVisionTestTemp(testState)

        /** The id under which the finished test's results were saved (set by SaveTestResults), as the test screen follows it. */
        val testEvents get() = states.savedResultId
    }

    val testRepository = TestRepository()

    /** The test's repository under the name the test screen reads it by. */
    val repository get() = testRepository

    /** The test's state machine: its instructions, its scoring into stats, its configuration. */
    val stats = VisionTestTextInput(config.value, visionRepo, visionRepo.analytics, VisionTestService())

    val uiState: VisionTestUiState get() = states

    /** The screen states under the name compiled click handlers read them by. */
    @JvmField val instructionHolder = states

    /** The latest state of the test; null until one is restored or reported. */
    val state = MutableStateFlow<VisionTestState?>(null)

    /** The stats of the test so far. */
    val statsState = MutableStateFlow(VisionTestStats())

    /** The state machine under the name the task that saves the results reads its stats by (statsHolder.stats). */
    @JvmField val statsHolder = stats

    /**
     * Who the finished test's results are saved for, as SaveTestResults hands them on (ecpId, patientId): the eye-care
     * provider's id and the patient's; the test's screen sets them from the signed-in user.
     */
    @JvmField var patientId: String = ""
    @JvmField var testName: String = ""

    /** Whether answers can be spoken: the microphone was granted with the camera. */
    val speechSupport: Boolean get() = states.permissionsGranted.value

    fun onPreviewSurfaceReady() {
        states.previewReady.value = true
    }

    /** The combined result of the camera and microphone request: false if either was denied. */
    fun onPermissionsResult(granted: Boolean) {
        states.permissionsGranted.value = granted
    }

    /** A test saved while in progress picks up where it was; otherwise the test starts fresh. */
    suspend fun startIntro() {
        visionRepo.getVisionTestTemp().toData()?.let { onTestState(it) }
    }

    suspend fun onTestState(testState: VisionTestState) {
        state.value = testState
        states.instruction.value = testState.lastInstruction
        testState.visionTestStats?.let {
            statsState.value = it
            statsHolder.stats = it
        }
    }

    suspend fun initializeProviders() {
        states.servicesRunning.value = true
    }

    suspend fun stopService() {
        states.servicesRunning.value = false
    }

    /** The screen is gone: its services stop and its preview surface with it. */
    suspend fun cleanupTest() {
        states.servicesRunning.value = false
        states.previewReady.value = false
    }
}

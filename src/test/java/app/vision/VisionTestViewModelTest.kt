/*
 * Builds the vision test repository and the app config store by hand over one database instance,
 * with analytics that discard everything. Two view models share that repository. The first finds
 * nothing saved and then saves a temporary test state through its testRepository. The second picks
 * that state up when startIntro runs.
 */
package app.vision

import analytics.AnalyticsLogger
import analytics.ErrorLog
import android.app.Application
import app.auth.VisionScreenRepository
import app.auth.VisionTestApiImpl
import app.auth2.AppConfigStore
import app.auth.AppConfigStore as AppConfigRepository
import app.di2.AppConfigDefaults
import app.events.AnalyticsEvent
import app.json.JsonSerializer
import com.velrevex.tallatro.feature.vision_test.model.SnellenResult
import com.velrevex.tallatro.feature.vision_test.model.TestState
import com.velrevex.tallatro.feature.vision_test.model.VisionTestState
import com.velrevex.tallatro.feature.vision_test.model.VisionTestStats
import com.velrevex.tallatro.repo.db.TallatroDatabase_Impl
import dispatch.ApiDispatcher
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testinstruction.TestInstruction

/** A vision test saved while in progress picks up where it was; without one the test starts fresh. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VisionTestViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * A no-op logger, so nothing is sent while the test runs.
     */
    private val analytics = object : AnalyticsLogger {
        override fun send(ae: AnalyticsEvent) {}
        override fun report(error: ErrorLog) {}
    }
    /**
     * One database, shared by the screen repository, the test API and the config store.
     */
    private val database = TallatroDatabase_Impl()
    private val json = JsonSerializer()
    private val repo = VisionTestApiImpl(database, json, VisionScreenRepository(database, json), analytics, ApiDispatcher())
    private val configApi = AppConfigStore(
        ApiDispatcher(),
        AppConfigRepository(AppConfigDefaults.appConfig(), database, json.gson, analytics, ApiDispatcher()),
        analytics
    )

    @Test
    fun aSavedTestResumesAndWithoutOneTheTestStartsFresh() = runBlocking {
        val fresh = VisionTestViewModel(app, repo, configApi)
        fresh.startIntro()
        // Nothing is saved yet, so the state stays null after the intro starts.
        assertNull(fresh.state.value)

        val instruction = TestInstruction(testState = TestState.RightEye, testLetter = "E")
        val stats = VisionTestStats(leftEyeResult = arrayListOf(SnellenResult(testId = "t1", letter = "F")))
        // Only the instruction and the stats are set; the first three arguments are null.
        fresh.testRepository.saveTempState(VisionTestState(null, null, null, instruction, stats))

        // A new view model on the same repo, so it reads what the first one saved.
        val resumed = VisionTestViewModel(app, repo, configApi)
        resumed.startIntro()
        assertEquals(instruction, resumed.uiState.instruction.value)
        assertEquals(stats, resumed.statsState.value)
    }
}

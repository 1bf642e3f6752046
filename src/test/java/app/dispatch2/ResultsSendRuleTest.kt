package app.dispatch2

import com.velrevex.tallatro.TallatroApplication
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionScreenResultsActivity
import com.velrevex.tallatro.model.patient.AcuityScreeningResult
import com.velrevex.tallatro.model.patient.VisionScreenData
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.Walk

/** Job 9: a patient's results button sends the shown screening to the eye doctor, and once it is sent the dashboard opens. */
@RunWith(RobolectricTestRunner::class)
class ResultsSendRuleTest {
    @Test
    fun aPatientsResultsAreSentAndTheDashboardOpens() {
        val app = RuntimeEnvironment.getApplication() as TallatroApplication
        val walk = Walk()
        walk.open("SplashActivity")
        walk.step("wait")
        runBlocking { withTimeout(20_000) { app.sessionStore.login("jane.doe@example.com", "Passw0rd!") } }
        walk.step("wait")
        walk.open("com.velrevex.tallatro.feature.vision_test.ui.activity.VisionScreenResultsActivity")
        val results = walk.activity() as VisionScreenResultsActivity
        val result = AcuityScreeningResult("ecp-2001", "20/20", emptyList(), "1/2/26", "20/40", emptyList(), "pat-1001", "20/30", emptyList())
        results.viewModel.states.screenData.value =
            VisionScreenData(visionScreeningResult = result, ecpId = "ecp-2001", patientId = "pat-1001", testResultRange = "yellow", visionScreenUuid = "u-4")
        // The send's analytics job runs on the main thread: what it throws is caught here.
        val thrown = mutableListOf<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> thrown.add(e) }
        val shown: String?
        try {
            shown = walk.step("click:Send to eye doctor caps")
            val until = System.currentTimeMillis() + 20_000
            while (results.viewModel.states.sendStatus.value != "success" && System.currentTimeMillis() < until) walk.step("wait")
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = handler
        }
        assertTrue("$thrown", thrown.isEmpty())
        assertTrue("$shown", server.Server.store.screenings.any { it.toString().contains("\"leftEyeAcuityResult\":\"20/40\"") && it.toString().contains("pat-1001") })
        val dashboard = walk.waitFor("TallatroMainActivity")
        assertTrue(dashboard, dashboard.startsWith("TallatroMainActivity"))
    }
}

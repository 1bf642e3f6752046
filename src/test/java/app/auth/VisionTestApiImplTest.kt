/*
 * Tests VisionTestApiImpl with analytics that discard everything. Its database is shared with a
 * VisionScreenRepository, so the results the API saves can be read back as the patient's
 * screenings. With nothing saved, the in-progress state reads as null.
 */
package app.auth

import analytics.AnalyticsLogger
import analytics.ErrorLog
import app.events.AnalyticsEvent
import app.json.JsonSerializer
import com.velrevex.tallatro.feature.vision_test.model.VisionTestStats
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.repo.db.TallatroDatabase_Impl
import dispatch.ApiDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The vision test saves its result as a screening of the patient, and keeps one in-progress state. */
class VisionTestApiImplTest {
    private val analytics = object : AnalyticsLogger {
        override fun send(ae: AnalyticsEvent) {}
        override fun report(error: ErrorLog) {}
    }
    private val database = TallatroDatabase_Impl()
    private val screens = VisionScreenRepository(database, JsonSerializer())
    /**
     * debug is set to false right after construction, before any test call.
     */
    private val api = VisionTestApiImpl(database, JsonSerializer(), screens, analytics, ApiDispatcher()).apply { debug = false }

    @Test
    fun savedResultsBecomeTheScreeningsOfThePatient() {
        val first = api.saveTestResults("ecp-2001", "pat-1001", VisionTestStats()) as ApiReply.OnSuccessNext
        val second = api.saveTestResults("ecp-2001", "pat-1001", VisionTestStats()) as ApiReply.OnSuccessNext
        // Each save returns its own uuid, so two saves of identical stats still differ.
        assertTrue(first.value != second.value)
        val history = screens.getScreeningResultsPatientId("pat-1001") as ApiReply.OnSuccessNext
        // The history lists both uuids in save order and keeps the given provider id as EcpId.
        assertEquals(listOf(first.value, second.value), history.value.map { it.visionScreenUuid })
        assertEquals("ecp-2001", history.value[0].visionScreeningResult.EcpId)
    }

    @Test
    fun withoutASavedStateTheTempReadsAsNull() {
        // With no state saved, the read succeeds with null, and deleting still answers Success.
        assertNull((api.getVisionTestTemp() as ApiReply.OnSuccessNext).value)
        assertTrue(api.deleteVisionTestTemp() is ApiReply.Success)
    }
}

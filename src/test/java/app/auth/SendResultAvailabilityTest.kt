package app.auth

import app.json.JsonSerializer
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.patient.VisionScreenSendResultAvailModel
import com.velrevex.tallatro.repo.db.TallatroDatabase_Impl
import org.junit.Assert.assertEquals
import org.junit.Test

/** The weekly send limit: nothing stored reads as a fresh counter; a stored counter and its date are read back. */
class SendResultAvailabilityTest {
    private val repository = VisionScreenRepository(TallatroDatabase_Impl(), JsonSerializer())

    private fun read() = (repository.getSendResultAvailability() as ApiReply.OnSuccessNext<*>).value as VisionScreenSendResultAvailModel

    @Test
    fun theSendCounterIsKeptBetweenReads() {
        assertEquals(VisionScreenSendResultAvailModel(), read())
        repository.saveWeeklyAvailLimit(VisionScreenSendResultAvailModel(2, "Jan 5, 2026"))
        assertEquals(VisionScreenSendResultAvailModel(2, "Jan 5, 2026"), read())
    }
}

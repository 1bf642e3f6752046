/*
 * Tests VisionScreenRepository's screening store over TallatroDatabase_Impl. Results saved for a
 * patient are read back in save order, one result can be read by uuid, and a result can be
 * deleted. A stored row whose body is not valid JSON turns the patient read into an Error.
 */
package app.auth

import app.json.JsonSerializer
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.patient.AcuityScreeningResult
import com.velrevex.tallatro.model.patient.VisionScreenData
import com.velrevex.tallatro.repo.db.TallatroDatabase_Impl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Screening history: saved results are read back per patient and by uuid, and deleted. */
class VisionScreenRepositoryTest {
    private val database = TallatroDatabase_Impl()
    private val repository = VisionScreenRepository(database, JsonSerializer())

    /**
     * Every screening shares the same acuity values, and its "20/25" is the value later read as
     * leftEyeAcuityResult.
     */
    private fun screening(uuid: String, patientId: String) = VisionScreenData(
        visionScreeningResult = AcuityScreeningResult("ecp-2001", "20/20", emptyList(), "1/2/26", "20/25", emptyList(), patientId, "20/30", emptyList()),
        ecpId = "ecp-2001", patientId = patientId, testResultRange = "pass", visionScreenUuid = uuid,
    )

    @Test
    fun savedResultsAreReadBackPerPatientAndDeleted() {
        // The patient id is given both inside the data and as a separate argument.
        repository.saveScreeningResult(screening("u-1", "pat-1001"), "pat-1001")
        repository.saveScreeningResult(screening("u-2", "pat-1001"), "pat-1001")
        repository.saveScreeningResult(screening("u-3", "pat-9"), "pat-9")

        val mine = repository.getScreeningResultsPatientId("pat-1001") as ApiReply.OnSuccessNext
        // u-3 belongs to pat-9, so it is left out, and the two remaining results come back in save
        // order.
        assertEquals(listOf("u-1", "u-2"), mine.value.map { it.visionScreenUuid })
        assertEquals("20/25", (repository.getScreeningResultsUuid("u-2") as ApiReply.OnSuccessNext).value.visionScreeningResult.leftEyeAcuityResult)

        // Deleting takes a whole VisionScreenData, and a freshly built copy with uuid u-1 removes
        // the stored result.
        repository.deleteScreeningResult(screening("u-1", "pat-1001"))
        assertEquals(listOf("u-2"), (repository.getScreeningResultsPatientId("pat-1001") as ApiReply.OnSuccessNext).value.map { it.visionScreenUuid })
    }

    @Test
    fun anUnreadableRowTurnsTheReadIntoAnError() {
        // The row is written straight through getOrderDao with a body that is not JSON, and this
        // one bad row makes the whole patient read fail.
        database.getOrderDao().insertOrUpdateValue(app.entity.ScreenResultEntry("u-9", "pat-1001", "1/2/26", "{not json"))
        assertTrue(repository.getScreeningResultsPatientId("pat-1001") is ApiReply.Error)
    }
}

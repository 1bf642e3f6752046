/*
 * Tests RxApiImpl over TallatroDatabase_Impl. It covers the listing order of saved prescriptions,
 * the draft kept apart from them, deletion, id assignment for a new prescription, and a delete
 * refused when the stored list cannot be read.
 */
package app.auth

import app.entity.AppConfigEntry
import app.json.JsonSerializer
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.patient.PatientRx
import com.velrevex.tallatro.repo.db.TallatroDatabase_Impl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Prescriptions: saved ones are listed newest id first, the draft is kept apart, deleting one keeps the rest. */
class RxApiImplTest {
    /**
     * JUnit builds a new test instance per method, so each test starts with an empty database.
     */
    private val api = RxApiImpl(TallatroDatabase_Impl(), JsonSerializer())

    @Test
    fun savedPrescriptionsAreListedAndDeletedOneByOne() {
        api.saveRx(PatientRx(id = "a", brand = "Acuvue"))
        api.saveRx(PatientRx(id = "c", brand = "Other"))
        api.saveRx(PatientRx(id = "b", brand = "Velrevex"))
        // Passing true saves the prescription as the draft. getRxTemp reads it back, and getRxs
        // does not list it.
        api.saveRx(PatientRx(brand = "draft"), true)

        // They were saved as a, c, b and are listed as c, b, a, so the order comes from the id,
        // highest first, not from the save order.
        assertEquals(listOf("c", "b", "a"), (api.getRxs() as ApiReply.OnSuccessNext).value.map { it.id })
        assertEquals("draft", (api.getRxTemp() as ApiReply.OnSuccessNext).value.brand)

        api.deleteRx("b")
        assertEquals(listOf("c", "a"), (api.getRxs() as ApiReply.OnSuccessNext).value.map { it.id })
        assertEquals("Acuvue", (api.getRx("a") as ApiReply.OnSuccessNext).value?.brand)
        // A missing id answers OnSuccessNext with a null value, not an Error.
        assertNull((api.getRx("b") as ApiReply.OnSuccessNext).value)
    }

    @Test
    fun aNewPrescriptionGetsAnId() {
        val rx = PatientRx(brand = "Acuvue")
        assertTrue(api.saveRx(rx) is ApiReply.Success)
        // saveRx assigns the id on the object it was given.
        assertTrue(rx.id.isNotEmpty())
    }

    @Test
    fun aDeleteThatCannotReadThePrescriptionsKeepsThem() {
        val database = TallatroDatabase_Impl()
        val rxApi = RxApiImpl(database, JsonSerializer())
        rxApi.saveRx(PatientRx(id = "a", brand = "Acuvue"))
        rxApi.saveRx(PatientRx(id = "b", brand = "Velrevex"))
        // A stored row that no longer reads as a prescription makes the list unreadable.
        database.appConfigDao.insert(AppConfigEntry(key = "rxold", type = "guest", value = "[]"))
        assertTrue(rxApi.getRxs() is ApiReply.Error)

        // The delete reads the list first, so a failed read returns Error and both rows stay.
        assertTrue(rxApi.deleteRx("a") is ApiReply.Error)
        assertTrue(database.appConfigDao.getString("rxa") != null && database.appConfigDao.getString("rxb") != null)
    }
}

/*
 * Opens the prescription activity through Walk, dispatches events to its view model and reads the
 * results from its state flows. The issue date sets the expiry date. The expiry picker then opens
 * on that expiry, with the issue date as its earliest choice. Saving an empty prescription emits
 * one user message that names each missing field.
 */
package app.tallatro.state

import android.os.Looper
import app.auth2.parseDate
import app.flow4.SelectableDatesBetween
import app.tallatro.event.ExpiryDateSelectEvent
import app.tallatro.event.OnIssueDateSelected
import app.tallatro.event.RxSaveEvent
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.patient.PatientRx
import com.velrevex.tallatro.ui.activity.PatientRxActivity
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.Walk

/** The prescription form's rules in its view model: the derived expiry date, the expiry picker's floor, the missing-fields message. */
@RunWith(RobolectricTestRunner::class)
class RxFormRulesTest {
    private fun viewModel(): TallatroStoreRepository {
        val walk = Walk()
        walk.open("PatientRxActivity")
        return (walk.activity() as PatientRxActivity).viewModel
    }

    @Test
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    fun issueDateDrivesTheExpiryAndAnIncompleteRxNamesItsMissingFields() {
        val vm = viewModel()
        // A leap-day issue gives Feb 28, 2025: one year on, and 2025 has no Feb 29.
        vm.dispatch(OnIssueDateSelected("issue" to "Feb 29, 2024"))
        assertEquals("Feb 28, 2025", vm.states.rx.value.expiryDate)

        vm.dispatch(ExpiryDateSelectEvent.instance)
        val picker = vm.states.datePickerInit.value
        assertEquals(ExpiryDateSelectEvent.instance, picker.dateType)
        assertEquals("Feb 28, 2025".parseDate(), picker.selectedDate)
        assertEquals(SelectableDatesBetween(fromDate = "Feb 29, 2024".parseDate()), picker.selectableDates)

        val app = vm.getApplication<android.app.Application>()
        vm.updateRx(PatientRx(lensType = "", issueDate = "", expiryDate = ""))
        // Collecting the first message starts at once, before the save is dispatched, so an early
        // emission is not missed.
        val message = GlobalScope.async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { vm.states.notifyUser.first() }
        vm.dispatch(RxSaveEvent.instance)
        // Runs the work posted to the main looper, so the save's message gets produced.
        shadowOf(Looper.getMainLooper()).idle()
        // The eye measurement is listed as well, since this PatientRx is given none. The names are
        // joined by "and", and the required-fields text follows after a space.
        val expected = listOf(R.string.prx_lens_type, R.string.prx_issue_date, R.string.prx_eye_measurement)
            .joinToString(" and ") { app.getString(it) } + " " + app.getString(R.string.prx_required_fields_msg)
        // The timeout makes a missing message fail the test instead of hanging it.
        assertEquals(expected, runBlocking { withTimeout(5000) { message.await() } })
    }
}

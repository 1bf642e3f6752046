package app.vision

import app.di2.ServiceLocator
import com.velrevex.tallatro.TallatroApplication
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.patient.VisionScreenSendResultAvailModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * The weekly limit on sending results to the eye doctor. A send counts, the first stamping the week's start;
 * within the week two sends pass and a third is refused; a week begun before the date a week ago starts afresh.
 */
@RunWith(RobolectricTestRunner::class)
class WeeklySendLimitRuleTest {
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val format = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)

    private fun viewModel(): VisionScreenViewModel {
        val app = RuntimeEnvironment.getApplication() as TallatroApplication
        val locator = app.generatedComponent() as ServiceLocator
        return VisionScreenViewModel(app, locator.dispatcher, locator.visionScreenRepository, locator.visionTestApi, locator.ecpApi, locator.sessionStore, locator.authApi)
    }

    private fun VisionScreenViewModel.stored() =
        (visionRepo.getSendResultAvailability() as ApiReply.OnSuccessNext<*>).value as VisionScreenSendResultAvailModel

    @Test
    fun aSendCountsAndOnlyTheFirstStampsTheWeek() {
        val vm = viewModel()
        SendResultCoroutine(vm)(scope)
        assertEquals(VisionScreenSendResultAvailModel(1, LocalDate.now().format(format)), vm.stored())
        vm.visionRepo.saveWeeklyAvailLimit(VisionScreenSendResultAvailModel(1, "Jan 5, 2026"))
        SendResultCoroutine(vm)(scope)
        assertEquals(VisionScreenSendResultAvailModel(2, "Jan 5, 2026"), vm.stored())
    }

    @Test
    fun twoSendsPassInAWeekAndAnOlderWeekStartsAfresh() {
        val vm = viewModel()
        val weekAgo = LocalDate.now().minusWeeks(1)
        vm.visionRepo.saveWeeklyAvailLimit(VisionScreenSendResultAvailModel(1, weekAgo.format(format)))
        CheckWeeklyLimitCoroutine(vm)(scope)
        assertEquals(true, vm.states.canSendResult.value)
        vm.visionRepo.saveWeeklyAvailLimit(VisionScreenSendResultAvailModel(2, weekAgo.format(format)))
        CheckWeeklyLimitCoroutine(vm)(scope)
        assertEquals(false, vm.states.canSendResult.value)
        // (The dates compare as dates: a year earlier on the same day is always before.)
        vm.visionRepo.saveWeeklyAvailLimit(VisionScreenSendResultAvailModel(2, weekAgo.minusYears(1).format(format)))
        CheckWeeklyLimitCoroutine(vm)(scope)
        assertEquals(true, vm.states.canSendResult.value)
        assertEquals(VisionScreenSendResultAvailModel(), vm.stored())
    }
}

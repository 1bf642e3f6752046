/*
 * Decides whether another screening result may be sent this week. It reads the stored counter and
 * reference date, and resets both once the week has passed.
 */
package app.vision

import com.velrevex.tallatro.model.patient.VisionScreenSendResultAvailModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.CoroutineScope

class CheckWeeklyLimitCoroutine(private val vm: VisionScreenViewModel) : (CoroutineScope) -> Unit {
    override operator fun invoke(viewModelScope: CoroutineScope) {
        val state = vm
        val t = state.visionRepo.getSendResultAvailability()
            .toData<VisionScreenSendResultAvailModel>() ?: VisionScreenSendResultAvailModel()

        // An unparseable date yields -1 and is treated as expired; only the sign of compareTo
        // matters.
        val w = runCatching {
            LocalDate.parse(t.referenceDate, DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
        }.getOrNull()?.compareTo(
            LocalDate
                .now()
                .minusWeeks(1)
        ) ?: -1

        if (w < 0) {
            state.visionRepo.saveWeeklyAvailLimit(VisionScreenSendResultAvailModel())
            state.states.canSendResult.value = true
        } else {
            // Within the week, counters 0 and 1 allow a send; 2 blocks it.
            state.states.canSendResult.value = t.counter < 2
        }
    }
}

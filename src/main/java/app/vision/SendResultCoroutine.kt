/*
 * Records one sent result against the weekly limit that CheckWeeklyLimitCoroutine enforces.
 */
package app.vision

import com.velrevex.tallatro.model.patient.VisionScreenSendResultAvailModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.CoroutineScope

class SendResultCoroutine(private val vm: VisionScreenViewModel) : (CoroutineScope) -> Unit {
    override operator fun invoke(viewModelScope: CoroutineScope) {
        val state = vm
        val t = state.visionRepo.getSendResultAvailability()
            .toData<VisionScreenSendResultAvailModel>() ?: VisionScreenSendResultAvailModel()

        // The first send of a period stamps today in the same localized MEDIUM format the limit
        // check parses, and that date starts the week.
        if (t.counter == 0) {
            t.referenceDate = LocalDate
                .now()
                .format(
                    DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
        }

        // A counter of 0 becomes 1 and is saved.
        t.counter++
        state.visionRepo.saveWeeklyAvailLimit(t)
    }
}

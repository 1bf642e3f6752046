/*
 * This collects toggle emissions and starts or stops the repeating refresh loop to match. It
 * shares its Ref holders with each loop it launches and keeps the running loop's job in
 * loadingJob, so the next emission can cancel it.
 */
package app.flow4

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class ToggleCollector(
    val visible : Ref.BooleanRef,
    val flag : Ref.ObjectRef<String?>,
    val loadingJob : Ref.ObjectRef<Job?>,
    val scope : CoroutineScope,
    val settingsHolder : StepperProps,
    val viewModel : Ref.ObjectRef<FieldState?>,
    val stateHolder : t0.a_2,
    val updateDataStream : Function1<StepperValue, Unit>
) : FlowCollector<Pair<Boolean, Pair<Boolean, String?>>> {

    final override suspend fun emit(
        value : Pair<Boolean, Pair<Boolean, String?>>
    ){
        val enabled = value.first
        val formatType = value.second
        // These are written before any launch, so a running or newly started loop reads the latest
        // on/off flag and text.
        visible.element = enabled
        flag.element = formatType.second

        if (value.first) {
            // The previous loop is cancelled before a new one takes its place in loadingJob.
            loadingJob.element?.cancel()
            val loader = scope.launch(
                block = DataRefreshLoop(
                    visible,
                    value,
                    settingsHolder,
                    flag,
                    viewModel,
                    scope,
                    stateHolder,
                    updateDataStream
                )
            )

            loadingJob.element = loader
        } else {
            // When off, the cleared flag already ends the loop at its next check, and cancelling
            // it also interrupts its pending delay.
            runBlocking(block = CancelPendingJob(loadingJob))
        }
    }
}

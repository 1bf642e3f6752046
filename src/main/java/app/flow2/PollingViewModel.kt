package app.flow2

import android.os.SystemClock
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.polling.JobHolder
import com.stripe.android.model.StripeIntent.Status
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The polling start time is kept in the saved state so a recreated ViewModel resumes the same
 * countdown instead of restarting it.
 */
private const val KEY_CURRENT_POLLING_START_TIME = "KEY_CURRENT_POLLING_START_TIME"

/** ViewModel responsible for monitoring the payment status and updating the UI state. */
internal class PollingViewModel(
    val args: PollingArgs,
    val jobHolder: JobHolder,
    timeProvider: TimeProvider,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    private val mutableState = MutableStateFlow(
        PollingState(
            initialRemainingTime = args.timeout,
            ctaText = args.ctaText,
            status = StatusKind.Active
        )
    )

    @JvmField internal val state: StateFlow<PollingState> = mutableState

    init {
        val currentPollingStartTime =
            savedStateHandle.get<Long>(KEY_CURRENT_POLLING_START_TIME)

        // Only the first creation records a start time. Later creations reuse the stored one.
        if (currentPollingStartTime == null) {
            savedStateHandle[KEY_CURRENT_POLLING_START_TIME] = SystemClock.elapsedRealtime()
        }

        val remainingTime = if (currentPollingStartTime == null) {
            args.timeout
        } else {
            // This is the time left, not the time elapsed. For example, a 300 s timeout started at
            // 10,000 ms and read at 70,000 ms leaves 240,000 ms.
            val elapsedTime = (
                args.timeout.inWholeMilliseconds + currentPollingStartTime - SystemClock.elapsedRealtime()
                ).milliseconds

            // Once the timeout has passed, this clamps to zero, so the stop coroutine's delay
            // returns at once.
            maxOf(elapsedTime, Duration.ZERO)
        }

        // Update remaining time every second
        viewModelScope.launch {
            PollingTicker(remainingTime)
                .collect { remaining ->
                    mutableState.update { it.copy(initialRemainingTime = remaining) }
                }
        }

        // Start polling for the status
        viewModelScope.launch {
            jobHolder.startPolling(viewModelScope)
        }

        // Stop polling once the time limit is reached
        viewModelScope.launch {
            delay(remainingTime)
            stopPollingAfterDelay()
        }

        // Check the status as soon as polling reports a final one
        viewModelScope.launch {
            jobHolder.awaitFinalStatus()
            handlePollingResult()
        }
    }

    /** The state under the name compiled callers update it by (compare-and-set as j). */
    internal val c get() = Gd.CasStateFlow(mutableState)

    /** cancelPolling under the name compiled callers use: a back press on a failed poll. */
    fun m() = cancelPolling()

    fun cancelPolling() {
        mutableState.update {
            it.copy(status = StatusKind.Canceled)
        }

        jobHolder.job?.cancel()
        jobHolder.job = null
    }

    suspend fun stopPollingAfterDelay() {
        jobHolder.job?.cancel()
        jobHolder.job = null
        // The polling job is cancelled first, then one final status check runs after 3 seconds.
        delay(3.seconds)
        handlePollingResult()
    }

    suspend fun handlePollingResult() {
        // Every status other than Succeeded, including one still in progress, is shown as Failed.
        val isSuccess = jobHolder.checkStatus() == Status.Succeeded

        mutableState.update {
            it.copy(status = if (isSuccess) StatusKind.Success else StatusKind.Failed)
        }
    }
}

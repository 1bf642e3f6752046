package app.flow2

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Emits the remaining time, then counts it down once per second until it reaches zero.
internal fun PollingTicker(initialRemainingTime: Duration): Flow<Duration> = flow {
    var remainingTime = initialRemainingTime

    emit(remainingTime)

    // The loop ends at zero or below. A start of 2.5 s emits 2.5, 1.5, 0.5 and -0.5 s.
    while (remainingTime > Duration.ZERO) {
        delay(1.seconds)
        remainingTime -= 1.seconds
        emit(remainingTime)
    }
}

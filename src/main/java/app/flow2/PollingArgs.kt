package app.flow2

import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds

/**
 * What the polling screen was started with: the intent's client secret, how long to poll, the wait
 * before the first poll, the most polls to make, the cancel button's text and the account.
 */
data class PollingArgs(
    val clientSecret: String,
    val timeout: Duration,
    val delayMillis: Duration,
    val maxAttempts: Int,
    val ctaText: Int,
    val stripeAccountId: String?,
)

/** What the polling screen shows: time left, the button text and where polling stands. */
data class PollingState(
    val initialRemainingTime: Duration,
    val ctaText: Int,
    val status: StatusKind,
) : FlowCollectorWrapper(status) {
    /**
     * The state as compiled Java builds it: the remaining time is the long that M0_2.X gives, in whole nanoseconds
     * (boxed, which keeps this constructor apart from the primary one on the JVM).
     */
    constructor(remainingNanos: Long?, ctaText: Int, status: StatusKind) : this(remainingNanos!!.nanoseconds, ctaText, status)

    /** The status under the name compiled callers read it by. */
    val c: StatusKind get() = status

    companion object {
        /** copy as compiled callers make it (the ticker's collector): each bit of [mask] set keeps that value of [state]. */
        fun a(state: PollingState, remaining: Duration, status: StatusKind?, mask: Int) = PollingState(
            if (mask and 1 != 0) state.initialRemainingTime else remaining,
            state.ctaText,
            if (mask and 4 != 0 || status == null) state.status else status,
        )
    }
}

enum class StatusKind { Active, Success, Failed, Canceled }

/** The clock the polling screen reads, in milliseconds. */
typealias TimeProvider = () -> Long

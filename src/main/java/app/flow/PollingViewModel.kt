package app.flow

import java.util.concurrent.TimeUnit

/**
 * How long a response may be cached, named by the last part of a request's
 * "TallatroHttpInternalCacheEnable" header (for example "private,FiveMinutes").
 */
enum class PollingViewModel(val amount: Long, val timeUnit: TimeUnit) {
    FiveMinutes(5, TimeUnit.MINUTES),
    TenMinutes(10, TimeUnit.MINUTES),
    FifteenMinutes(15, TimeUnit.MINUTES),
    ThirtyMinutes(30, TimeUnit.MINUTES),
}

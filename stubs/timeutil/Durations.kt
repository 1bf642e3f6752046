// Stands in for kotlin.time.Duration's inWholeMilliseconds under its compiled name timeutil.Durations.toMillis.
package timeutil

import kotlin.time.Duration

object Durations {
    @JvmStatic
    fun toMillis(duration: Duration): Long = duration.inWholeMilliseconds
}

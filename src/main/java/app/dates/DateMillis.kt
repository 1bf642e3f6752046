package app.dates

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * The date's calendar day (in the device's time zone) as the UTC midnight millis a date picker
 * uses for its days.
 */
fun Date.toUtcMillis(): Long {
    val local = Calendar.getInstance()
    local.time = this
    val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    utc.clear()
    utc.set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH))
    return utc.timeInMillis
}

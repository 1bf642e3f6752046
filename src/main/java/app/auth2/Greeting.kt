package app.auth2

import java.util.Calendar

/** The greeting for the time of day: morning until noon, afternoon until six, evening after. */
fun greeting(): String {
    val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
    return when {
        hour < 12 -> "Good morning"
        hour < 18 -> "Good afternoon"
        else -> "Good evening"
    }
}

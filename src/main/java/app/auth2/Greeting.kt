package app.auth2

/** The first commit's greeting for the time of day ([getGreeting]) under the name the dashboard calls it by. */
fun greeting(): String = getGreeting()

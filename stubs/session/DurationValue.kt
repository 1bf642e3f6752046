// Stands in for kotlin.time.Duration's raw value under its minified name a, as the compiled polling collector
// (SessionFlowCollector 6) reads it and hands it on to the state's copy.
package session

import kotlin.time.Duration

/** The duration itself: compiled code hands a Duration on as its raw value. */
internal val Duration.a: Duration get() = this

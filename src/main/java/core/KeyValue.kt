package core

/** One key and its value, as the telemetry payload and prefetch lines hold them; it is Kotlin's [Pair]. */
typealias KeyValue = Pair<Any?, Any?>

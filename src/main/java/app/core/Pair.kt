package app.core

/** Kotlin's pair under the name the date-selection events import. */
typealias Pair<A, B> = kotlin.Pair<A, B>

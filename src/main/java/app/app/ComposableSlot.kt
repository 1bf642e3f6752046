package app.app

/** A compiled composable lambda taking one value, the composer and the changed flags (Kotlin's Function3), under the name the scaffold body implements. */
typealias ComposableSlot = (Any?, Any?, Any?) -> Any

package app.app

/** A no-argument action (Kotlin's Function0) under the name the scaffold body keeps its drawer action by. */
typealias ClickAction = () -> Unit

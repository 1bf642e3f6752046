package app.app

/** A composable slot without parameters (source-style, Kotlin's Function0) under the name the scaffold body keeps its bottom bar by. */
typealias ContentCallback = () -> Unit

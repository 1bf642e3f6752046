package app.flow3

/** kotlinx's Flow under the name the compiled address form imports it by. */
typealias Flow<T> = kotlinx.coroutines.flow.Flow<T>

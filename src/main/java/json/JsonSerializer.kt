package json

/** The app's JSON reader and writer, [serialization.JsonSerializer]. */
typealias JsonSerializer = serialization.JsonSerializer

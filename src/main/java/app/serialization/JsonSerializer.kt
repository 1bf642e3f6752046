package app.serialization

/** The app's JSON reader and writer, [app.json.JsonSerializer]. */
typealias JsonSerializer = app.json.JsonSerializer

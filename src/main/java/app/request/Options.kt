package app.request

/** The image loader's request options (coil.request.Options) under the name the mappers use. */
typealias Options = coil.request.Options

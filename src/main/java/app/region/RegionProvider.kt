package app.region

/** The auth repository reads the build type under this name. */
typealias RegionProvider = app.auth2.RegionType

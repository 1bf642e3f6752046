package app.auth

/** The vision test store that VisionTestDebugSave writes through: its database and JSON codec. */
typealias VisionTestRepository = VisionTestApiImpl

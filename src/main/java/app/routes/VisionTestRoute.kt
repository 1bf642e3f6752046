package app.routes

/** The vision test's destinations ([app.tallatro.nav.AppEndpoint]'s VisionTestPrecheck, VisionTest), under the name its screens use. */
typealias VisionTestRoute = app.tallatro.nav.AppEndpoint

package common

/** The keys of the values an activity is started with: [app.auth2.RouteArgKeys]. */
typealias IntentExtra = app.auth2.RouteArgKeys

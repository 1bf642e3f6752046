// The payment library's PollingState under its minified name Gb.r_2: where polling for an intent's status stands
// (app.flow2.StatusKind, the status of the polling view model's state).
package Gb

typealias r_2 = app.flow2.StatusKind

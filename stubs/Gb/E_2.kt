// The polling screen's view model and its state under their minified names Gb.E_2 and Gb.s_2: the first commit's
// PollingActivityContent casts the polling activity's view model (d) to app.flow2.PollingViewModel, which ActionDispatcher
// casts to E_2, and reads its state's status as StatusKind, which ActionDispatcher compares as s_2's c with r_2.
package Gb

internal typealias E_2 = app.flow2.PollingViewModel

typealias s_2 = app.flow2.PollingState

// Stands in for a minified popup handler (zc.d_2): the button callback flow the side-swipe navigation takes.
package zc

typealias d_2 = app.stateflow.ButtonCallback

// Stands in for a composable lambda under the minified name Lb.N_2: an icon button's content, the drawable [iconRes] as an
// icon under [iconModifier]. It is the first commit's app.payment.ComposableDispatcher built through its (int, Modifier)
// constructor (variant 6: the drawable's icon under the modifier, in the app colours' tint), which nothing else builds.
package Lb

typealias N_2 = app.payment.ComposableDispatcher

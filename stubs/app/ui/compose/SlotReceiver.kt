// Stands in for Compose's ComposableLambdaImpl under the name app.ui.compose.SlotReceiver; see f0.c_2.
package app.ui.compose

typealias SlotReceiver = f0.c_2

// Stands in for Compose's ComposableLambdaImpl under the name app.compose.ComposableLambda; see f0.c_2.
package app.compose

typealias ComposableLambda = f0.c_2

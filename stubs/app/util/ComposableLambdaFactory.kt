// Stands in for Compose's rememberComposableLambda under the name app.util.ComposableLambdaFactory (app.compose's stand-in).
package app.util

typealias ComposableLambdaFactory = app.compose.ComposableLambdaFactory

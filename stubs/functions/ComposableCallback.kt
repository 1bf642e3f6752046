// Stands in for a composable lambda's function type under the name "functions.ComposableCallback"; see functions.ComposableLambda.
package functions

interface ComposableCallback : ComposableLambda

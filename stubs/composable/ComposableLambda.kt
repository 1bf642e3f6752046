// Stands in for Compose's composable lambda (androidx.compose.runtime.internal.ComposableLambda) under the name composable.ComposableLambda that Java restart holders cast to.
package composable

interface ComposableLambda : androidx.compose.runtime.internal.ComposableLambda

// Stands in for kotlin.jvm.functions.Function2 as Java classes implement it (composable blocks, suspend lambdas), under the name app.functions.ComposableLambda.
package app.functions

interface ComposableLambda : lambdas.ComposableLambda

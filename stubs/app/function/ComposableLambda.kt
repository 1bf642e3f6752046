// Stands in for kotlin.jvm.functions.Function2 as Java suspend lambdas implement it, under the name app.function.ComposableLambda.
package app.function

interface ComposableLambda : lambdas.ComposableLambda

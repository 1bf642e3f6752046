// Stands in for Compose's composable content block (kotlin.jvm.functions.Function3 of its scope, the composer and the changed
// flags; a ComposableLambdaImpl, f0.c_2, in compiled callers) under the name app.composables.ComposableContent that compiled
// restart lambdas cast a Box's or the payment sheet frame's content to (app.payment.ScreenContentLambda2 0 and 1).
package app.composables

import androidx.compose.runtime.Composer

/** A composable content block taking its scope; every f0.c_2 is one. */
interface ComposableContent : rd.e_2<Any?, Composer, Int, Any?>

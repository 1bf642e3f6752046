// Stands in for kotlin.jvm.functions.Function3 under the name app.lambdas.ComposableSlot (a composable slot taking a scope, as
// the Intercom primary button's restart lambda, app.payment.ScreenContentLambda2 2, casts it); see rd.e_2.
package app.lambdas

interface ComposableSlot : rd.e_2<Any?, Any?, Any?, Any?>

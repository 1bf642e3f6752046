// Stands in for a compiled destination content lambda under the minified name Cb.K_2 (kind 7: the web view activity's
// questionnaire-complete page). It is the first commit's app.checkout2.CheckoutLambdas, the four-argument (scope, back stack
// entry, composer, changed) class built from a kind and one captured value, whose kind 7 takes the web view activity and
// draws the page's close (b5.r_2.u, closing through Z4.y1_2 kind 1, which finishes the activity); nothing else builds kind 7.
package Cb

typealias K_2 = app.checkout2.CheckoutLambdas

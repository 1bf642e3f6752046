package visionui

/** The instructions graph's builder (its case 1: activity, nav controller and the four instruction states) under the name the compiled instructions content builds it by. */
typealias OverviewActions = app.compose.lambdas.ScreenLambda

package actions

/** The topology nav graph's builder (NavGraphBuilderLambda, kind 1) under the name the topology content builds it by. */
typealias TopologyAction = app.nav.screens.NavGraphBuilderLambda

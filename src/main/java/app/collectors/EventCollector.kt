package app.collectors

/**
 * The shared flow collector ([session.SessionFlowCollector]: the label picks what an emitted value is handed to) under the
 * name the history's collector (app.nav.screens.HistoryFlowCollector, label 8) builds it by.
 */
typealias EventCollector = session.SessionFlowCollector

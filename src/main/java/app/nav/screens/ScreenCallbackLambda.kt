package app.nav.screens

/**
 * The vision screening history's item handlers under the name `ScreenContentLambda2` 0 builds them by: the first commit's
 * [HistoryCallback], the same (activity, kind) class, whose kind 0 deletes the screening at an index and whose kind 5 (its
 * last case) opens it.
 */
typealias ScreenCallbackLambda = HistoryCallback

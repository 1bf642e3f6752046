package app.nav.screens

/**
 * The vision screening history's clicks (kind 0 back, kind 2 a new screening) under the name the history's list content
 * builds them by: the first commit's compiled [VisionHistoryAction], the same (activity, kind) class.
 */
typealias ScreenActionLambda = VisionHistoryAction

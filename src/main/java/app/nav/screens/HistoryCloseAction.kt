package app.nav.screens

/** The history screen's back and new-test actions, [VisionHistoryAction], under the name the history content uses. */
typealias HistoryCloseAction = VisionHistoryAction

package visionresults

/** The vision screen view model's flows (app.vision.HistoryState) under the name the results callbacks cast its store to. */
typealias VisionScreenStore = app.vision.HistoryState

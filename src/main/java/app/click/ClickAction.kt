package app.click

/** A no-argument action returning its result (rd.ClickAction, kotlin's Function0) under the name the task dispatcher implements. */
typealias ClickAction = rd.ClickAction

package app.event

/** The screen loading-state event, [app.tallatro.event.ScreenLoadingStateEvent], under the name the account flow sends. */
typealias ApiReplyEvent = app.tallatro.event.ScreenLoadingStateEvent

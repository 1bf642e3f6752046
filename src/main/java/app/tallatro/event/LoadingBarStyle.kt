package app.tallatro.event

/** The look handed to [app.flow4.LoadingBar]; the screens pass its default. */
class LoadingBarStyle

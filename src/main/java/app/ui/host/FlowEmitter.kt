package app.ui.host

import kotlinx.coroutines.channels.SendChannel

/** The channel that navigation requests are sent on, for the navigation host to apply. */
class FlowEmitter(val channel: SendChannel<NavigationEvent>)

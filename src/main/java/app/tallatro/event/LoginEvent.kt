package app.tallatro.event

/** Account activation with phone, password and the two opt-ins: [OttActivateEvent] under the name the sign-in route sends. */
typealias LoginEvent = OttActivateEvent

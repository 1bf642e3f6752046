package core

/**
 * The prescription events' parent under the name core.BaseEvent; it is [app.event.BaseEvent].
 */
abstract class BaseEvent : app.event.BaseEvent()

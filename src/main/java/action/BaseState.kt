package action

/**
 * The same parent as [app.state.BaseState], under the name that Java subclasses import.
 */
abstract class BaseState : app.state.BaseState()

package app.state

/**
 * Common parent of the sign-in and screen-entry events that carry state to the main view model.
 */
abstract class BaseState

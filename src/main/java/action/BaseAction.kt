package action

/**
 * Common parent of the screen actions that the main view model receives (bottom sheet, top bar,
 * dialog request and result).
 */
abstract class BaseAction

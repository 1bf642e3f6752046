package style

/**
 * [elevation.BaseElevation] under the name the Elevation* step events extend; Java callers need a
 * class, so this is a subtype rather than an alias.
 */
abstract class BaseElevation(value: Int) : elevation.BaseElevation(value)

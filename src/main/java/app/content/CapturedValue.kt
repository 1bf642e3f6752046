package app.content

/** A value captured by a lambda and set after it is made: the holder it reads the value through. */
class CapturedValue(@JvmField var value: Any?)

package runstate

/** The run has begun (ConstantCallback kind 4). */
object Started

/** The run has ended (ConstantCallback kind 5). */
object Stopped

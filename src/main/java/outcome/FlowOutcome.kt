package outcome

/** The flow was given up before its end (ConstantCallback kind 2). */
object Cancelled

/** The flow ran to its end (ConstantCallback kind 3). */
object Completed

// Stands in for Compose runtime's composition stack-trace frame (ComposeStackTraceFrame) under the name app.model2.
package app.model2

/** One frame of a composition stack trace: the group's source information and the offset of the group within its parent. */
data class ComposeStackTraceFrame(val sourceInfo: Any?, val groupOffset: Int?)

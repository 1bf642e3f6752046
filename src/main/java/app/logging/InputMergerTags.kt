/*
 * Holds the InputMerger log tag, built through WorkLogger.tagWithPrefix.
 */
package app.logging

internal object InputMergerTags {
    @JvmField
    val TAG: String = WorkLogger.tagWithPrefix("InputMerger")
}

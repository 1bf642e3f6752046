/*
 * Pairs a content URI with a descendants flag. Two instances are equal when both fields match, and
 * hashCode combines the same two fields.
 */
package app.logging

import android.net.Uri

class ContentUriTrigger(
    val triggerForDescendants: Boolean,
    val uri: Uri,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as ContentUriTrigger
        return if (uri != that.uri) false else triggerForDescendants == that.triggerForDescendants
    }

    override fun hashCode(): Int = (31 * uri.hashCode()) + triggerForDescendants.hashCode()
}

/*
 * Holds a finished result as a value: two instances are equal, hash alike and print alike exactly
 * when result, linkAccountSessionId and intent all match.
 */
package app.checkout2

import Ja.N3_2

class Finished(
    val result: String,
    val linkAccountSessionId: String?,
    val intent: N3_2?
) : CheckoutResult {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Finished) return false
        return result == other.result &&
                linkAccountSessionId == other.linkAccountSessionId &&
                intent == other.intent
    }

    override fun hashCode(): Int {
        var result1 = result.hashCode()
        // Each nullable field adds 0 when null before the next multiply by 31.
        result1 = 31 * result1 + (linkAccountSessionId?.hashCode() ?: 0)
        result1 = 31 * result1 + (intent?.hashCode() ?: 0)
        return result1
    }

    override fun toString(): String =
        "Finished(result=$result, linkAccountSessionId=$linkAccountSessionId, intent=$intent)"
}

/*
 * Holds the handoffJWT string from a finished scan as a ScanResult. Equality, the hash code and
 * the Done(handoffJWT=...) text all come from that one string, so equal tokens give equal results.
 */
package app.scan

class ScanDone(val handoffJWT: String) : ScanResult {
    override fun toString(): String {
        return StringBuilder("Done(handoffJWT=")
            .append(handoffJWT)
            .append(')')
            .toString()
    }

    override fun hashCode(): Int {
        return handoffJWT.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is ScanDone)
            return false
        return handoffJWT == other.handoffJWT
    }
}

/*
 * Records a status string that matched no known case as a ScanResult. Equality, the hash code and
 * the UnknownStatus(status=...) text all depend on that one string.
 */
package app.scan

class ScanUnknownStatus(val status: String) : ScanResult {
    override fun toString(): String {
        return StringBuilder("UnknownStatus(status=")
            .append(status)
            .append(')')
            .toString()
    }

    override fun hashCode(): Int {
        return status.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is ScanUnknownStatus)
            return false
        return status == other.status
    }
}

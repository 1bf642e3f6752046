/*
 * Wraps an error text, such as a JSONException's toString() output, as a ScanResult. Equality, the
 * hash code and the Exception(error=...) text all depend on that one string.
 */
package app.scan

class ScanException(val error: String) : ScanResult {
    override fun toString(): String {
        return StringBuilder("Exception(error=")
            .append(error)
            .append(')')
            .toString()
    }

    override fun hashCode(): Int {
        return error.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is ScanException)
            return false
        return error == other.error
    }
}

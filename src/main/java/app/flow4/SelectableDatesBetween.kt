/*
 * Decides which dates a picker may select. An instant in UTC milliseconds is accepted only when it
 * lies strictly between fromDate and toDate, with a missing bound left open, and b accepts any
 * year.
 */
package app.flow4

import androidx.compose.material3.Z3_2
import app.dates.toUtcMillis
import java.util.Date

class SelectableDatesBetween(
    val fromDate: Date? = null,
    val toDate: Date? = null,
) : Z3_2 {

    override fun a(utcTimeMillis: Long): Boolean {
        // With no fromDate, the bound is one below the input, so the lower check always passes.
        val fromMillis = fromDate?.toUtcMillis() ?: (utcTimeMillis - 1)
        // Both bounds are exclusive: an input equal to fromDate's millis returns false here.
        if (fromMillis >= utcTimeMillis) return false
        val toMillis = toDate?.toUtcMillis() ?: (utcTimeMillis + 1)
        // An input equal to toDate's millis fails in the same way, while a null toDate gives input
        // + 1 and this returns true.
        return toMillis > utcTimeMillis
    }

    override fun b(year: Int): Boolean = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectableDatesBetween) return false
        if (fromDate != other.fromDate) return false
        if (toDate != other.toDate) return false
        return true
    }

    /**
     * Uses the same two fields that equals compares, so equal instances hash alike; two null dates
     * give 0.
     */
    override fun hashCode(): Int {
        var result = fromDate?.hashCode() ?: 0
        result = 31 * result + (toDate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "SelectableDatesBetween(fromDate=$fromDate, toDate=$toDate)"
}

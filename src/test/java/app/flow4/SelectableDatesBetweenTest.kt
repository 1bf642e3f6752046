/*
 * Checks SelectableDatesBetween built with only one bound, feeding it day timestamps converted by
 * toUtcMillis. The day helper builds a local-time GregorianCalendar date from a zero-based
 * Calendar month constant; 2024 is a leap year, so February 29 exists. Each half probes the bound
 * day itself, a day just past the bound and a far-off day. 0L is the epoch, far below the expiry.
 */
package app.flow4

import app.dates.toUtcMillis
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

/** The prescription date pickers' range: both bounds exclusive, an unset bound open. */
class SelectableDatesBetweenTest {
    private fun day(year: Int, month: Int, day: Int): Date = GregorianCalendar(year, month, day).time

    @Test
    fun boundsAreExclusiveAndAnUnsetBoundIsOpen() {
        val issue = day(2024, Calendar.FEBRUARY, 29)
        val expiry = day(2025, Calendar.FEBRUARY, 28)
        val fromIssue = SelectableDatesBetween(fromDate = issue)
        assertFalse(fromIssue.a(issue.toUtcMillis()))
        assertTrue(fromIssue.a(day(2024, Calendar.MARCH, 1).toUtcMillis()))
        assertTrue(fromIssue.a(day(2099, Calendar.JANUARY, 1).toUtcMillis()))

        val toExpiry = SelectableDatesBetween(toDate = expiry)
        assertFalse(toExpiry.a(expiry.toUtcMillis()))
        assertTrue(toExpiry.a(day(2025, Calendar.FEBRUARY, 27).toUtcMillis()))
        assertTrue(toExpiry.a(0L))
    }
}

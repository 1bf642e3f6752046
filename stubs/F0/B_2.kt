// Stands in for a compiled comparator under its minified name (F0.B_2): kind 3 sorts products newest updatedAt first, read with the given formatter.
package F0

import com.velrevex.tallatro.model.v2.Product
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

class B_2(private val kind: Int, private val formatter: Any?) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        val format = formatter as DateTimeFormatter
        val first = OffsetDateTime.parse((a as Product).updatedAt, format)
        val second = OffsetDateTime.parse((b as Product).updatedAt, format)
        return second.compareTo(first)
    }
}

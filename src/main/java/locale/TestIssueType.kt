/*
 * Pairs a country code with a name in a serializable, parcelable value whose string form is only
 * the name.
 */
package locale

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class TestIssueType(
        val code: CountryCode,
        val name: String
) : Parcelable {

    override fun toString(): String = name
}

/*
 * Carries the five strings reported for a failed scan as a ScanResult. Equals, hashCode and the
 * Error(...) text use all five fields, so two errors match only when every field matches.
 */
package app.scan

class ScanError(val patientId: String,
    val scanId: String,
    val reviewId: String,
    val errorCode: String,
    val errorMessage: String) : ScanResult {
    override fun toString(): String {
        return StringBuilder("Error(patientId=")
            .append(patientId)
            .append(", scanId=")
            .append(scanId)
            .append(", reviewId=")
            .append(reviewId)
            .append(", errorCode=")
            .append(errorCode)
            .append(", errorMessage=")
            .append(errorMessage)
            .append(')')
            .toString()
    }

    override fun hashCode(): Int {
        // Folds the five field hashes in declaration order, multiplying the running value by 31
        // before adding the next field. Swapping two fields' values therefore usually changes the
        // hash.
        return (((patientId
            .hashCode() * 31
                + scanId
                .hashCode()) * 31
                + reviewId
            .hashCode()) * 31
                + errorCode
            .hashCode()) * 31
                + errorMessage
            .hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is ScanError)
            return false
        // Each field is compared with ==, so strings match by content, not by identity.
        return patientId == other.patientId
                && scanId == other.scanId
                && reviewId == other.reviewId
                && errorCode == other.errorCode
                && errorMessage == other.errorMessage
    }
}

package membership

import com.velrevex.tallatro.model.Patient

/** The insurance member record found for each looked-up patient. */
typealias MemberLookup = Map<Patient, MemberRecord>

/** A patient's insurance membership. */
data class MemberRecord(val memberId: String?)

/*
 * Holds the sign-up screen's state as MutableStateFlows and gives it value-style equals, hashCode
 * and toString over those five flows. The typealiases let callers use either name.
 */
package app.tallatro.state

import com.velrevex.tallatro.model.api.ApiReply
import kotlinx.coroutines.flow.MutableStateFlow

class SignUpState {
    /**
     * Starts as null, unlike ecps, which starts as ApiReply.Idle.
     */
    val screenLoadingState = MutableStateFlow<ApiReply<Any?>?>(null)
    val ecps = MutableStateFlow<ApiReply<Any?>?>(ApiReply.Idle())
    val ecpId = MutableStateFlow<String?>(null)
    val patientPhoneValid = MutableStateFlow<Any?>(null)
    val pwd = MutableStateFlow<String?>(null)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // PatientSignUpStates is an alias of this class, so any SignUpState passes this check.
        if (other !is PatientSignUpStates) return false
        if (screenLoadingState != other.screenLoadingState) return false
        if (ecps != other.ecps) return false
        if (ecpId != other.ecpId) return false
        if (patientPhoneValid != other.patientPhoneValid) return false
        if (pwd != other.pwd) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the same five fields that equals compares, in the same order, with the usual 31
        // multiplier, so equal objects hash alike.
        var result = screenLoadingState.hashCode()
        result = result * 31 + ecps.hashCode()
        result = result * 31 + ecpId.hashCode()
        result = result * 31 + patientPhoneValid.hashCode()
        result = result * 31 + pwd.hashCode()
        return result
    }

    override fun toString(): String {
        return "PatientSignUpStates(screenLoadingState=$screenLoadingState, ecps=$ecps, ecpId=$ecpId, patientPhoneValid=$patientPhoneValid, pwd=$pwd)"
    }
}

/** The sign-up states under the names the sign-up jobs and view model use (the Java screens cast to [SignUpState]). */
typealias PatientSignUpStates = SignUpState
typealias SignUpStates = SignUpState

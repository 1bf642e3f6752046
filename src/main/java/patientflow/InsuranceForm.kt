package patientflow

import com.velrevex.tallatro.model.Patient
import insurance.InsuranceCard

/** What the insurance form is opened with. */
class InsuranceFormArgs(
    val patient: Patient,
    val insuranceCard: InsuranceCard?,
    val hasSeenHipaaConsent: Boolean,
    val activityFlowInfo: Any?,
    val benefitsCallStatus: Any?,
)

/** The insurance form's state: the patient, whether the practice fills it in, the consent seen, the flow, the benefits call and the card. */
data class InsuranceFormState(
    val patient: Patient,
    val isInPracticeFill: Boolean,
    val hasSeenHipaaConsent: Boolean,
    val activityFlowInfo: Any?,
    val benefitsCallStatus: Any?,
    val insuranceCard: InsuranceCard?,
)

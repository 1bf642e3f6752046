package unnamed

import androidx.compose.foundation.runHandler
import androidx.compose.runtime.Composer
import com.velrevex.tallatro.model.Ecp

/** LegalLinks in the compiled form Java restart blocks call it by. */
fun legalLinks(isGuest: Boolean?, onNavigateToPrivacyPolicy: () -> Any?, onNavigateToGuestTerms: () -> Any?, onNavigateToUserTerms: () -> Any?,
               onNavigateToReturnPolicy: () -> Any?, composer: Composer, changed: Int) =
    LegalLinks(isGuest, { runHandler(onNavigateToPrivacyPolicy) }, { runHandler(onNavigateToGuestTerms) }, { runHandler(onNavigateToUserTerms) },
        { runHandler(onNavigateToReturnPolicy) })

/** DoctorCard in the compiled form Java restart blocks call it by. */
fun doctorCard(ecp: Ecp?, dueFor: String?, sendDoctorEmail: () -> Any?, callDoctor: () -> Any?, navToDoctorAddress: () -> Any?, composer: Composer, changed: Int) =
    DoctorCard(ecp, dueFor, { runHandler(sendDoctorEmail) }, { runHandler(callDoctor) }, { runHandler(navToDoctorAddress) })

/** EyeDryIntro in the compiled form Java restart blocks call it by. */
fun eyeDryIntro(onNavigateToWhatIs: () -> Any?, onNavigateToEyeDrops: () -> Any?, onNavigateToMakeAPlan: () -> Any?, composer: Composer, changed: Int) =
    EyeDryIntro({ runHandler(onNavigateToWhatIs) }, { runHandler(onNavigateToEyeDrops) }, { runHandler(onNavigateToMakeAPlan) })

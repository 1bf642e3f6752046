package unnamed

import androidx.compose.runtime.Composer
import com.velrevex.tallatro.model.Ecp

/**
 * The care screens of [SectionLayouts] under the names the main activity's routes call them by,
 * with the composer and change flags that compiled callers pass.
 */
object CareScreens {
    fun GuestMenuContent(
        isGuest: Boolean?, onNavigateToPrivacyPolicy: () -> Unit, onNavigateToGuestTerms: () -> Unit,
        onNavigateToUserTerms: () -> Unit, onNavigateToReturnPolicy: () -> Unit, composer: Composer, changed: Int,
    ) = LegalLinks(isGuest, onNavigateToPrivacyPolicy, onNavigateToGuestTerms, onNavigateToUserTerms, onNavigateToReturnPolicy)

    fun ActionsContent(
        onNavigateToWhatIs: () -> Unit, onNavigateToEyeDrops: () -> Unit, onNavigateToMakeAPlan: () -> Unit,
        composer: Composer, changed: Int,
    ) = EyeDryIntro(onNavigateToWhatIs, onNavigateToEyeDrops, onNavigateToMakeAPlan)

    fun VtoCameraContent(
        onNavigateToTechnicalHelp: () -> Unit, onNavigateToSuggestion: () -> Unit,
        onNavigateToRegistrationHelp: () -> Unit, onNavigateToOtherHelp: () -> Unit, composer: Composer, changed: Int,
    ) = HelpOptions(onNavigateToTechnicalHelp, onNavigateToSuggestion, onNavigateToRegistrationHelp, onNavigateToOtherHelp)

    fun EcpContent(
        ecp: Ecp?, dueFor: String?, sendDoctorEmail: () -> Unit, callDoctor: () -> Unit, navToDoctorAddress: () -> Unit,
        composer: Composer, changed: Int,
    ) = DoctorCard(ecp, dueFor, sendDoctorEmail, callDoctor, navToDoctorAddress)

    /** The check callback is handed over typed as returning Unit; it answers the Boolean that it computes. */
    fun SelectionContent(
        checkNotificationsEnabled: () -> Any?, toggleNotifications: (Boolean) -> Unit,
        notificationsDisabledPopUp: () -> Unit, composer: Composer, changed: Int,
    ) = NotificationSettings({ checkNotificationsEnabled() as Boolean }, toggleNotifications, notificationsDisabledPopUp)
}

package app.nav.screens

import app.di2.ServiceLocator
import com.velrevex.tallatro.TallatroApplication
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionScreeningHistoryActivity
import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.model.patient.AcuityScreeningResult
import com.velrevex.tallatro.model.patient.VisionScreenData
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.Walk

/**
 * A screening's details word its result by its range (blue and yellow have their own, any other range is the
 * recommendation to see a doctor), for a guest only when the user is one (no user counts as a patient).
 */
@RunWith(RobolectricTestRunner::class)
class ScreeningDetailsMessageRuleTest {
    @Test
    fun anotherRangeIsTheRecommendationWordedForAGuestOnlyWhenTheUserIsOne() {
        val app = RuntimeEnvironment.getApplication() as TallatroApplication
        val result = AcuityScreeningResult("ecp-2001", "20/60", emptyList(), "1/2/26", "20/70", emptyList(), "guest", "20/80", emptyList())
        (app.generatedComponent() as ServiceLocator).visionScreenRepository.saveScreeningResult(
            VisionScreenData(visionScreeningResult = result, ecpId = "ecp-2001", patientId = "guest", testResultRange = "red", visionScreenUuid = "u-3"), "guest")
        val walk = Walk()
        walk.open("com.velrevex.tallatro.feature.vision_test.ui.activity.VisionScreeningHistoryActivity")
        walk.waitFor("View details caps")
        val noUser = walk.step("click:View details caps")!!
        assertTrue(noUser, noUser.contains("It is recommended patient"))
        walk.step("click:Close caps")
        (walk.activity() as VisionScreeningHistoryActivity).viewModel.moAuth.currentUser = User("guest@example.com", "")
        val guest = walk.step("click:View details caps")!!
        assertTrue(guest, guest.contains("It is recommended guest"))
    }
}

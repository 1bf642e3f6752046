package com.velrevex.tallatro.ui.activity

import com.velrevex.tallatro.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Server
import start.Walk

/**
 * A patient finds the eye-care provider by its phone, registers in both steps, consents,
 * opts in to messages and sees the account activated; the server then holds the new patient, and
 * the app goes on to its start, where the activated patient is signed in and opens my doctor.
 */
@RunWith(RobolectricTestRunner::class)
class EcpRegistrationJobTest {
    /** Steps with [step] (a server reply comes in real time) until the screen shows [text] (or [or]). */
    private fun Walk.until(text: String, step: String = "wait", or: String = text): String {
        var screen = screen()
        for (i in 0 until 40) {
            if (screen.contains(text) || screen.contains(or)) break
            Thread.sleep(250)
            screen = if (step == "wait") step(step)!! else screen()
        }
        assertTrue(screen, screen.contains(text) || screen.contains(or))
        return screen
    }

    @Test
    fun lookupRegisterConsentOptInAndActivate() {
        val walk = Walk()
        walk.open("PatientSignUpActivity")
        // The practice step and the mobile step are the first commit's OnboardingContent: each field is labelled with its hint.
        walk.step("type:Psu1 label phone hint=5035550100")
        val found = walk.until("Clearview Eye Care")
        // The practice's card: its logo (none on file, so the no-image drawable) beside its name, phone and address.
        assertTrue(found, found.contains("Image = image ${R.drawable.v2_no_image}") && found.contains("200 Main St"))
        // Picking the practice shows the link section under the list.
        val picked = walk.step("click:Clearview Eye Care")!!
        assertTrue(picked, picked.contains("Psu2 label is ecp"))
        walk.step("click:Psu2 button link ecp")
        walk.step("type:Psu3 label first name hint=Sam")
        walk.step("type:Psu3 label last name hint=Lee")
        walk.step("type:Psu3 label email hint=sam.lee@example.com")
        walk.until("Psu3 button next\" [click]")
        walk.step("click:Psu3 button next")
        walk.until("Psu4 label mobile phone")
        walk.step("type:Psu1 label phone hint=5035550142")
        walk.step("type:Psu4 label pwd hint=Secret12!")
        // The password meets its rules, so the repetition's check is listed under the fields (not met yet).
        val rules = walk.screen()
        assertTrue(rules, rules.contains("Acc s pwd matches") && !rules.contains("Acc s pwd error char min"))
        // The repetition shows the same hint: #2 is the second field with it.
        walk.step("type:Psu4 label pwd hint#2=Secret12!")
        walk.until("Psu4 button submit\" [click]")
        walk.step("click:Psu4 button submit")
        walk.until("G consent title")
        // A check box answers to the text of its row.
        walk.step("click:G consent disclaimer 1 G consent disclaimer 2 G consent disclaimer 3 G consent disclaimer 4 G consent disclaimer 5")
        walk.step("click:CONTINUE")
        walk.until("Psu6 title last thing")
        walk.step("click:Psu6 label msg tracking")
        walk.step("click:Psu6 button activate")
        // The activated page shows until its timed hand-over; a slow run may see the hand-over already.
        walk.until("Psu7 title acc activated", step = "screen", or = "Dash welcome user")
        val patient = Server.store.patients.first { it.email == "sam.lee@example.com" }
        assertEquals("ecp-2001", patient.ecpId)
        assertEquals("5035550142", patient.phone)
        // After its delay the activated page hands over to the app's start: the main activity, signed in as the new patient.
        val handedOver = walk.until("Dash welcome user")
        assertTrue(handedOver, handedOver.startsWith("TallatroMainActivity") && handedOver.contains(" Sam"))
        // The sign-up activity opened a main activity for each account event of the activation and one at its hand-over;
        // with the activities beneath stopped as Android stops them, the walk follows them to the last one, whose
        // dashboard's my doctor opens inside it.
        var settled = 0
        while (settled < 2) {
            val top = walk.activity()
            walk.step("wait")
            settled = if (walk.activity() === top) settled + 1 else 0
        }
        walk.until("Dash user my doctor button")
        val doctor = walk.step("click:Dash user my doctor button")!!
        assertTrue(doctor, doctor.startsWith("TallatroMainActivity") && doctor.contains("NavHost = my-doctor"))
    }
}

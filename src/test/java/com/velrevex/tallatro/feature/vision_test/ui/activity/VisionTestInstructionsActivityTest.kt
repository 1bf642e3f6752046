/*
 * Drives the instructions activity under Robolectric through the Compose host it leaves as
 * current. The tests read the rendered tree as text and click nodes by label. Each test builds a
 * fresh activity. After any change made outside a click, such as a grant, a resume, a direct
 * handler call or a navigation, the test calls compose so the tree shows it before the asserts.
 */
package com.velrevex.tallatro.feature.vision_test.ui.activity

import android.Manifest
import androidx.compose.runtime.ComposeHost
import androidx.compose.runtime.UiNode
import androidx.compose.runtime.UiTree
import app.tallatro.nav.AppEndpoint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The vision test's instructions: from the overview to the permissions step, whose rows follow the grants read again on resume; the last step. */
@RunWith(RobolectricTestRunner::class)
class VisionTestInstructionsActivityTest {
    /**
     * Collects every Checkbox node depth-first, a parent before its children, so the list follows
     * tree order.
     */
    private fun checkboxes(node: UiNode): List<UiNode> =
        (if (node.kind == "Checkbox") listOf(node) else emptyList()) + node.children.flatMap { checkboxes(it) }

    @Test
    fun thePermissionRowsFollowTheGrantsOnResume() {
        val controller = Robolectric.buildActivity(VisionTestInstructionsActivity::class.java).setup()
        val host = ComposeHost.current!!
        assertTrue(host.render(), host.render().contains("Screening seven mins"))
        assertTrue(host.click("Begin"))
        assertTrue(host.render(), host.render().contains("Microphone"))
        // Both rows start unticked, because the Robolectric application has granted neither
        // permission yet.
        assertEquals(listOf<Any?>(false, false), checkboxes(UiTree.root).map { it.value })

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // Granting alone leaves the rows as they were. Only pausing, resuming and composing again
        // makes them pick up the new grants.
        controller.pause().resume()
        host.compose()
        assertEquals(listOf<Any?>(true, true), checkboxes(UiTree.root).map { it.value })
    }

    @Test
    fun theStepsOpenThroughTheAppsNavigatorOnceEach() {
        val activity = Robolectric.buildActivity(VisionTestInstructionsActivity::class.java).setup().get()
        val host = ComposeHost.current!!
        // The first commit's graph opens each step through the app's navigator (single top): a second tap on the
        // overview's button before the step shows doesn't stack the permissions step twice.
        val request = UiTree.find(host.tree, "Begin") { it.onClick != null }!!.onClick!!
        // Calling the click handler directly twice, with no compose in between, stands for two
        // taps made before the step shows.
        request()
        request()
        host.compose()
        assertTrue(host.render(), host.render().contains("NavHost = vision-test-permissions"))
        // Back from the permissions step has to land on the overview, which proves only one
        // permissions entry was pushed.
        activity.onBackPressedDispatcher.onBackPressed()
        host.compose()
        assertTrue(host.render(), host.render().contains("NavHost = vision-test-instructions-overview"))
    }

    @Test
    fun theLastStepIsTheSurroundings() {
        val activity = Robolectric.buildActivity(VisionTestInstructionsActivity::class.java).setup().get()
        val host = ComposeHost.current!!
        // Opens the last step directly through the activity's navigator and skips the earlier
        // steps.
        activity.moNavi.navigate(activity, AppEndpoint.VisionTestInstructionsSurroundings)
        host.compose()
        assertTrue(host.render(), host.render().contains("Your surroundings body 1"))
    }
}

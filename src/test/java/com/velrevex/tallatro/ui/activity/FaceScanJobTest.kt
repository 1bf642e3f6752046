package com.velrevex.tallatro.ui.activity

import android.Manifest
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.Walk

/** Face scan: the topology hub leads through landing, expectations and instructions to the scan once the camera is granted. */
@RunWith(RobolectricTestRunner::class)
class FaceScanJobTest {
    @Test
    fun theHubLeadsToTheFaceScan() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val walk = Walk()
        var hub = walk.open("TopologyActivity")
        assertTrue(hub, hub.startsWith("TopologyActivity") && hub.contains("Scan instructions") && !hub.contains("Start scan"))
        // The hub's instructions: the forward arrow (the second of the two arrow buttons, named by their icon) steps to the sixth, which offers Start scan.
        repeat(5) { hub = walk.step("click:circle_right_thin_arrow#2")!! }
        assertTrue(hub, hub.contains("Instructions remove your glasses title") && hub.contains("Start scan"))
        val landing = walk.step("click:Start scan")
        assertNotNull(hub, landing)
        assertTrue(landing, landing!!.contains("Face scan landing text") && landing.contains("Learn more") && landing.contains("Get started"))
        val expectations = walk.step("click:Get started")!!
        assertTrue(expectations, expectations.contains("What to expect") && expectations.contains("Face scan expectations text 4"))
        val instructions = walk.step("click:Continue to instructions")!!
        assertTrue(instructions, instructions.contains("Instructions audio title"))
        val scan = walk.step("click:Continue action")!!
        assertTrue(scan, scan.contains("Continue") && !scan.contains("Instructions audio title"))
    }
}

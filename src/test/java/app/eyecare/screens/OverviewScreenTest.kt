/*
 * Composes the vision screening overview screen with the camera granted and the microphone not,
 * then checks the permission checkboxes. The checkboxes helper walks the UI tree depth-first, each
 * parent before its children, so its indices follow drawing order. Index 0 is the camera row and
 * index 1 the microphone row, matching the true and false grants passed in. Tapping the microphone
 * box must call only its request callback. After recomposing, that box still shows false, because
 * the grant it was given did not change.
 */
package app.eyecare.screens

import android.app.Application
import androidx.compose.runtime.ComposeHost
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.UiNode
import androidx.compose.runtime.UiTree
import androidx.compose.ui.platform.LocalContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The permissions step: each row shows the grant it is given, and a tap only asks for it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OverviewScreenTest {
    private fun checkboxes(node: UiNode): List<UiNode> =
        (if (node.kind == "Checkbox") listOf(node) else emptyList()) + node.children.flatMap { checkboxes(it) }

    @Test
    fun aTapAsksForThePermissionWithoutTickingTheRow() {
        var cameraAsks = 0
        var microphoneAsks = 0
        val host = ComposeHost {
            CompositionLocalProvider(LocalContext provides RuntimeEnvironment.getApplication()) {
                VisionScreeningScreens.OverviewScreen({}, {}, true, false, { cameraAsks++ }, { microphoneAsks++ }, false)
            }
        }
        host.compose()
        assertTrue(host.render(), host.render().contains("Microphone"))
        assertEquals(listOf<Any?>(true, false), checkboxes(UiTree.root).map { it.value })

        checkboxes(UiTree.root)[1].onValueChange!!.invoke(true)
        host.compose()
        assertEquals(0, cameraAsks)
        assertEquals(1, microphoneAsks)
        assertEquals(false, checkboxes(UiTree.root)[1].value)
        host.dispose()
    }
}

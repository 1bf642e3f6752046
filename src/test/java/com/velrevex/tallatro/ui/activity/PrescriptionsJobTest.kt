package com.velrevex.tallatro.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.ComposeHost
import com.velrevex.tallatro.ui.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.Walk
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/**
 * An Rx added on the form, its sphere and cylinder stepped, is saved, listed, opened again and deleted; the form's photo picker
 * asks for the camera, and a picture chosen from the gallery is copied and kept in the Rx.
 */
@RunWith(RobolectricTestRunner::class)
class PrescriptionsJobTest {
    @Test
    fun aSavedRxIsListed() {
        val walk = Walk()
        val opened = walk.open("PatientRxActivity")
        assertTrue(opened, opened.contains("Prx my prescriptions") && opened.contains("Prx add a prescription"))
        // A new Rx (lens type, brand and issue date filled in) with its sphere and cylinder stepped is saved and listed.
        walk.step("click:Prx add a prescription")
        walk.step("click:Sphere right plus")
        walk.step("click:Sphere right plus")
        walk.step("click:Cylinder left minus")
        walk.step("click:Save")
        // The list's card is the first commit's (ContentLambda2 3): the issue date under its label.
        val listed = walk.waitFor("Card \"Issued2\"")
        assertTrue(listed, listed.contains("NavHost = patient-rx-view") && listed.contains("Card \"Issued2\""))
        // Opened again, it shows the stepped values; deleted (after the question), the list is empty.
        walk.step("click:Issued2")
        val opened2 = walk.waitFor("Text \"0.50\"")
        assertTrue(opened2, opened2.contains("Text \"0.50\"") && opened2.contains("Text \"-0.25\"") && opened2.contains("Lens type"))
        walk.step("click:Delete")
        walk.step("click:Positive")
        val emptied = walk.step("wait")
        assertTrue(emptied, emptied.contains("NavHost = patient-rx-view") && !emptied.contains("Issued2"))
        // The form's photo button opens the picker dialog: the camera option asks for the camera permission.
        walk.step("click:Prx add a prescription")
        walk.step("click:Upload image")
        walk.step("click:Take a picture")
        val activity = shadowOf(walk.activity())
        assertEquals(listOf(Manifest.permission.CAMERA), activity.lastRequestedPermission.requestedPermissions.toList())
        // The gallery option asks for an image; the one picked is copied into the app's cache, and the Rx holds the copy.
        walk.step("click:Upload image")
        walk.step("click:Choose from gallery")
        val pick = activity.nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val picked = Uri.parse("content://media/picked/1")
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(12, 12, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(walk.activity().contentResolver).registerInputStream(picked, ByteArrayInputStream(png.toByteArray()))
        activity.receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
        val copy = (walk.activity() as PatientRxActivity).viewModel.states.rx.value.rxImageUri!!
        assertTrue(copy, copy.startsWith("file://" + walk.activity().cacheDir.path))
        // The picked image shows in the form's preview.
        val preview = walk.waitFor("= bitmap 12x12")
        assertTrue(preview, preview.contains("= bitmap 12x12"))
    }

    @Test
    fun addingAnRxOpensItsEditCard() {
        val walk = Walk()
        walk.open("PatientRxActivity")
        // The first commit's edit route: the prescription card (lens type, brand, issue and expiry dates) and Save.
        val edit = walk.step("click:Prx add a prescription")
        assertTrue(edit, edit.contains("NavHost = patient-rx-edit") && edit.contains("TextField = Contacts")
            && edit.contains("TextField = Claravue") && edit.contains("Text \"Expiration\"") && edit.contains("Button \"Save\""))
        // The issue date's picker: the date picked is the Rx's issue date, and its expiry a year later.
        walk.step("click:Issued")
        ComposeHost.current!!.tree.first("DatePicker")!!.onValueChange!!(1773100800000L)
        val picked = walk.step("click:Ok")!!
        assertTrue(picked, picked.contains("TextField = Mar 10, 2026") && picked.contains("TextField = Mar 10, 2027"))
        // A new Rx with no measurement is not saved: the missing field is toasted.
        val toasted = walk.step("click:Save")!! + walk.step("wait")!!
        assertTrue(toasted, toasted.contains("Toast \"Prx eye measurement Prx required field msg\""))
    }
}

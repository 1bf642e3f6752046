package com.velrevex.tallatro.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

/** The device's own camera, opened from the prescription screen: as it is, or to take one picture into a given file. */
object NativeCameraActivity {
    fun launch(context: Context) =
        context.startActivity(Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

    fun launchFor(context: Context, target: Uri) =
        context.startActivity(
            Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, target)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        )
}

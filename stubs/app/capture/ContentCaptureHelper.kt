// Stands in for Compose UI's content capture manager (a view's capture session) under the name app.capture.ContentCaptureHelper.
package app.capture

import android.view.View
import android.view.contentcapture.ContentCaptureSession

class ContentCaptureHelper(val session: ContentCaptureSession, val view: View)

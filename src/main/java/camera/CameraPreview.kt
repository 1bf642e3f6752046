package camera

/** The view that shows what the camera sees during the precheck: the activity's preview container. */
typealias CameraPreview = preview.SurfaceViewContainer

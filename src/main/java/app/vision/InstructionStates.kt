package app.vision

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Represents the various states of the instruction screen.
 * This data class will be used to manage the state of the screen.
 */
data class InstructionStates(
    val cameraPermissionState: MutableStateFlow<Boolean>,
    val microphonePermissionState: MutableStateFlow<Boolean>,
    val permissionsGrantedState: MutableStateFlow<Boolean>,
    @JvmField val screenBrightnessState: MutableStateFlow<Boolean>,
    /** An analytics event of the screen waiting to be logged; null when none is. */
    val analyticsEvent: MutableStateFlow<String?> = MutableStateFlow(null),
) {
    // The instructions activity reads the permission states under these names.
    val cameraPermissionGranted: MutableStateFlow<Boolean> get() = cameraPermissionState
    val soundPermissionGranted: MutableStateFlow<Boolean> get() = microphonePermissionState
    val permissionsGranted: MutableStateFlow<Boolean> get() = permissionsGrantedState
}

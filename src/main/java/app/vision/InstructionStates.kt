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
    val screenBrightnessState: MutableStateFlow<Boolean>
)

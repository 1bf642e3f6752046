package app.vision

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * States of the vision screening results screen: whether a result may still be sent this week, and
 * the send's status ("loading", then "success" or "error"; null before any send).
 */
class FlowEmitter(
    val canSendResult: MutableStateFlow<Boolean> = MutableStateFlow(false),
    val sendStatus: MutableStateFlow<String?> = MutableStateFlow(null),
)

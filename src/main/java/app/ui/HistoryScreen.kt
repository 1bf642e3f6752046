package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.nav.screens.CartItemClickHandler
import app.ui3.VisionScreens
import com.velrevex.tallatro.model.patient.VisionScreenData

/**
 * The history's details of one stored screening under the name its details content (`ScreenContent` 0) calls: the first
 * commit's [VisionScreens.ResultDetails]. [showSendStatus] (a patient) offers the send, [onSend], while [showSendButton]
 * (the weekly limit allows it) and shows the sent date once sent; [onClose] closes the details.
 */
@Composable
fun HistoryScreen(
    data: VisionScreenData,
    rangeColor: Color,
    resultRange: String,
    messageRes: Int,
    businessName: String,
    showSendStatus: Boolean,
    showSendButton: Boolean,
    onSend: CartItemClickHandler,
    onClose: () -> Any?,
) = VisionScreens.ResultDetails(data, rangeColor, resultRange, messageRes, businessName, showSendStatus, showSendButton, onSend) { onClose() }

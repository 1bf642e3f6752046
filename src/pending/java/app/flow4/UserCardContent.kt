/*
 * This fills a card's column with content chosen by the state of a user reply: a button while
 * loading, a full dashboard for a non-guest user and a guest dashboard otherwise. The many
 * callbacks and replies are only passed through. The class keeps no state and decides only which
 * dashboard receives them.
 */
package app.flow4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.model.api.ApiReply

class UserCardContent(
    val reply : ApiReply<User>,
    val onCancel : () -> Unit,
    val onRegister : () -> Unit,
    val onResetPassword : () -> Unit,
    val onVerify : () -> Unit,
    val onContinue : () -> Unit,
    val ecp : ApiReply<*>,
    val enabled : Boolean,
    val userReply : ApiReply<*>,
    val settingsReply : ApiReply<*>,
    val title : String,
    val expanded : Boolean,
    val onSelect : (Any?) -> Unit,
    val onDismiss : () -> Unit,
    val onConfirm : () -> Unit,
    val onClose : () -> Unit,
    val onRetry : () -> Unit,
    val onValueChange : (Any?) -> Unit,
    val onSubmit : () -> Unit,
    val onDateSelected : (Any?) -> Unit,
    val onReset : () -> Unit
) : @Composable (ColumnScope) -> Unit {

    // Content of the surrounding Card
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // The column fills the card's width and height, with 20 dp insets on the start, top and
        // end and a 200 dp inset at the bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 200.dp))
            {
                // Any reply other than Loading or OnSuccessNext draws nothing inside the column.
                when (reply) {
                    is ApiReply.Loading -> {
                        ActionButton()
                    }

                    is ApiReply.OnSuccessNext -> {
                        // A success reply may still yield no user, and a null user is treated like
                        // a guest below.
                        val userData: User? = reply.toData()

                        // For example, a success reply whose user reports isGuest() as true goes
                        // to the guest branch, the same as a null user.
                        if (userData != null && !userData.isGuest()) {
                            // Each callback is wrapped in a new lambda that forwards to the
                            // matching constructor parameter. onCancel, onResetPassword and
                            // onVerify are not used in this branch.
                            UserDashboard(
                                ecpData = ecp.toData(),
                                userData = userData,
                                enabled = enabled,
                                reply = userReply,
                                settingsReply = settingsReply,
                                title = title,
                                expanded = expanded,
                                onSelect = { onSelect(it) },
                                onDismiss = { onDismiss() },
                                onConfirm = { onConfirm() },
                                onClose = { onClose() },
                                onRetry = { onRetry() },
                                onValueChange = { onValueChange(it) },
                                onRegister = { onRegister() },
                                onContinue = { onContinue() },
                                onSubmit = { onSubmit() },
                                onDateSelected = { onDateSelected(it) },
                                onReset = { onReset() }
                            )

                        } else {
                            // Only five callbacks reach the guest view, and onRegister and
                            // onContinue are shared with the user branch.
                            GuestDashboard(
                                onCancel = { onCancel() },
                                onRegister = { onRegister() },
                                onResetPassword = { onResetPassword() },
                                onVerify = { onVerify() },
                                onContinue = { onContinue() }
                            )
                        }
                    }
                    else -> Unit
                }
            }
    }
}

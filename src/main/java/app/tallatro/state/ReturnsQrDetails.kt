package app.tallatro.state

import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.store.Return

/** What the returns QR screen shows: its two heading texts, the return it is loading, and the text under it. */
data class ReturnsQrDetails(
    val primaryText: String?,
    val secondaryText: String?,
    val reply: ApiReply<Return>,
    val detailText: String?,
)

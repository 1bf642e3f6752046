// Stands in for Compose's FontWeight under the name style.HeaderStyle, as compiled restart blocks hand it to Intercom's
// SimpleTicketHeader(modifier, text, fontWeight).
package style

class HeaderStyle(weight: Int) : androidx.compose.ui.text.font.FontWeight(weight)

package app.checkout.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.velrevex.tallatro.model.api.ApiReply
import functions.ClickAction

/**
 * The results of a run of the store's requests (compiled form): each reply and each table as text lines, then the items,
 * and a button that runs [onClose].
 */
fun CheckoutDialog(
    first: ApiReply<*>?, second: ApiReply<*>?, firstTable: Map<*, *>?, third: ApiReply<*>?, fourth: ApiReply<*>?,
    secondTable: Map<*, *>?, thirdTable: Map<*, *>?, items: List<*>?, onClose: ClickAction?, composer: Composer?, changed: Int,
) {
    Column {
        listOf(first, second, third, fourth).forEach { reply -> if (reply != null) Text(reply.toString()) }
        listOf(firstTable, secondTable, thirdTable).forEach { table -> table?.forEach { (key, value) -> Text("$key: $value") } }
        items?.forEach { Text(it.toString()) }
        Button(onClick = { onClose?.invoke() }) { Text("Close") }
    }
}

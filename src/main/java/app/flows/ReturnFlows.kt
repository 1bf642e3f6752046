package app.flows

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.velrevex.tallatro.model.store.ReturnRequest

object ReturnFlows {
    /**
     * A return request before it is sent: its order and items, the reason field (each edit goes to
     * [onReasonChange]) and the submit button, which hands the request to [onSubmit].
     */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun ReturnRequestForm(request: ReturnRequest, onReasonChange: Function1<*, *>, onSubmit: Function1<*, *>, composer: Composer, changed: Int) = Column {
        Text("Order ${request.po_number}")
        request.items.forEach { Text("${it.sku} x ${it.quantity}") }
        OutlinedTextField(request.return_reason, { (onReasonChange as Function1<Any?, Any?>)(it) }, label = { Text("Return reason") })
        Button(onClick = { (onSubmit as Function1<Any?, Any?>)(request) }) { Text("Submit return") }
    }
}

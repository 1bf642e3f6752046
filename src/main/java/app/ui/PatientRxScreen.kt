package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.api.ApiReply

/**
 * The patient's current prescription and its history, each shown when its reply holds data. A
 * prescription of the history hands itself to [onSelect]; the picture button runs [onTakePicture].
 */
@Composable
fun PatientRxScreen(rx: ApiReply<*>?, rxHistory: ApiReply<*>?, onSelect: (Any?) -> Unit, onTakePicture: () -> Unit) {
    Column {
        Text(stringResource(R.string.prx_my_prescriptions))
        rx?.toData()?.let { Text(it.toString()) }
        (rxHistory?.toData() as? List<*>)?.forEach { item ->
            Button(onClick = { onSelect(item) }) { Text(item.toString()) }
        }
        Button(onClick = onTakePicture) { Text(stringResource(R.string.take_a_picture)) }
    }
}

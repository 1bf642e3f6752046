package app.cart.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.StyledText
import com.velrevex.tallatro.model.v2.FilterType
import com.velrevex.tallatro.model.v2.Size

/** The product details' specs, as their details section calls them. */
object ProductSpecs {
    /** A row each for the frame's [material], [shape] and [sizes] (by name), under their filter titles; a null modifier is none. */
    @JvmStatic
    @Composable
    fun SpecsTable(material: String, shape: String, sizes: List<Size>, modifier: Modifier?, composer: Composer, changed: Int) =
        Column(modifier ?: Modifier) {
            SpecRow(stringResource(FilterType.Material.title), material)
            SpecRow(stringResource(FilterType.Shape.title), shape)
            SpecRow(stringResource(FilterType.Size.title), sizes.map { stringResource(it.stringResource) }.joinToString(", "))
        }

    @Composable
    private fun SpecRow(label: String, value: String) = Row {
        StyledText(label)
        Spacer(Modifier.width(16.dp))
        StyledText(value)
    }
}

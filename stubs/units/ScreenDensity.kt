// Stands in for Compose's Density under the name units.ScreenDensity.
package units

typealias ScreenDensity = androidx.compose.ui.unit.Density

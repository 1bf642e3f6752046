// Stands in for Compose foundation's grid slot calculation lambda under its minified name Bc.v_2: the columns and spacing a vertical grid divides its width by.
package Bc

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.layout.Arrangement

class v_2(@JvmField val columns: GridCells, @JvmField val horizontalArrangement: Arrangement.Horizontal)

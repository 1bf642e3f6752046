// Stands in for Compose UI's boxed TextAlign under an invented name (app.style): the alignment of its int value (S0.k).
package app.style

import androidx.compose.ui.text.style.TextAlign

fun TextAlignValue(value: Int): TextAlign = S0.k(value)

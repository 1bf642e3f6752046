package app.components

import androidx.compose.ui.graphics.Color
import app.theme.appTheme

/** The colours of a vision test result by its score. */
class ResultPalette(val scoreGood: Color, val scoreOkay: Color, val scoreLow: Color)

class ResultColors(val palette: ResultPalette)

/** The result colours, the theme's: blue for a good score, yellow for an okay one, the third for a low one. */
fun resultColors(): ResultColors = appTheme().colors.let { ResultColors(ResultPalette(it.resultBlue, it.resultYellow, it.resultOther)) }

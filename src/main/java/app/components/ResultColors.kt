package app.components

import androidx.compose.ui.graphics.Color

/** The colours of a vision test result by its score. */
class ResultPalette(val scoreGood: Color, val scoreOkay: Color, val scoreLow: Color)

class ResultColors(val palette: ResultPalette)

private val defaultResultColors = ResultColors(ResultPalette(Color(0xFF2E7D32), Color(0xFFF9A825), Color(0xFFC62828)))

/** The result colours: green for a good score, amber for an okay one, red for a low one. */
fun resultColors(): ResultColors = defaultResultColors

package app.filter.ui

import androidx.compose.ui.Modifier

/** The reader strength guide as its sheet calls it: [MeasurementGuideScreens.showReaderStrengthSection], a null modifier being none. */
fun ReaderStrengthGuide(onDownloadClick: () -> Unit, onPrintClick: () -> Unit, modifier: Modifier?) =
    MeasurementGuideScreens.showReaderStrengthSection(onDownloadClick, onPrintClick, modifier ?: Modifier)

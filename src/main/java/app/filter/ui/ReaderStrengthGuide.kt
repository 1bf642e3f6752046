package app.filter.ui

import androidx.compose.ui.Modifier

/** The reader strength guide as its sheet calls it: [MeasurementGuideScreens.showReaderStrengthSection], a null modifier being none; the download click as it is built (a function returning a value). */
fun ReaderStrengthGuide(onDownloadClick: () -> Any?, onPrintClick: () -> Unit, modifier: Modifier?) =
    MeasurementGuideScreens.showReaderStrengthSection({ onDownloadClick() }, onPrintClick, modifier ?: Modifier)

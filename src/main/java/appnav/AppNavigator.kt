package appnav

/** What the returns QR route captures: the market place's barcode-save handler (file name, bitmap). */
typealias AppNavigator = (Any?, Any?) -> Unit

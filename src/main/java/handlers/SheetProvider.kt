package handlers

/** The value that `app.sheet.ui.ProviderSheetState` carries; the first commit names this type only there and calls none of its members. */
interface SheetProvider

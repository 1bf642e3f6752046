package repository

/** The value that `app.sheet.ui.RepositorySheetState` carries; the first commit names this type only there and calls none of its members. */
interface SheetRepository

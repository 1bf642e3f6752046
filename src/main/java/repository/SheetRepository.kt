package repository

/** Where a sheet state's data is kept (`app.sheet.ui.RepositorySheetState` carries one); nothing calls a member of it. */
interface SheetRepository

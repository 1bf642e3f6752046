package handlers

/** What a sheet state takes its content from (`app.sheet.ui.ProviderSheetState` carries one); nothing calls a member of it. */
interface SheetProvider

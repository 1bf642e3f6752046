package handlers

/** What a sheet state hands its events to (`app.sheet.ui.HandlerSheetState` carries one); nothing calls a member of it. */
interface SheetHandler

package app.sheet.ui

/** What a bottom sheet currently shows: closed, loading, ready, saving, an error ... */
abstract class SheetState

/** The sheet states extend the base under this name. */
abstract class IconResources : SheetState()

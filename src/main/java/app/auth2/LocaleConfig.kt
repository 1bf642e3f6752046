package app.auth2

/** The locale helpers (localeDefault) reached under this name by the pack-group lookup. */
typealias LocaleConfig = app.util.LocaleUtils

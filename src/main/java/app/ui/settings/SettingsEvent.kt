package app.ui.settings

/** The value `CallbackAdapter`'s last kind takes (and drops) before it runs its click; named only there. */
interface SettingsEvent

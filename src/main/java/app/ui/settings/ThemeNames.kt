package app.ui.settings

/** The packed colors by role (app.theme) and their local under the names the settings screens use. */
typealias AppColors = app.theme.AppColors

object AppLocals {
    @JvmField val localColors = app.theme.LocalAppColorValues
}

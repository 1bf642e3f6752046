package designsystem

/** The theme in force (app.theme) under the name these screens use. */
fun appTheme(): app.theme.AppThemeValues = app.theme.appTheme()

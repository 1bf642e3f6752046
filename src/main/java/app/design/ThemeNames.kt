package app.design

/** The app's theme locals (app.theme) under the names the eye-care screens use. */
val LocalAppColors = app.theme.LocalAppColors
val LocalAppTypography = app.theme.LocalAppTypography

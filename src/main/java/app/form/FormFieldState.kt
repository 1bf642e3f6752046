package app.form

/** A form field's state ([app.flow4.FieldState]) under the name the sign-up form imports. */
typealias FormFieldState = app.flow4.FieldState

package uistate

/** A form input's state (its value, whether it is valid): the same thing as [app.flow4.FieldState]. */
typealias InputFieldState = app.flow4.FieldState

package app.data

import app.flow4.FieldState
import java.lang.reflect.Type

/** The types the compiled sign-up content reads before it makes its form's states. */
object DataTypes {
    /** The type of a sign-up form field's state. */
    @JvmField
    val type: Type = FieldState::class.java
}

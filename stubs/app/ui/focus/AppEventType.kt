// Stands in for Link inline sign-up's view state as its focus effect (app.ui.focus.FocusPrimaryFieldEffect) reads it.
package app.ui.focus

/** [step]: the sign-up's stage; [focusedElement]: the field that holds focus, null when none does. */
class AppEventType(@JvmField val step: fields.FieldStep, @JvmField val focusedElement: Any?)

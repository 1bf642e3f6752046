package app.ui.form

/** One element of a form that takes the form's values when the form is shown or hidden. */
interface FieldElement {
    /** Takes the values keyed by field. */
    fun applyValues(values: Map<*, *>)
}

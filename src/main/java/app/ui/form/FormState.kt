package app.ui.form

/**
 * The state of a form: its optional header element, whether the header is hidden, the default value of
 * each field, the values entered so far and the visibility last applied (null until one is).
 */
class FormState(
    @JvmField val header: FieldElement?,
    @JvmField val headerHidden: Boolean,
    @JvmField val fieldDefaults: Map<*, *>,
    @JvmField val fieldValues: Map<*, *>,
) {
    @JvmField var shown: Boolean? = null
}

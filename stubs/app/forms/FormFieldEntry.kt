// Stands in for the payment SDK's form field entry (a field's value and whether it is complete) under the name app.forms.FormFieldEntry.
package app.forms

data class FormFieldEntry(val value: String?, val isComplete: Boolean = false)

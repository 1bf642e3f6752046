// Stands in for the payment SDK's form field entry (a field's value and whether it is complete) under the name forms.FormFieldEntry.
package forms

data class FormFieldEntry(val value: String?, val isComplete: Boolean = false)

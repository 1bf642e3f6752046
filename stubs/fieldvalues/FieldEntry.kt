// Stands in for the payment SDK's form field entry under the name fieldvalues.FieldEntry (value and completeness).
package fieldvalues

typealias FieldEntry = forms.FormFieldEntry

// Stands in for the payment SDK's form field entry under the name forms.FormFieldEntry; see app.forms.FormFieldEntry.
package forms

typealias FormFieldEntry = app.forms.FormFieldEntry

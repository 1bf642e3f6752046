// Stands in for the payment SDK's form field entry under the name entry.FormFieldEntry; see app.forms.FormFieldEntry.
package entry

typealias FormFieldEntry = app.forms.FormFieldEntry

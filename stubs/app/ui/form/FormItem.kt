// The payment form's trailing-dropdown item (the payment SDK's TextFieldIcon.Dropdown.Item, one choice of the dropdown)
// under the name app.ui.form.FormItem: it is the dropdown choice that app.ui.form.ActionItem already stands in for.
package app.ui.form

typealias FormItem = ActionItem

// Stands in for the payment SDK's form settings under the name settings.SettingsState: whether the form's fields can be edited.
package settings

class SettingsState(val enabled: Boolean)

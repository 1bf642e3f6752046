// Points the first commit's name app.state.PrimaryButtonState at the stand-in Kb.X_2 (the payment sheet's processing state):
// VisibilityContentFunction reads it from the state that CategoryGrid.SheetFrame collects from the view model and casts to Kb.X_2.
package app.state

typealias PrimaryButtonState = Kb.X_2

// H0.F_2 is the project's merged lambda class app.text.ComposeLambda (its kinds 12, 28 and 29 are the ones H0.F_2's callers use).
package H0

typealias F_2 = app.text.ComposeLambda

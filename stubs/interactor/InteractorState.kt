// Stands in for the payment sheet's screen interactor state under the name interactor.InteractorState.
package interactor

open class InteractorState

// Stands in for the payment sheet's saved-method list state under the name screens.MethodListState.
package screens

/** The saved payment methods listed and the one selected. */
class MethodListState(val methods: List<String>, val selected: String?)

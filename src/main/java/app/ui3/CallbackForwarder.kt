/*
 * Turns a MarketPlaceClickHandler into a one-argument function on ChoiceOption that passes each
 * option it receives straight to that handler.
 */
package app.ui3

import app.cart.MarketPlaceClickHandler
import app.orders.ChoiceOption

class CallbackForwarder : Function1<ChoiceOption, Unit> {
	val type: Int
	val callback: MarketPlaceClickHandler
	constructor(callback: MarketPlaceClickHandler, type: Int) {
		this.type = type
		this.callback = callback
	}
	override operator fun invoke(p1: ChoiceOption) {
		// The five numbered branches and the else branch all make the same call, so no value of
		// type changes the result.
		when (type) {
		0 -> run {
			val option = p1
			callback(option)
		}
		1 -> run {
			val option = p1
			callback(option)
		}
		2 -> run {
			val option = p1
			callback(option)
		}
		3 -> run {
			val option = p1
			callback(option)
		}
		4 -> run {
			val option = p1
			callback(option)
		}
		else -> {
			val option = p1
			callback(option)
		}
		}
	}
}

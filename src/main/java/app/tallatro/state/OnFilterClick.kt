/*
 * An AccountEvent carrying a FilterType and the option string picked for it.
 */
package app.tallatro.state

import app.state.AccountEvent

import com.velrevex.tallatro.model.v2.FilterType

data class OnFilterClick(
   val type: FilterType,
   val option: String,
) : AccountEvent

package app.ui.components

import androidx.compose.runtime.MutableState

/**
 * The first commit's [ToggleStateAction] under the name the product details' option pickers build it by (the flag
 * comes as the `mutableStateOf` it is): kinds 16 and 17 set [state] true, which opens the size guide's and the
 * reader strength guide's sheet.
 */
fun StateClickAction(state: MutableState<Boolean>, kind: Int) = ToggleStateAction(state as X.c0_2, kind)

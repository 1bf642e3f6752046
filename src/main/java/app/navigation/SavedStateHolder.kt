/*
 * A ViewModel that only keeps a SavedStateHandle, exposed as handle.
 */
package app.navigation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class SavedStateHolder(
    val handle: SavedStateHandle
) : ViewModel()

// Stands in for androidx.savedstate's SavedStateRegistryImpl under the invented name stateimpl.StateRegistryImpl: the
// registry's implementation for one owner, with the action the owner runs when the registry is attached.
package stateimpl

import androidx.savedstate.SavedStateRegistryOwner

class StateRegistryImpl(@JvmField val owner: SavedStateRegistryOwner, @JvmField val onAttach: () -> Any?)

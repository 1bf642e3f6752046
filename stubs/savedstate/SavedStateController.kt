// Stands in for androidx.savedstate's SavedStateRegistryController and SavedStateRegistry under the invented package
// savedstate: the controller an owner builds over its registry implementation (stateimpl.StateRegistryImpl), and the
// registry it hands out as the owner's savedStateRegistry.
package savedstate

import stateimpl.StateRegistryImpl

/** SavedStateRegistry: the owner's registry over its implementation. */
class SavedStateRegistry internal constructor(@JvmField val impl: StateRegistryImpl) : androidx.savedstate.SavedStateRegistry()

/** SavedStateRegistryController: holds the registry built over [impl]. */
class SavedStateController(@JvmField val impl: StateRegistryImpl) {
    @JvmField val registry: SavedStateRegistry = SavedStateRegistry(impl)
}

// Stands in for androidx.savedstate's SavedStateRegistryOwner under the name app.savedstate.SavedStateOwner.
package app.savedstate

/** An owner of a lifecycle and a saved-state registry. */
interface SavedStateOwner : androidx.savedstate.SavedStateRegistryOwner

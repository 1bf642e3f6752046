package app.flow3

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

/** A navigation destination's compiled content block: called with the animation scope, the entry, the composer and the changed flags. */
interface ComposableBlock : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit

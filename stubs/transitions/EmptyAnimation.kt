// Stands in for Compose's content transform that animates nothing: no enter transition, no exit transition.
package transitions

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.togetherWith

val EmptyAnimation = EnterTransition.None togetherWith ExitTransition.None

// Stand-in for Compose animation (androidx.compose.animation): enter/exit transitions and animated containers.
// With no frame clock, content shows at once in its final state.
package androidx.compose.animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.animateValueAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.container
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.asModifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** An enter transition: the names of the effects it combines. */
class EnterTransition(val effects: List<String>) {
    /**
     * Both effect lists are kept side by side, so fadeIn() + fadeIn() names fadeIn twice. Compose
     * merges the two instead, and the left side's effect of each kind wins.
     */
    operator fun plus(enter: EnterTransition) = EnterTransition(effects + enter.effects)
    override fun toString() = effects.joinToString(" + ")
    companion object { val None = EnterTransition(emptyList()) }
}

class ExitTransition(val effects: List<String>) {
    operator fun plus(exit: ExitTransition) = ExitTransition(effects + exit.effects)
    override fun toString() = effects.joinToString(" + ")
    companion object { val None = ExitTransition(emptyList()) }
}

/**
 * Every parameter is ignored and only the effect's name is recorded, unlike Compose, whose
 * transitions carry their spec, alpha, offsets and alignment. The same holds for each transition
 * builder below.
 */
fun fadeIn(animationSpec: FiniteAnimationSpec<Float> = spring(), initialAlpha: Float = 0f) = EnterTransition(listOf("fadeIn"))
fun fadeOut(animationSpec: FiniteAnimationSpec<Float> = spring(), targetAlpha: Float = 0f) = ExitTransition(listOf("fadeOut"))
fun expandVertically(animationSpec: FiniteAnimationSpec<IntSize> = spring(), expandFrom: Alignment.Vertical = Alignment.Bottom,
                     clip: Boolean = true, initialHeight: (fullHeight: Int) -> Int = { 0 }) = EnterTransition(listOf("expandVertically"))
fun shrinkVertically(animationSpec: FiniteAnimationSpec<IntSize> = spring(), shrinkTowards: Alignment.Vertical = Alignment.Bottom,
                     clip: Boolean = true, targetHeight: (fullHeight: Int) -> Int = { 0 }) = ExitTransition(listOf("shrinkVertically"))
fun expandHorizontally(animationSpec: FiniteAnimationSpec<IntSize> = spring()) = EnterTransition(listOf("expandHorizontally"))
fun shrinkHorizontally(animationSpec: FiniteAnimationSpec<IntSize> = spring()) = ExitTransition(listOf("shrinkHorizontally"))
fun slideIn(animationSpec: FiniteAnimationSpec<IntOffset> = spring(), initialOffset: (fullSize: IntSize) -> IntOffset) =
    EnterTransition(listOf("slideIn"))
fun slideOut(animationSpec: FiniteAnimationSpec<IntOffset> = spring(), targetOffset: (fullSize: IntSize) -> IntOffset) =
    ExitTransition(listOf("slideOut"))
fun slideInVertically(animationSpec: FiniteAnimationSpec<IntOffset> = spring(), initialOffsetY: (fullHeight: Int) -> Int = { -it / 2 }) =
    EnterTransition(listOf("slideInVertically"))
fun slideOutVertically(animationSpec: FiniteAnimationSpec<IntOffset> = spring(), targetOffsetY: (fullHeight: Int) -> Int = { -it / 2 }) =
    ExitTransition(listOf("slideOutVertically"))
fun slideInHorizontally(animationSpec: FiniteAnimationSpec<IntOffset> = spring(), initialOffsetX: (fullWidth: Int) -> Int = { -it / 2 }) =
    EnterTransition(listOf("slideInHorizontally"))
fun slideOutHorizontally(animationSpec: FiniteAnimationSpec<IntOffset> = spring(), targetOffsetX: (fullWidth: Int) -> Int = { -it / 2 }) =
    ExitTransition(listOf("slideOutHorizontally"))

class SizeTransform(val clip: Boolean = true, val sizeAnimationSpec: (IntSize, IntSize) -> FiniteAnimationSpec<IntSize> = { _, _ -> spring() })

fun SizeTransform(clip: Boolean = true): SizeTransform = SizeTransform(clip) { _, _ -> spring() }

class ContentTransform(val targetContentEnter: EnterTransition, val initialContentExit: ExitTransition,
                       var targetContentZIndex: Float = 0f, var sizeTransform: SizeTransform? = SizeTransform()) {
    infix fun using(sizeTransform: SizeTransform?): ContentTransform { this.sizeTransform = sizeTransform; return this }
}

infix fun EnterTransition.togetherWith(exit: ExitTransition) = ContentTransform(this, exit)

/** Where an animated visibility's content is in its enter or exit. */
enum class EnterExitState { PreEnter, Visible, PostExit }

typealias V_2 = EnterExitState

interface AnimatedVisibilityScope

interface AnimatedContentScope : AnimatedVisibilityScope

/** Scope of AnimatedContent's transition blocks: the states it goes between. */
interface AnimatedContentTransitionScope<S> {
    val initialState: S
    val targetState: S
    enum class SlideDirection { Left, Right, Up, Down, Start, End }
    fun slideIntoContainer(towards: SlideDirection, animationSpec: FiniteAnimationSpec<IntOffset> = spring(),
                           initialOffset: (offsetForFullSlide: Int) -> Int = { it }): EnterTransition =
        EnterTransition(listOf("slideIntoContainer($towards)"))
    fun slideOutOfContainer(towards: SlideDirection, animationSpec: FiniteAnimationSpec<IntOffset> = spring(),
                            targetOffset: (offsetForFullSlide: Int) -> Int = { it }): ExitTransition =
        ExitTransition(listOf("slideOutOfContainer($towards)"))
}

internal object VisibilityScope : AnimatedContentScope

@Composable
fun AnimatedVisibility(visible: Boolean, modifier: Modifier = Modifier, enter: EnterTransition = fadeIn() + expandVertically(),
                       exit: ExitTransition = fadeOut() + shrinkVertically(), label: String = "AnimatedVisibility",
                       content: @Composable AnimatedVisibilityScope.() -> Unit) {
    // Content appears or vanishes at once with visible, and enter, exit and label are ignored.
    // Compose keeps the content composed until its exit animation ends.
    if (visible) container("AnimatedVisibility", modifier) { VisibilityScope.content() }
}

/** AnimatedVisibility with its content given as a composable lambda object (scope, composer, changed). */
@Composable
fun AnimatedVisibility(visible: Boolean, enter: EnterTransition, exit: ExitTransition, content: f0.c_2) =
    AnimatedVisibility(visible, Modifier, enter, exit) { content.invoke(this, androidx.compose.runtime.currentComposer, 0) }

@Composable
fun ColumnScope.AnimatedVisibility(visible: Boolean, modifier: Modifier = Modifier, enter: EnterTransition = fadeIn() + expandVertically(),
                                   exit: ExitTransition = fadeOut() + shrinkVertically(), label: String = "AnimatedVisibility",
                                   content: @Composable AnimatedVisibilityScope.() -> Unit) {
    if (visible) container("AnimatedVisibility", modifier) { VisibilityScope.content() }
}

@Composable
fun RowScope.AnimatedVisibility(visible: Boolean, modifier: Modifier = Modifier, enter: EnterTransition = fadeIn() + expandVertically(),
                                exit: ExitTransition = fadeOut() + shrinkVertically(), label: String = "AnimatedVisibility",
                                content: @Composable AnimatedVisibilityScope.() -> Unit) {
    if (visible) container("AnimatedVisibility", modifier) { VisibilityScope.content() }
}

/**
 * Only the target state's content is composed, and transitionSpec, contentAlignment and contentKey
 * are ignored. Compose keeps the outgoing content composed while the new content comes in.
 */
@Composable
fun <S> AnimatedContent(targetState: S, modifier: Modifier = Modifier,
                        transitionSpec: AnimatedContentTransitionScope<S>.() -> ContentTransform = { fadeIn() togetherWith fadeOut() },
                        contentAlignment: Alignment = Alignment.TopStart, label: String = "AnimatedContent",
                        contentKey: (targetState: S) -> Any? = { it }, content: @Composable AnimatedContentScope.(targetState: S) -> Unit) =
    container("AnimatedContent", modifier) { VisibilityScope.content(targetState) }

@Composable
fun <T> Crossfade(targetState: T, modifier: Modifier = Modifier, animationSpec: FiniteAnimationSpec<Float> = spring(),
                  label: String = "Crossfade", content: @Composable (T) -> Unit) =
    container("Crossfade", modifier) { content(targetState) }

/**
 * The target color is returned at once, with no frames in between, unlike Compose, which animates
 * toward it.
 */
@Composable
fun animateColorAsState(targetValue: Color, animationSpec: AnimationSpec<Color> = spring(), label: String = "ColorAnimation",
                        finishedListener: ((Color) -> Unit)? = null): State<Color> = animateValueAsState(targetValue)

/**
 * The modifier is returned unchanged, whereas Compose's version clips to bounds and animates size
 * changes.
 */
fun Modifier.animateContentSize(animationSpec: FiniteAnimationSpec<IntSize> = spring()): Modifier = this

typealias o_2 = AnimatedContentScope
typealias q = AnimatedContentTransitionScope<*>
typealias G_2 = AnimatedVisibilityScope

/** Enter and exit transitions under the names compiled callers use; [mask] bits mark the parameters left out. */
typealias l0_2 = EnterTransition
typealias n0_2 = ExitTransition

object e0_2 {
    /** fadeIn(animationSpec). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun m(animationSpec: Any?) = fadeIn((animationSpec as? FiniteAnimationSpec<Float>) ?: spring())
    /** fadeOut(animationSpec). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun q(animationSpec: Any?) = fadeOut((animationSpec as? FiniteAnimationSpec<Float>) ?: spring())
    /**
     * mask is ignored here: a null spec becomes spring(), and the given alpha is passed straight
     * through.
     */
    @JvmStatic fun e(animationSpec: FiniteAnimationSpec<Float>?, initialAlpha: Float, mask: Int) = fadeIn(animationSpec ?: spring(), initialAlpha)
    @JvmStatic fun f(animationSpec: FiniteAnimationSpec<Float>?, targetAlpha: Float, mask: Int) = fadeOut(animationSpec ?: spring(), targetAlpha)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun n(initialOffsetY: Function1<*, *>, animationSpec: FiniteAnimationSpec<IntOffset>) =
        slideInVertically(animationSpec) { (initialOffsetY as Function1<Any?, Any?>)(it) as Int }
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun p(targetOffsetY: Function1<*, *>, animationSpec: FiniteAnimationSpec<IntOffset>) =
        slideOutVertically(animationSpec) { (targetOffsetY as Function1<Any?, Any?>)(it) as Int }
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun l(initialOffsetX: Function1<*, *>, animationSpec: FiniteAnimationSpec<IntOffset>) =
        slideInHorizontally(animationSpec) { (initialOffsetX as Function1<Any?, Any?>)(it) as Int }
}

/** AnimatedVisibility under the name compiled callers use. */
object F_2 {
    /** AnimatedVisibility(visible, modifier, enter, exit, label, content). */
    @JvmStatic fun e(visible: Boolean, modifier: androidx.compose.ui.t_2?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
                     content: Any?, composer: androidx.compose.runtime.Composer?, changed: Int, default: Int) {
        // enter, exit, label, composer, changed and default are ignored, so content shows or hides
        // at once, as in AnimatedVisibility above.
        if (visible) container("AnimatedVisibility", modifier.asModifier()) {
            androidx.compose.ui.runContent(content, VisibilityScope)
        }
    }
    /** ColumnScope.AnimatedVisibility(visible, modifier, enter, exit, label, content). */
    @JvmStatic fun b(scope: ColumnScope, visible: Boolean, modifier: androidx.compose.ui.t_2?, enter: EnterTransition?, exit: ExitTransition?,
                     label: String?, content: Any?, composer: androidx.compose.runtime.Composer?, changed: Int, default: Int) =
        e(visible, modifier, enter, exit, label, content, composer, changed, default)
}

/** AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content) under the name compiled callers use. */
object m_2 {
    @JvmStatic fun a(targetState: Any?, modifier: androidx.compose.ui.t_2?, transitionSpec: Any?, contentAlignment: Any?, label: String?,
                     contentKey: Any?, content: Any?, composer: androidx.compose.runtime.Composer?, changed: Int, default: Int) =
        container("AnimatedContent", modifier.asModifier()) {
            @Suppress("UNCHECKED_CAST")
            when (content) {
                is Function4<*, *, *, *, *> -> (content as Function4<Any?, Any?, Any?, Any?, Any?>)(VisibilityScope, targetState,
                    androidx.compose.runtime.currentComposer, 0)
                else -> androidx.compose.ui.runContent(content, targetState)
            }
        }
}

/** animateContentSize(modifier, animationSpec) under the name compiled callers use. */
object I_2 {
    /**
     * The spec and mask are ignored, and the modifier is returned unchanged, as in
     * animateContentSize.
     */
    @JvmStatic fun a(modifier: androidx.compose.ui.t_2?, animationSpec: FiniteAnimationSpec<IntSize>?, mask: Int): Modifier =
        modifier.asModifier().animateContentSize()
}

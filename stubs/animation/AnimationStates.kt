// Stands in for Compose animation's AnimationState and the decay spec a snap fling uses, under the names their callers use (package animation).
package animation

/** An animation's value and velocity. */
class AnimationState(@JvmField var value: Float, @JvmField var velocity: Float)

/** The decay a snap fling animates with. */
interface AppEventType

object AnimationStates {
    /** AnimationState(initialValue, initialVelocity) with [mask] marking the defaults left out. */
    @JvmStatic fun create(initialValue: Float, mask: Int, initialVelocity: Float): AnimationState = AnimationState(initialValue, initialVelocity)
}

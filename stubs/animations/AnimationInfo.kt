// Stands in for the payment SDK's primary button animator under the name animations.AnimationInfo: the slide
// listener holds it under this name and hands it on as the hold listener's owner (app.animation.LoaderAnimations).
package animations

class AnimationInfo(duration: Long) : app.animation.LoaderAnimations(duration)

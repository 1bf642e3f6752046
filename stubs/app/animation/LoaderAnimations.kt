// Stands in for the payment SDK's primary button animator (its slide to the centre, then a hold before the callback)
// under the name app.animation.LoaderAnimations. Its listeners (app.payment.ViewSlideAnimationListener,
// RotateAnimatorListener) read only its animation duration; it takes that from whoever builds it.
package app.animation

open class LoaderAnimations(@JvmField val duration: Long)

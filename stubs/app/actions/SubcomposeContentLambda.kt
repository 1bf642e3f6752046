// Stands in for Compose foundation's BoxWithConstraints content as it is subcomposed (invented app.actions name): the content block
// run in the scope that carries the measured constraints.
package app.actions

import androidx.compose.runtime.Composer

class SubcomposeContentLambda(@JvmField val kind: Int, @JvmField val content: f0.c_2, @JvmField val scope: Any?) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = content.invoke(scope, composer as Composer, 0)
}

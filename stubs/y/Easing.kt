// Stands in for Compose animation core's Easing under its minified name y.z_2 (Java callers need the class itself;
// androidx.compose.animation.core.Easing is a typealias to it).
package y

fun interface z_2 { fun transform(fraction: Float): Float }

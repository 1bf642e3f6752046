// Stands in for dagger.hilt.android.AndroidEntryPoint: marks a class whose fields the program's own component code injects.
package dagger.hilt.android

import kotlin.reflect.KClass

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class AndroidEntryPoint(val value: KClass<*> = Void::class)

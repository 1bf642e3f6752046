// Stands in for kotlin.LazyKt under its minified name V_2: A is lazy(initializer), synchronized.
package s5

object V_2 {
    @JvmStatic
    fun <T> A(initializer: () -> T): cd.p_2<T> = object : cd.p_2<T> {
        private val delegate = lazy(initializer)
        override val value: T get() = delegate.value
        override fun isInitialized(): Boolean = delegate.isInitialized()
        override fun toString(): String = delegate.toString()
    }
}
